/*
 * Represents a period as an amount ido in one Calendar field and projects it onto a date through
 * getIdotartamVege. The int constructor maps specific string resource ids to month or year
 * periods. The Integer constructor builds a period counted in days. Both forms share
 * getIdotartamVege, which adds the amount in the chosen field.
 */
package hu.jalnenex.netbankdroid.dtos;

import androidx.annotation.NonNull;

import hu.jalnenex.netbankdroid.R;

import java.util.Calendar;
import java.util.Date;

public class BetetIdotartam {
    int stringResourceId;
    int ido;
    int calendarField;

    public BetetIdotartam(int stringResourceId) {
        this.stringResourceId = stringResourceId;

        // Only the nine listed ids are recognised. Any other id matches no case and leaves ido and
        // calendarField at their default 0.
        switch (stringResourceId) {
            case R.string.BetetIdotartam1Honap:
                this.ido = 1;
                this.calendarField = Calendar.MONTH;
                break;

            case R.string.BetetIdotartam2Honap:
                this.ido = 2;
                this.calendarField = Calendar.MONTH;
                break;

            case R.string.BetetIdotartam3Honap:
                this.ido = 3;
                this.calendarField = Calendar.MONTH;
                break;

            case R.string.BetetIdotartam4Honap:
                this.ido = 4;
                this.calendarField = Calendar.MONTH;
                break;

            case R.string.BetetIdotartam6Honap:
                this.ido = 6;
                this.calendarField = Calendar.MONTH;
                break;

            case R.string.BetetIdotartam9Honap:
                this.ido = 9;
                this.calendarField = Calendar.MONTH;
                break;

            case R.string.BetetIdotartam12Honap:
                this.ido = 12;
                this.calendarField = Calendar.MONTH;
                break;

            case R.string.BetetIdotartam2Ev:
                this.ido = 2;
                this.calendarField = Calendar.YEAR;
                break;

            case R.string.BetetIdotartam3Ev:
                this.ido = 3;
                this.calendarField = Calendar.YEAR;
                break;
        }
    }

    /**
     * Auto-unboxes naptol, so a null argument throws NullPointerException. stringResourceId stays
     * 0 for this form.
     */
    public BetetIdotartam(Integer naptol) {
        ido = naptol;
        calendarField = Calendar.DATE;
    }

    public int getStringResourceId() {
        return stringResourceId;
    }

    public int getIdo() {
        return ido;
    }

    /**
     * Works on a fresh Calendar in the default time zone, so the passed Date is not changed.
     * Calendar.add clamps at month end: adding 1 month to January 31 yields the last day of
     * February.
     */
    public Date getIdotartamVege(Date datum) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(datum);
        cal.add(calendarField, ido);
        return cal.getTime();
    }
}
