/*
 * Extends the date-range query with search filters: text, amount bounds, a terheles value,
 * statuses and a refresh flag. The parent's query string is built first with a null template. Each
 * filter that is set is then appended as an &name=value pair, the result is finalized, and only
 * then is the template prefixed. The path form is refused, so callers must use the query form.
 */
package hu.jalnenex.netbankdroid.collectors.params;

import android.util.Base64;

import hu.jalnenex.netbankdroid.enums.TranzakcioStatuszEnum;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Kerese parameterei
 */
public class TranzakcioKeresesCollectorParam extends TranzakcioIntervallumCollectorParam {

    /**
     * Fixed list of every status constant; csakDatum in the paginating subclass compares a status
     * filter against it to tell whether the filter restricts anything.
     */
    protected static final List<TranzakcioStatuszEnum> allStatuszEnum = Arrays.asList(TranzakcioStatuszEnum.values());

    private String szoveg = "";

    private BigDecimal osszegMin = null;

    private BigDecimal osszegMax = null;

    /**
     * Defaults to "M"; a null or empty value leaves the terheles pair out of the query.
     */
    private String terheles = "M";

    /**
     * A null or empty list adds no statusz pair.
     */
    private List<TranzakcioStatuszEnum> statusz = null;

    /**
     * Always sent, as true or false, unlike the other filters, which are omitted when unset.
     */
    private boolean tranzakciofrissites = false;

    private boolean bszlaAsQueryParam = true;

    public TranzakcioKeresesCollectorParam() {
        super();
    }

    /**
     * Any filter may be null here and then simply drops its pair; the default constructor instead
     * starts with empty text, "M" terheles and a range covering the last month.
     */
    public TranzakcioKeresesCollectorParam(String bankszamla, Date minDate, Date maxDate,
            String szoveg, BigDecimal osszegMin, BigDecimal osszegMax,
            String terheles, List<TranzakcioStatuszEnum> statusz) {
        super(bankszamla, minDate, maxDate);
        this.szoveg = szoveg;
        this.osszegMin = osszegMin;
        this.osszegMax = osszegMax;
        this.terheles = terheles;
        this.statusz = statusz;
    }

    public TranzakcioKeresesCollectorParam(String bankszamla, Date minDate, Date maxDate,
            String szoveg, BigDecimal osszegMin, BigDecimal osszegMax,
            String terheles, List<TranzakcioStatuszEnum> statusz, boolean bszlaAsQueryParam) {
        super(bankszamla, minDate, maxDate);
        this.szoveg = szoveg;
        this.osszegMin = osszegMin;
        this.osszegMax = osszegMax;
        this.terheles = terheles;
        this.statusz = statusz;
        this.bszlaAsQueryParam = bszlaAsQueryParam;
    }

    @Override
    public StringBuilder paramsToPathParam(String urlTemplate) throws Exception {
        throw new UnsupportedOperationException("Tranzakcio keresésnél nem használunk path paramétereket!!!");
    }

    @Override
    public StringBuilder paramsToQueryParam(String urlTemplate) throws Exception {
        // Passing null instead of the template keeps the parent from prefixing it, so the template
        // ends up exactly once, at the front of the complete string.
        StringBuilder b = super.paramsToQueryParam(null);
        if (this.szoveg != null && !"".equals(szoveg)) {
            b.append("&");
            b.append("szoveg");
            b.append("=");
            // Text is sent as URL-safe Base64 of its UTF-8 bytes without line breaks; "abc"
            // becomes YWJj, while "ab" becomes YWI= because padding is kept.
            b.append(Base64.encodeToString(this.szoveg.getBytes("UTF-8"), Base64.URL_SAFE | Base64.NO_WRAP).trim());
        }
        if (this.osszegMin != null) {
            b.append("&");
            b.append("osszegTol");
            b.append("=");
            // BigDecimal.toString is used, so a value such as new BigDecimal("1E+3") is written in
            // exponent form rather than as 1000.
            b.append(this.osszegMin);
        }
        if (this.osszegMax != null) {
            b.append("&");
            b.append("osszegIg");
            b.append("=");
            b.append(this.osszegMax);
        }
        if (this.terheles != null && !"".equals(terheles)) {
            b.append("&");
            b.append("terheles");
            b.append("=");
            b.append(this.terheles);
        }

        // Each status adds its own statusz=code pair, so duplicates repeat.
        if (this.statusz != null) {
            for (TranzakcioStatuszEnum tse : this.statusz) {
                b.append("&");
                b.append("statusz");
                b.append("=");
                b.append(tse.getDbCode());
            }
        }
        b.append("&");
        b.append("tranzakciofrissites");
        b.append("=");
        b.append(this.tranzakciofrissites);
        finalizeQueryParams(b);
        if (urlTemplate != null && !urlTemplate.isEmpty()) {
            b.insert(0, urlTemplate);
        }
        return b;
    }

    public String getSzoveg() {
        return szoveg;
    }

    public void setSzoveg(String szoveg) {
        this.szoveg = szoveg;
    }

    public BigDecimal getOsszegMin() {
        return osszegMin;
    }

    public void setOsszegMin(BigDecimal osszegMin) {
        this.osszegMin = osszegMin;
    }

    public BigDecimal getOsszegMax() {
        return osszegMax;
    }

    public void setOsszegMax(BigDecimal osszegMax) {
        this.osszegMax = osszegMax;
    }

    public String getTerheles() {
        return terheles;
    }

    public void setTerheles(String terheles) {
        this.terheles = terheles;
    }

    public List<TranzakcioStatuszEnum> getStatusz() {
        return statusz;
    }

    public void setStatusz(List<TranzakcioStatuszEnum> statusz) {
        this.statusz = statusz;
    }

    public boolean isTranzakciofrissites() {
        return tranzakciofrissites;
    }

    public void setTranzakciofrissites(boolean tranzakciofrissites) {
        this.tranzakciofrissites = tranzakciofrissites;
    }
}
