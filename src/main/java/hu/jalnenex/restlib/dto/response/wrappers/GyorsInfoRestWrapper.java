/*
 * Response wrapper carrying a list of GyorsInfoRest items on top of RestWrapperBase. toString
 * prints a header, the timestamp and one line per item, and equals and hashCode look only at the
 * list.
 */
package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import hu.jalnenex.restlib.dto.response.GyorsInfoRest;

import java.util.LinkedList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GyorsInfoRestWrapper  extends RestWrapperBase {
    private static final long serialVersionUID = 1L;

    @Getter
@Setter
@JsonProperty
	private List<GyorsInfoRest> gyorsInfoList = new LinkedList<>();
	/**
	 * Platform line separator, so the toString output uses the host's line endings.
	 */
	private static final String LS = System.getProperty("line.separator");

	public GyorsInfoRestWrapper() {
		super();
	}

	public GyorsInfoRestWrapper(int errorCode) {
		super(errorCode);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("--- GyorsInfoRestWrapper object --- " + LS);
		sb.append("timestamp=" + this.timestamp + LS);
                for (GyorsInfoRest item : gyorsInfoList){
                    sb.append("gyorsInfoList LIST ITEM="+item+LS);
                }
		return sb.toString();

	}

	@Override
	public int hashCode() {
		int hash = 7;
		// Base fields are left out, so two wrappers with equal lists hash alike whatever their
		// codes; an empty list gives 11*7+1=78.
		hash = 11 * hash + (this.gyorsInfoList != null ? this.gyorsInfoList.hashCode() : 0);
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
		final GyorsInfoRestWrapper other = (GyorsInfoRestWrapper) obj;
		// Equal when both references are the same (including both null) or when this list is
		// non-null and equal element by element, in order.
		if (this.gyorsInfoList != other.gyorsInfoList && (this.gyorsInfoList == null || !this.gyorsInfoList.equals(other.gyorsInfoList))) {
			return false;
		}
		return true;
	}

}
