/*
 * A list of ArfolyamSor rows that accepts new elements only through addArfolyam, which adds a row
 * only when every required field is present and positive. All four inherited add and addAll
 * overloads throw UnsupportedOperationException, so those calls cannot skip the check. Other
 * inherited mutators such as set are not overridden.
 */
package hu.jalnenex.netbankdroid.dtos;

import androidx.annotation.NonNull;

import hu.jalnenex.netbankdroid.exceptions.NbArfolyamletoltesException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;

public class ArfolyamList extends ArrayList<ArfolyamSor> {
    public static final String UNSUPPORTED_EXCEPTION = "Ne ezt használd! Használad az addArfolyam() metódust!!";

    /**
     * Returns false without adding when validation fails, so callers must check the result. A null
     * row also just returns false. Rows with a duplicate deviza are not rejected, because
     * ArrayList.add does no equality check.
     */
    public boolean addArfolyam(ArfolyamSor e) throws NbArfolyamletoltesException {
        if (validateArfolyam(e)) {
            return super.add(e);
        } else {
            return false;
        }
    }

    @Override
    public boolean add(ArfolyamSor e) {
        throw new UnsupportedOperationException(UNSUPPORTED_EXCEPTION);
    }

    @Override
    public void add(int index, ArfolyamSor element) {
        throw new UnsupportedOperationException(UNSUPPORTED_EXCEPTION);
    }

    @Override
    public boolean addAll(@NonNull Collection<? extends ArfolyamSor> c) {
        throw new UnsupportedOperationException(UNSUPPORTED_EXCEPTION);
    }

    @Override
    public boolean addAll(int index, @NonNull Collection<? extends ArfolyamSor> c) {
        throw new UnsupportedOperationException(UNSUPPORTED_EXCEPTION);
    }

    /**
     * The checks are chained with &&, so the first failing field short-circuits the rest. For
     * example, egyseg 0 makes result false and the BigDecimal fields are never compared. compareTo
     * is used rather than equals, so a value such as 0.00 also fails the positive test.
     */
    private boolean validateArfolyam(ArfolyamSor ar) throws NbArfolyamletoltesException {
        boolean result = false;
        if (ar != null) {
            result = ar.getDeviza() != null && !ar.getDeviza().isEmpty();
            result = result && (ar.getEgyseg() != null && ar.getEgyseg() > 0);
            result = result && (ar.getEladas() != null && ar.getEladas().compareTo(BigDecimal.ZERO) > 0);
            result = result && (ar.getKozep() != null && ar.getKozep().compareTo(BigDecimal.ZERO) > 0);
            result = result && (ar.getVetel() != null && ar.getVetel().compareTo(BigDecimal.ZERO) > 0);
        }
        return result;
    }
}
