/*
 * Holds the init type and, for ACCESS, a TokenData. The factory methods build each kind: REQUEST
 * carries no token, ACCESS carries the given one.
 */
package hu.jalnenex.netbankdroid.tasks;

import hu.jalnenex.oauthclient.TokenData;

public class InitializatorParam {

	private InitType initType;
	private TokenData token;

	public enum InitType {
		REQUEST, ACCESS
	}

	public InitializatorParam(InitType initType) {
		this(initType, null);
	}

	private InitializatorParam(InitType initType, TokenData token) {
		this.initType = initType;
		this.token = token;
		// The check runs after assignment, but the throw means no instance with a null initType
		// ever leaves the constructor.
		if (initType == null) {
			throw new IllegalArgumentException("initType megadása kötelező!!! Nem lehet null!!");
		}
	}

	public static InitializatorParam createParamsForRequestToken() {
		return new InitializatorParam(InitType.REQUEST);
	}

	public static InitializatorParam createParamsForAccessToken(TokenData token) {
		return new InitializatorParam(InitType.ACCESS, token);
	}

	public InitType getInitType() {
		return initType;
	}

	public TokenData getToken() {
		return token;
	}

	public void setToken(TokenData token) {
		this.token = token;
	}
}
