/*
 * Describes secondary identifier types. Each has a label resource, four drawables for active and
 * inactive backgrounds and list icons, and a signable flag. from maps a server value to a type,
 * and toLiteral resolves the label with a Context.
 */
package hu.jalnenex.netbankdroid.enums

import android.content.Context
import hu.jalnenex.netbankdroid.R

/**
 * A második azonosító típus enum. Segít a GUI-nak megjeleníteni a megfelelő üzeneteket
 */
enum class SecondaryidentifierTypeEnum(
        val value: String,
        private val localizedStringId: Int,
        val activeBackgroundIcon: Int,
        val inActiveBackgroundIcon: Int,
        val listActiveIcon: Int,
        val listInactiveIcon: Int,
        val signable: Boolean) {

    /**
     * For every type, the inactive background and the inactive list icon are the same gray
     * drawable.
     */
    EMAIL("EMAIL", R.string.secondaryIdentifierTypeEmail, R.drawable.sec_id_at_darker, R.drawable.sec_id_at_gray, R.drawable.sec_id_at_white, R.drawable.sec_id_at_gray, true),
    MOBIL("MOBIL", R.string.secondaryIdentifierTypePhone, R.drawable.sec_id_phone_darker, R.drawable.sec_id_phone_gray, R.drawable.sec_id_phone_white, R.drawable.sec_id_phone_gray, true),
    /**
     * ADOSZAM and ADOJEL share all drawables and differ only in label, and neither is signable.
     */
    ADOSZAM("ADOSZAM", R.string.secondaryIdentifierTypeTaxNumber, R.drawable.sec_id_card_darker, R.drawable.sec_id_card_gray, R.drawable.sec_id_card_white, R.drawable.sec_id_card_gray, false),
    ADOJEL("ADOJEL", R.string.secondaryIdentifierTypeTaxIdentificationNumber, R.drawable.sec_id_card_darker, R.drawable.sec_id_card_gray, R.drawable.sec_id_card_white, R.drawable.sec_id_card_gray, false);

    companion object {
        /**
         * This throws NoSuchElementException for unknown values because no fallback constant
         * exists.
         */
        fun from(findValue: String): SecondaryidentifierTypeEnum = SecondaryidentifierTypeEnum.values().first { it.value == findValue }
    }
    fun toLiteral(ctx: Context): String = ctx.getString(this.localizedStringId)
}
