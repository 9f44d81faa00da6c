/*
 * Deposit types keyed by their `dbCode`, each flagged with `kotheto`. One lookup turns a possibly
 * null code into an entry, with ERVENYTELEN as the fallback. The other lists the codes of every
 * flagged entry.
 */
package hu.jalnenex.netbankdroid.enums

@Suppress("unused")
enum class BetetTipusEnum(val dbCode: Int, val kotheto: Boolean) {
    KAMAT_ROLL(1, false),
    KAMAT_ROLL_PREMIUM(2, false),
    KAMAT_KIRALY(3, false),
    KAMAT_LETRA(4, false),
    HATARIDOS_LEKOTOTT(5, false),
    MENTOR(6, false),
    SZFERA(7, false),
    MAGNET_PREMIUM(8, false),
    KAMAT_ROLL_REGI(9, false),
    KAMAT_ROLL_PREMIUM_REGI(10, false),
    KAMAT_KIRALY_REGI(11, false),
    KAMAT_LETRA_REGI(12, false),
    HATARIDOS_LEKOTOTT_REGI(13, false),
    HATARIDOS_LEKOTOTT_NETBANK(14, true),
    HATARIDOS_LEKOTOTT_NETBANK_REGI(15, false),
    UJ_TAKAREKSZAMLA(16, false),
    DEVIZA_KAMAT_ROLL(17, false),
    DEVIZA_KAMAT_ROLL_PREMIUM(18, false),
    DEVIZA_KAMAT_ROLL_PREMIUM_KEDV(19, false),
    KAMAT_HALMOZO(20, false),
    KAMAT_HALMOZO_REGI(21, false),
    HUSEG(22, true),
    STANDARD(23, true),
    FA(24, false),
    /**
     * Codes 26 and 25 are declared out of numeric order. Lookups match by value and are
     * unaffected, but `values()` keeps declaration order.
     */
    HUSEG_DEVIZA(26, false),
    STANDARD_DEVIZA(25, false),
    TRIPLAZO(27, false),
    EGYEDI_LEKOTESU_BETET(28, false),
    HUSEG_USD(34, true),
    HUSEG_EUR(35, true),
    STANDARD_CHF(36, true),
    STANDARD_USD(37, true),
    STANDARD_EUR(38, true),
    JUBILEUMI_MENTOR(40, false),
    JUBILEUMI_SZFERA(41, false),
    JUBILEUMI_MENTOR_2(42, false),
    JUBILEUMI_SZFERA_2(43, false),
    JUBILEUMI_MENTOR_PLUSZ(46, false),
    JUBILEUMI_SZFERA_PLUSZ(47, false),
    MENTOR_PLUSZ_BETET(50, true),
    SZFERA_PLUSZ_BETET(51, true),
    AKTIV_PLUSZ_KOZOSSEGI_MENTOR(60, true),
    AKTIV_PLUSZ_KOZOSSEGI_SZFERA(61, true),
    MAGNET_PRIZMA_HUF_LAKOSSAGI(78, true),
    MAGNET_PRIZMA_EUR_LAKOSSAGI(79, true),
    MAGNET_PRIZMA_HUF_VALLALATI(80, true),
    MAGNET_PRIZMA_EUR_VALLALATI(81, true),
    /**
     * Fallback for null or unmatched codes. Its -1 code itself also resolves to this entry.
     */
    ERVENYTELEN(-1, false)
    ;

    companion object {
        @JvmStatic
        fun fromInt(i: Int?): BetetTipusEnum {
            // A null code returns ERVENYTELEN before any search.
            i ?: return ERVENYTELEN
            // Finds the first entry whose `dbCode` equals the code. For example, 80 gives
            // MAGNET_PRIZMA_HUF_VALLALATI and 30 gives ERVENYTELEN.
            return values().firstOrNull { it.dbCode == i } ?: ERVENYTELEN
        }

        @JvmStatic
        fun getMobilonKothetoDbCodeList(): List<Int> {
            // Keeps declaration order, yielding these 16 codes: 14, 22, 23, 34, 35, 36, 37, 38,
            // 50, 51, 60, 61, 78, 79, 80, 81.
            return values().filter { it.kotheto }.map { it.dbCode }
        }
    }
}
