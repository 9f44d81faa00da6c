package hu.jalnenex.restlib.dto.response.wrappers;

/**
 * Holds two flags, SMS and PUSH, both false by default; equality and hashing depend on these two
 * flags only.
 */
public class KodszoKezelesBeallitasokWrapper extends RestWrapperBase {

    private static final long serialVersionUID = 1L;

    /**
     * Ürítés kódszó kezelése SMS-ben
     */
    private boolean smsKodszo = false;
    /**
     * Ürítés kódszó kezelése PUSH üzenetben
     */
    private boolean pushKodszo = false;

    public KodszoKezelesBeallitasokWrapper() {
        super();
    }

    public KodszoKezelesBeallitasokWrapper(int id) {
        super(id);
    }

    /**
     * this() runs the base no-argument constructor before the flags are assigned.
     */
    public KodszoKezelesBeallitasokWrapper(boolean smsKodszo, boolean pushKodszo) {
        this();
        this.smsKodszo = smsKodszo;
        this.pushKodszo = pushKodszo;
    }

    /**
     * Kódszó kezelése SMS-ben
     *
     * @return the smsKodszo
     */
    public boolean isSmsKodszo() {
        return smsKodszo;
    }

    /**
     * Kódszó kezelése SMS-ben.
     *
     * @param smsKodszo
     *            the smsKodszo to set
     */
    public void setSmsKodszo(boolean smsKodszo) {
        this.smsKodszo = smsKodszo;
    }

    /**
     * Kódszó kezelése PUSH-ban
     *
     * @return the pushKodszo
     */
    public boolean isPushKodszo() {
        return pushKodszo;
    }

    /**
     * Kódszó kezelése PUSH-ban.
     *
     * @param pushKodszo
     *            the pushKodszo to set
     */
    public void setPushKodszo(boolean pushKodszo) {
        this.pushKodszo = pushKodszo;
    }

    @Override
    // / <summary>Az objektum hash-code-ját megközelítő érték számítás</summary>
    // / <returns>Az objektum valódi hash-kódjánál olcsóbb számolási érték</returns>
    public int hashCode() {
        // Each flag adds 0 or 1. Both false gives 37*7=259, then 259*37=9583. SMS only gives 9620,
        // PUSH only 9584, both 9621, so all four states differ.
        final int prime = 37;
        int result = 7;
        result = prime * result + (smsKodszo ? 1 : 0);
        result = prime * result + (pushKodszo ? 1 : 0);
        return result;
    }

    @Override
    // / <summary>Egyezőség vizsgálat</summary>
    // / <param name="obj">Vizsgált objektum</param>
    // / <returns>A két objektum egyezőségét visszaadó értéket</returns>
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Comparing getClass means a subclass instance is never equal to this class. Nothing
        // inherited from RestWrapperBase takes part; only the two flags are compared.
        if (getClass() != obj.getClass())
            return false;

        KodszoKezelesBeallitasokWrapper other = (KodszoKezelesBeallitasokWrapper) obj;
        return (smsKodszo == other.smsKodszo) && (pushKodszo == other.pushKodszo);
    }
}
