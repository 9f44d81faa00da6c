/*
 * Carries a list of PushUzenetRest messages in a REST response built on RestWrapperBase. It is
 * built empty, with a status code passed to the base, or with a list stored by reference, and the
 * list may stay null. equals and hashCode depend on the list only, and toString prints the
 * inherited timestamp and each message on its own line.
 */
package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import hu.jalnenex.restlib.dto.response.PushUzenetRest;

import java.io.Serial;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PushUzenetResponseWrapper extends RestWrapperBase {

    @Serial
    private static final long serialVersionUID = 1L;

    private static final String LS = System.getProperty("line.separator");

    private List<PushUzenetRest> pushUzenetList;

    public PushUzenetResponseWrapper() {
    }

    public PushUzenetResponseWrapper(int statusCode) {
        super(statusCode);
    }

    public PushUzenetResponseWrapper(List<PushUzenetRest> pushUzenetList) {
        // Runs the no-argument constructor first, then keeps the caller's list reference, so later
        // changes to that list show in the wrapper.
        this();
        this.pushUzenetList = pushUzenetList;
    }

    public List<PushUzenetRest> getPushUzenetList() {
        return pushUzenetList;
    }

    public void setPushUzenetList(List<PushUzenetRest> pushUzenetList) {
        this.pushUzenetList = pushUzenetList;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // A null list contributes 0, giving 37 * 7 = 259; an empty list hashes to 1, giving 260.
        hash = 37 * hash + (this.pushUzenetList != null ? this.pushUzenetList.hashCode() : 0);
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
        final PushUzenetResponseWrapper other = (PushUzenetResponseWrapper) obj;
        // Identical references, including both null, mean equal; a null list never equals a
        // non-null one.
        return this.pushUzenetList == other.pushUzenetList || (this.pushUzenetList != null && this.pushUzenetList.equals(other.pushUzenetList));
    }

    /**
     * Writes one line per element, each prefixed "PushUzenetRest LIST ITEM=". A null list writes
     * no items.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("--- PushUzenetResponseWrapper object --- ");
        sb.append(LS);
        sb.append("timestamp=").append(timestamp).append(LS);
        if (pushUzenetList != null) {
            for (PushUzenetRest s : pushUzenetList) {
                sb.append("PushUzenetRest LIST ITEM=").append(s).append(LS);
            }
        }

        return sb.toString();
    }

}
