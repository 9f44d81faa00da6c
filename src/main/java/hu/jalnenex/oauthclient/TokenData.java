package hu.jalnenex.oauthclient;

import java.io.Serializable;
import java.util.Date;

/**
 * Token adatok tárolására szolgáló osztály.
 */
public class TokenData implements Serializable {
    /**
     * A serializable holder for a token, its secret, an optional verifier and the time the object
     * was created.
     */
    private String token;
    private String tokenVerifier;
    private String tokenSecret;
    private Date tokenRequestTimeStamp = null;

    /**
     * Konstruktor.
     * 
     * @param token
     *            token.
     * @param tokenSecret
     *            token secret.
     * @param tokenVerifier
     *            auth verifier.
     */
    public TokenData(
            final String token,
            final String tokenSecret,
            final String tokenVerifier) {
        this.token = token;
        this.tokenSecret = tokenSecret;
        this.tokenVerifier = tokenVerifier;
        // The timestamp records construction time. setTokenVerifier does not change it.
        this.tokenRequestTimeStamp = new Date();
    }

    /**
     * Konstruktor.
     * 
     * @param token
     *            token.
     * @param tokenSecret
     *            token secret.
     */
    public TokenData(
            final String token,
            final String tokenSecret) {
        // The verifier starts as null and can be set later with setTokenVerifier.
        this(token, tokenSecret, null);

    }

    /**
     * Visszaadja a tokent.
     * 
     * @return token.
     */
    public String getToken() {
        return this.token;
    }

    /**
     * Visszaadja a token secret-et.
     * 
     * @return token secret.
     */
    public String getTokenSecret() {
        return this.tokenSecret;
    }

    /**
     * Visszaadja az auth verifier-t.
     * 
     * @return auth verifier.
     */
    public String getTokenVerifier() {
        return tokenVerifier;
    }

    /**
     * Beállítja az auth verifier-t.
     * 
     * @param tokenVerifier
     *            auth verifier.
     */
    public void setTokenVerifier(
            final String tokenVerifier) {
        this.tokenVerifier = tokenVerifier;
    }

    /**
     * Getter a token kérés időpontjára.
     * 
     * @return Token kérés időbélyeg.
     */
    public Date getTokenRequestTimeStamp() {
        return tokenRequestTimeStamp;
    }

}
