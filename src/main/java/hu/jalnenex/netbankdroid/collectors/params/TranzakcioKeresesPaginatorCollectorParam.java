/*
 * Adds cursor-based paging to the transaction search. The nextId and nextTipus pairs are appended
 * after all search filters, while the account and page size go into the path through {bszla} and
 * {limit}. The path form fills those placeholders and then hands the result to the query form, so
 * one call yields path plus query string. cloneHandled gives callers a copy of the settings to
 * modify.
 */
package hu.jalnenex.netbankdroid.collectors.params;

import hu.jalnenex.netbankdroid.enums.TranzakcioStatuszEnum;
import hu.jalnenex.netbankdroid.tools.NbConstants;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class TranzakcioKeresesPaginatorCollectorParam extends TranzakcioKeresesCollectorParam implements Cloneable {

    /**
     * -1 means no cursor, and the nextId pair is then omitted.
     */
    private int nextId = -1;

    /**
     * Reaches the URL only through the {limit} path placeholder, never as a query pair.
     */
    private int limit = NbConstants.PAGINATOR_TR_DEFAULT_LIMIT;

    private String nextTipus;

    public TranzakcioKeresesPaginatorCollectorParam() {
        super();
    }

    public TranzakcioKeresesPaginatorCollectorParam(String bankszamla, Date minDate, Date maxDate,
            String szoveg, BigDecimal osszegMin, BigDecimal osszegMax,
            String terheles, List<TranzakcioStatuszEnum> statusz, int nextId, String nextTipus,
            int limit) {
        // Passes false for bszlaAsQueryParam; status filters are sent all the same.
        super(bankszamla, minDate, maxDate, szoveg, osszegMin, osszegMax, terheles, statusz, false);
        this.nextId = nextId;
        this.nextTipus = nextTipus;
        this.limit = limit;
    }

    @Override
    public StringBuilder paramsToQueryParam(String urlTemplate) throws Exception {

        // finalizeQueryParams has already run in each ancestor on this builder, and runs once more
        // below after the paging pairs are added.
        StringBuilder b = super.paramsToQueryParam(null);
        if (this.nextId != -1) {
            b.append("&");
            b.append("nextId");
            b.append("=");
            b.append(this.nextId);
        }
        if (this.nextTipus != null && !this.nextTipus.isEmpty()) {
            b.append("&");
            b.append("nextTipus");
            b.append("=");
            b.append(this.nextTipus);
        }
        finalizeQueryParams(b);
        if (urlTemplate != null && !urlTemplate.isEmpty()) {
            b.insert(0, urlTemplate);
        }
        return b;
    }

    @Override
    public StringBuilder paramsToPathParam(String urlTemplate) throws Exception {
        // A null bankszamla makes replaceAll throw; the parent's path form is bypassed, since it
        // throws UnsupportedOperationException.
        urlTemplate = urlTemplate
                .replaceAll("\\{bszla\\}", this.bankszamla)
                .replaceAll("\\{limit\\}", String.valueOf(this.limit));
        return this.paramsToQueryParam(urlTemplate);
    }

    public int getNextId() {
        return nextId;
    }

    public void setNextId(int nextId) {
        this.nextId = nextId;
    }

    public String getNextTipus() {
        return nextTipus;
    }

    public void setNextTipus(String nextTipus) {
        this.nextTipus = nextTipus;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    //Cloneability

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public TranzakcioKeresesPaginatorCollectorParam cloneHandled() {
        TranzakcioKeresesPaginatorCollectorParam clone;
        try {
            clone = (TranzakcioKeresesPaginatorCollectorParam) super.clone();
        } catch (CloneNotSupportedException e) {
            // If cloning fails, this same instance is returned, so changes to the supposed copy
            // also change the original.
            clone = this;
        }
        return clone;
    }

    public boolean csakDatum() {
        // True when only a date range is set: both dates present, no amounts, null or empty text,
        // and statusz either null or covering every status; the terheles check (null or "M") is
        // reached only when statusz is non-null.
        return getMinDate() != null && getMaxDate() != null
                && getOsszegMax() == null && getOsszegMin() == null
                && (getSzoveg() == null || getSzoveg().isEmpty())
                && (getStatusz() == null || (getStatusz().containsAll(allStatuszEnum)
                && (getTerheles() == null || "M" .equals(getTerheles()))));
    }

}
