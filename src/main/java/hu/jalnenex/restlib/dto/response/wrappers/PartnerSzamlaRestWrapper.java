/*
 * Carries a list of PartnerSzamlaRest entries in a REST response built on RestWrapperBase, with
 * the JSON property name fixed by @JsonProperty. It can be built empty, with a status code for the
 * base, or with a list stored by reference. equals and hashCode consider only the list, and
 * toString writes the timestamp followed by one line per entry.
 */
package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import hu.jalnenex.restlib.dto.response.PartnerSzamlaRest;

import java.io.Serial;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PartnerSzamlaRestWrapper extends RestWrapperBase {

    @Serial
    private static final long serialVersionUID = 1L;
    private static final String LS = System.getProperty("line.separator");

    /**
     * The explicit name keeps the JSON key partnerSzamlaList bound to this field, independent of
     * how Jackson would derive it from the accessors.
     */
    @JsonProperty("partnerSzamlaList")
    private List<PartnerSzamlaRest> partnerSzamlaList;

    public PartnerSzamlaRestWrapper() {
    }

    public PartnerSzamlaRestWrapper(int statusCode) {
        super(statusCode);
    }

    public PartnerSzamlaRestWrapper(List<PartnerSzamlaRest> partnerSzamlaList) {
        this();
        this.partnerSzamlaList = partnerSzamlaList;
    }

    /**
     * Each element gets its own "partnerSzamlaList=" line; a null list adds no such line.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("--- PartnerSzamlaRestWrapper object --- ");
        sb.append(LS);
        sb.append("timestamp=").append(timestamp).append(LS);
        if (partnerSzamlaList != null) {
            for (PartnerSzamlaRest partnerSzamlaRest : partnerSzamlaList) {
                sb.append("partnerSzamlaList=").append(partnerSzamlaRest).append(LS);
            }
        }

        return sb.toString();
    }

    public List<PartnerSzamlaRest> getPartnerSzamlaList() {
        return partnerSzamlaList;
    }

    public void setPartnerSzamlaList(List<PartnerSzamlaRest> partnerSzamlaList) {
        this.partnerSzamlaList = partnerSzamlaList;
    }

    @Override
    public int hashCode() {
        int hash = 3;
        // With a null list the hash is 89 * 3 = 267; otherwise the list's own hash is added, and
        // that hash depends on element order.
        hash = 89 * hash + (this.partnerSzamlaList != null ? this.partnerSzamlaList.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final PartnerSzamlaRestWrapper other = (PartnerSzamlaRestWrapper) obj;
        // The same reference, or both null, counts as equal; otherwise List.equals compares the
        // elements in order, so a null list never equals a non-null one.
        return this.partnerSzamlaList == other.partnerSzamlaList || (this.partnerSzamlaList != null && this.partnerSzamlaList.equals(other.partnerSzamlaList));
    }
}
