/*
 * Holds a list of BetetMentorCelRest goals for a REST response built on RestWrapperBase. An
 * instance is made empty, with only a status code passed to the base, or with a list. equals and
 * hashCode use the list alone, and toString prints the timestamp and the whole list on one line.
 */
package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import hu.jalnenex.restlib.dto.response.betet.BetetMentorCelRest;

import java.io.Serial;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MentorHitelcelWrapper extends RestWrapperBase {

    @Serial
    private static final long serialVersionUID = 1L;

    private static final String LS = System.getProperty("line.separator");

    private List<BetetMentorCelRest> hitelCelok;

    public MentorHitelcelWrapper() {
    }

    public MentorHitelcelWrapper(int statusCode) {
        super(statusCode);
    }

    public MentorHitelcelWrapper(List<BetetMentorCelRest> hitelCelok) {
        // Delegates to the no-argument constructor, then stores the list reference without copying
        // it.
        this();
        this.hitelCelok = hitelCelok;
    }

    public List<BetetMentorCelRest> getHitelCelok() {
        return hitelCelok;
    }

    public void setHitelCelok(List<BetetMentorCelRest> hitelCelok) {
        this.hitelCelok = hitelCelok;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // A null list contributes 0, so a wrapper with no list hashes to 59 * 7 = 413.
        hash = 59 * hash + (this.hitelCelok != null ? this.hitelCelok.hashCode() : 0);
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
        final MentorHitelcelWrapper other = (MentorHitelcelWrapper) obj;
        // True when both references are the same, including both null; otherwise a non-null list
        // is compared element by element through List.equals.
        return this.hitelCelok == other.hitelCelok || (this.hitelCelok != null && this.hitelCelok.equals(other.hitelCelok));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("--- MentorHitelcelWrapper object --- ");
        sb.append(LS);
        sb.append("timestamp=").append(timestamp).append(LS);
        sb.append("hitelCelok=").append(hitelCelok).append(LS);
        return sb.toString();
    }

}
