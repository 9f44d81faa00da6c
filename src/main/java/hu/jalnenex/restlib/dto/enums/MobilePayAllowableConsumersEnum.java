/*
 * Pairs each allowed consumer platform with a key string; ANDROID's value matches the OAuth
 * client's CONSUMER_KEY.
 */
package hu.jalnenex.restlib.dto.enums;

/**
 * MobilePayAllowableConsumersEnum.
 */
public enum MobilePayAllowableConsumersEnum {
    /** ANDROID. */
    ANDROID("NetBankDroidV1"),
    /** APPLE. */
    APPLE("NetBankiOS");

    /** value. */
    public final String value;

    /**
     * Konstruktor.
     *
     * @param value Érték
     */
    MobilePayAllowableConsumersEnum(
            final String value) {
        // Read directly through the public final field, since no getter exists.
        this.value = value;
    }

}
