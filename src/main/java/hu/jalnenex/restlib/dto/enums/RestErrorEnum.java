package hu.jalnenex.restlib.dto.enums;

/**
 * RestErrorEnum.
 */
@SuppressWarnings("WeakerAccess")
public enum RestErrorEnum implements SignaturableEnum {

    /**
     * Feature nem engedélyezett.
     */
    FEATURE_NEM_ENGEDELYEZETT(-2),

    /**
     * Váratlan hiba.
     */
    VARATLAN_HIBA(-1),

    /**
     * BSZLA nem talalhato.
     */
    BSZLA_NEM_TALALHATO(-100),

    /**
     * Nincs egyenleg.
     */
    NINCS_EGYENLEG(-101),

    /**
     * Nincs jogosultsaga szamla felett.
     */
    NINCS_JOGOSULTSAGA_SZAMLA_FELETT(-102),

    /**
     * BSZLA hianyzik.
     */
    BSZLA_HIANYZIK(-103),

    /**
     * Nincs jogosultsag a partner felett.
     */
    NINCS_JOGOSULTSAGA_PARTNER_FELETT(-104),

    /**
     * Toltes-hiba - hibas kezdo datum.
     */
    HIBAS_KEZDO_DATUM(-210),

    /**
     * Toltes-hiba - hibas vegzo datum.
     */
    HIBAS_VEG_DATUM(-211),

    /**
     * Toltes-hiba - hibas tol osszeg.
     */
    HIBAS_OSSZEG_TOL(-212),

    /**
     * Toltes-hiba - hibas ig osszeg.
     */
    HIBAS_OSSZEG_IG(-213),

    /**
     * Toltes-hiba - hibas osszeg.
     */
    HIBAS_OSSZEG(-216),

    /**
     * Toltes-hiba - ervenytelen tranzakcio irany.
     */
    ERVENYTELEN_TRANZAKCIO_IRANY(-214),

    /**
     * Toltes-hiba - ervenytelen statusz.
     */
    ERVENYTELEN_STATUSZ(-215),

    /**
     * Feltoltes-hiba - token nem talalhato.
     */
    TOKEN_NEM_TALALHATO(-300),

    /**
     * Feltoltes-hiba - URES kliens_id.
     */
    KLIENS_ID_URES(-301),

    /**
     * Feltoltes-hiba - URES http body.
     */
    HTTP_BODY_URES(-400),

    /**
     *  SEMA nem talalhato.
     */
    SEMA_NEM_TALALHATO(-401),

    /**
     *  Osszeg nagyobb, mint az osszeghatar.
     */
    OSSZEG_NAGYOBB_MINT_OSSZEGHATAR(-405),

    /**
     * Ervenytelen ertek nap.
     */
    ERVENYTELEN_ERTEKNAP(-402),

    /**
     * Kozlemeny tul hosszu.
     */
    KOZLEMENY_TUL_HOSSZU(-403),

    /**
     * Kozlemeny ervenytelen karakter.
     */
    KOZLEMENY_ERVENYTELEN_KARAKTER(-404),

    /**
     * Partner nev ervenytelen karakter.
     */
    PARTNER_NEV_ERVENYTELEN_KARAKTER(-405),

    /**
     * Partner nem talalhato.
     */
    PARTNER_NEM_TALALHATO(-406);

    /**
     * Hibakod
     */
    private final int errorCode;

    /**
     * Visszaadja RestErrorEnum értéket int alapján.
     *
     * @param value Integer érték
     * @return RestErrorEnum
     */
    public static RestErrorEnum fromInt(final Integer value) {
        // A null code maps to null rather than throwing.
        if (null == value) {
            return null;
        }

        // The search runs in declaration order. Code -405 belongs to both
        // OSSZEG_NAGYOBB_MINT_OSSZEGHATAR and PARTNER_NEV_ERVENYTELEN_KARAKTER, so fromInt(-405)
        // always returns the first of them. Unknown codes return null.
        for (RestErrorEnum enumInstance : RestErrorEnum.values()) {
            if (value.equals(enumInstance.getErrorCode())) {
                return enumInstance;
            }
        }
        return null;
    }

    /**
     * Visszaadja RestErrorEnum értéket String alapján.
     *
     * @param value String érték
     * @return RestErrorEnum
     */
    public static RestErrorEnum fromString(final String value) {
        if (null == value) {
            return null;
        }

        // This matches the constant name, for example "BSZLA_HIANYZIK", not the code text "-103".
        // Matching is case-sensitive, and unknown text returns null.
        for (RestErrorEnum enumInstance : RestErrorEnum.values()) {
            if (value.equals(enumInstance.toString())) {
                return enumInstance;
            }
        }
        return null;
    }

    /**
     * Konstruktor.
     *
     * @param errorCode Hibakód
     */
    RestErrorEnum(final int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Visszaadja a hibakódot int-ként.
     *
     * @return hibakód
     */
    public int getErrorCode() {
        // Codes are not in declaration order (-216 is declared before -214), so neither ordinal
        // nor position gives the code.
        return this.errorCode;
    }

    /**
     * Visszaadja az enum stringjét (ez különbözik a hibakódtól).
     *
     * @return Az enum stringgé konvertája, a név, pl. "BSZLA_HIANYZIK".
     */
    @Override
    public String toString() {
        // computeSignature builds its list from toString, so changing this output changes the
        // enum's signature.
        return this.name();
    }

    /**
     * Visszaadja a hibakódot String-ként.
     *
     * @return Hibakód String-beli formájában
     */
    public String toErrorString() {
        // For example, BSZLA_HIANYZIK gives "-103".
        return Integer.toString(this.errorCode);
    }

}
