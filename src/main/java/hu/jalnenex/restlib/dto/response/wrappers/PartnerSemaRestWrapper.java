/*
 * Carries a list of PartnerSemaRest entries in a REST response built on RestWrapperBase. Only the
 * no-argument constructor starts with an empty ArrayList; the constructor taking just a status
 * code leaves the list null, so code reading the list must handle both cases. Equality and hashing
 * rely on the list only, and toString prints one line per entry.
 */
package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import hu.jalnenex.restlib.dto.response.PartnerSemaRest;

import java.io.Serial;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PartnerSemaRestWrapper extends RestWrapperBase {

    @Serial
    private static final long serialVersionUID = 1L;

    private static final String LS = System.getProperty("line.separator");


    private List<PartnerSemaRest> partnerSemaList;

    public PartnerSemaRestWrapper() {
        // Starts with an empty, mutable list so that a freshly built wrapper, such as one Jackson
        // creates before binding, can be iterated or appended to without a null check.
        this.partnerSemaList = new ArrayList<>();
    }

    public PartnerSemaRestWrapper(List<PartnerSemaRest> partnerSemaList) {
        this.partnerSemaList = partnerSemaList;
    }

    public PartnerSemaRestWrapper(int statusCode) {
        super(statusCode);
    }

    public PartnerSemaRestWrapper(List<PartnerSemaRest> partnerSemaList, int statusCode) {
        super(statusCode);
        this.partnerSemaList = partnerSemaList;
    }

    public List<PartnerSemaRest> getPartnerSemaList() {
        return partnerSemaList;
    }

    public void setPartnerSemaList(List<PartnerSemaRest> partnerSemaList) {
        this.partnerSemaList = partnerSemaList;
    }

    @Override
    public int hashCode() {
        int hash = 5;
        // Objects.hashCode gives 0 for a null list, so the result is then 29 * 5 = 145; an empty
        // list hashes to 1, giving 146.
        hash = 29 * hash + Objects.hashCode(this.partnerSemaList);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        // The identity check returns early when a wrapper is compared with itself, before any list
        // comparison.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final PartnerSemaRestWrapper other = (PartnerSemaRestWrapper) obj;
        return Objects.equals(this.partnerSemaList, other.partnerSemaList);
    }

    /**
     * Iterates partnerSemaList, when it is set, and writes one line per element.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("--- SemaRestWrapper object --- ");
        sb.append(LS);
        sb.append("timestamp=").append(timestamp).append(LS);
        if (partnerSemaList != null) {
            for (PartnerSemaRest s : partnerSemaList) {
                sb.append("semaList LIST ITEM=").append(s).append(LS);
            }
        }

        return sb.toString();
    }

}
