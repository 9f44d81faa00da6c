/*
 * Response wrapper that adds a short and a long message to the code held in RestWrapperBase.
 * Equality and hashing use only errorCode and the two messages, so the timestamp and any other
 * base state never affect them.
 */
package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Objects;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GeneralRestResponseWrapper extends RestWrapperBase {

	private static final long serialVersionUID = 1L;

	private String shortMessage = null;
	private String longMessage = null;

	public GeneralRestResponseWrapper() {
		super();
		// Defaults the code to 200 after the base constructor has run, so a bare instance reads as
		// a success.
		this.errorCode = 200;
	}

	public GeneralRestResponseWrapper(int errorCode) {
		// Only the code is set here, and both messages stay null.
		super(errorCode);

	}

	public GeneralRestResponseWrapper(int errorCode, String shortMessage, String longMessage) {
		super();
		this.errorCode = errorCode;
		this.shortMessage = shortMessage;
		this.longMessage = longMessage;
	}

	public String getShortMessage() {
		return shortMessage;
	}

	public void setShortMessage(String shortMessage) {
		this.shortMessage = shortMessage;
	}

	public String getLongMessage() {
		return longMessage;
	}

	public void setLongMessage(String longMessage) {
		this.longMessage = longMessage;
	}

	@Override
	public int hashCode() {
		// With errorCode 200 and both messages null: 67*7+200=669, then 669*67=44823, then
		// 44823*67=3003141.
		int hash = 7;
		hash = 67 * hash + errorCode;
		hash = 67 * hash + (this.shortMessage != null ? this.shortMessage.hashCode() : 0);
		hash = 67 * hash + (this.longMessage != null ? this.longMessage.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		// getClass rather than instanceof, so an instance of a subclass never equals one of this
		// class.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final GeneralRestResponseWrapper other = (GeneralRestResponseWrapper) obj;
		if (!Objects.equals(this.errorCode, other.errorCode)) {
			return false;
		}
		if ((this.shortMessage == null) ? (other.shortMessage != null)
				: !this.shortMessage.equals(other.shortMessage)) {
			return false;
		}
		if ((this.longMessage == null) ? (other.longMessage != null) : !this.longMessage.equals(other.longMessage)) {
			return false;
		}
		return true;
	}


	@Override
	public String toString() {
		return "GeneralRestResponseWrapper{" + "errorCode=" + errorCode + ", shortMessage=" + shortMessage
				+ ", longMessage=" + longMessage + '}';
	}
}
