/*
 * Jackson response DTO wrapping a single PushUzenetRest next to the inherited timestamp, with
 * unknown JSON properties ignored on read. Equality and hashCode consider only the wrapped message
 * and never the timestamp.
 */
package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import hu.jalnenex.restlib.dto.response.PushUzenetRest;

import java.util.Objects;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SinglePushUzenetResponseWrapper extends RestWrapperBase {

	private static final long serialVersionUID = 1L;

	private static final String LS = System.getProperty("line.separator");
	private PushUzenetRest pushUzenet;

	public SinglePushUzenetResponseWrapper() {
	}

	public SinglePushUzenetResponseWrapper(final int timestamp) {
		super(timestamp);
	}

	/**
	 * The timestamp is left to the no-argument base constructor.
	 */
	public SinglePushUzenetResponseWrapper(final PushUzenetRest pushUzenetRest) {
		super();
		this.pushUzenet = pushUzenetRest;
	}

	public PushUzenetRest getPushUzenet() {
		return this.pushUzenet;
	}

	public void setPushUzenet(final PushUzenetRest pushUzenet) {
		this.pushUzenet = pushUzenet;
	}

	@Override
	public int hashCode() {
		int hash = 3;
		// Objects.hashCode maps a null message to 0, so an empty wrapper hashes to 3*97 = 291.
		hash = 97 * hash + Objects.hashCode(this.pushUzenet);
		return hash;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final SinglePushUzenetResponseWrapper other = (SinglePushUzenetResponseWrapper) obj;
		// Objects.equals treats two null messages as equal; otherwise it calls equals on this
		// side's message.
		if (!Objects.equals(this.pushUzenet, other.pushUzenet)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("--- PushUzenetResponseWrapper object --- ");
		sb.append(LS);
		sb.append("timestamp=");
		sb.append(this.timestamp);
		sb.append(LS);
		sb.append("PushUzenet LIST ITEM=");
		// A null message is appended as the text null instead of throwing.
		sb.append(this.pushUzenet);
		sb.append(LS);

		return sb.toString();
	}
}
