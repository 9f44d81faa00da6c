/*
 * Builds URL parts for a date-range request on an account. The path form fills {kezdoDatum} and
 * {vegDatum} before handing the template to the parent's own substitution. The query form appends
 * the dates and the account as &-prefixed pairs. Without arguments, the range runs from one month
 * before construction to the moment of construction.
 */
package hu.jalnenex.netbankdroid.collectors.params;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;

public class TranzakcioIntervallumCollectorParam extends BankszamlaCollectorParam {

    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own instance, and Locale.US
     * keeps the digits ASCII. The pattern gives year-month-day, a literal T, 24-hour time with
     * milliseconds, then the zone offset as a sign and four digits.
     */
    private static final ThreadLocal<SimpleDateFormat> f = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        }
    };
    protected Date minDate = DateTime.now().plusMonths(-1).toDate();
    protected Date maxDate;

    public TranzakcioIntervallumCollectorParam() {
        super();
        maxDate = DateTime.now().toDate();
    }

    public TranzakcioIntervallumCollectorParam(String bankszamla, Date minDate, Date maxDate) {
        super(bankszamla);
        this.maxDate = DateTime.now().toDate();
        this.minDate = minDate;
        this.maxDate = maxDate;

    }

    @Override
    public StringBuilder paramsToPathParam(String urlTemplate) throws Exception {
        // Both dates are formatted unconditionally here, so this form needs them non-null, unlike
        // the query form, which skips a null date.
        urlTemplate = urlTemplate
                .replaceAll("\\{kezdoDatum\\}", f.get().format(this.minDate))
                .replaceAll("\\{vegDatum\\}", f.get().format(this.maxDate));

        return super.paramsToPathParam(urlTemplate);
    }

    @Override
    public StringBuilder paramsToQueryParam(String urlTemplate) throws Exception {
        StringBuilder b = new StringBuilder();
        if (this.minDate != null) {
            b.append("&kezdoDatum=");
            b.append(f.get().format(this.minDate));
        }
        if (this.maxDate != null) {
            b.append("&vegDatum=");
            b.append(f.get().format(this.getMaxDate()));
        }
        if (this.bankszamla != null) {
            b.append("&bszla=");
            b.append(this.bankszamla);
        }
        // The template is prefixed only after finalizeQueryParams has run, so finalization works
        // on the parameter pairs alone.
        finalizeQueryParams(b);
        if (urlTemplate != null && !urlTemplate.isEmpty()) {
            b.insert(0, urlTemplate);
        }
        return b;
    }

    public Date getMinDate() {
        return minDate;
    }

    public void setMinDate(Date minDate) {
        this.minDate = minDate;
    }

    public Date getMaxDate() {
        return maxDate;
    }

    public void setMaxDate(Date maxDate) {
        this.maxDate = maxDate;
    }

}
