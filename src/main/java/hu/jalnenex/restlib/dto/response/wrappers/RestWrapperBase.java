package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Objects;

/**
 * Minden REST wrapper közös őse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RestWrapperBase implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null on success; the server's (or the caller's) error code otherwise.
	 */
	protected Integer errorCode;

	/**
	 * Creation time of the wrapper in millis; not part of the JSON, equals or hashCode.
	 */
	protected long timestamp = System.currentTimeMillis();

	public RestWrapperBase() {
	}

	public RestWrapperBase(int errorCode) {
		this.errorCode = errorCode;
	}

	public Integer getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(Integer errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * Validáló metódus, a kérés wrapperek felülírják.
	 */
	@JsonIgnore
	public Boolean isValid() {
		return true;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		return Objects.equals(errorCode, ((RestWrapperBase) o).errorCode);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(errorCode);
	}
}
