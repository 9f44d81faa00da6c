package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Token válasz a tokennel és a hozzá tartozó secrettel együtt (másodlagos / peek token).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FullTokenResponseWrapper extends TokenResponseWrapper {
	private static final long serialVersionUID = 1L;

	private String token;
	private String tokenSecret;

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getTokenSecret() {
		return tokenSecret;
	}

	public void setTokenSecret(String tokenSecret) {
		this.tokenSecret = tokenSecret;
	}
}
