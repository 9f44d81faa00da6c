/*
 * Serializable Jackson response DTO for a mobile client with hand-written accessors. Identity
 * rests on the consumer key alone: equals and hashCode both use only that field, so two instances
 * with different names, callback URIs or lifetimes still count as equal.
 */
package hu.jalnenex.restlib.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MobilUgyfelRest implements Serializable {
    private static final long serialVersionUID = 1L;
    private static final String LS = System.getProperty("line.separator");

    private String consumerKey;
    private String megnevezes;
    private String callbackUri;
    /**
     * Primitive int, so a JSON payload without this property leaves it at 0.
     */
    private int elettartam;

    public MobilUgyfelRest() {}

    public String getConsumerKey() {
        return consumerKey;
    }
    public void setConsumerKey(String consumerKey) {
        this.consumerKey = consumerKey;
    }
    public String getMegnevezes() {
        return megnevezes;
    }
    public void setMegnevezes(String megnevezes) {
        this.megnevezes = megnevezes;
    }
    public String getCallbackUri() {
        return callbackUri;
    }
    public void setCallbackUri(String callbackUri) {
        this.callbackUri = callbackUri;
    }
    public int getElettartam() {
        return elettartam;
    }
    public void setElettartam(int elettartam) {
        this.elettartam = elettartam;
    }
    /**
     * Seed 7 times 41 plus the key's hash; a null key yields 7*41 = 287, matching equals treating
     * two null keys as equal.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 41 * hash + (this.consumerKey != null ? this.consumerKey.hashCode() : 0);
        return hash;
    }
    /**
     * getClass comparison makes subclass instances never equal to this class, and only consumerKey
     * is compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final MobilUgyfelRest other = (MobilUgyfelRest) obj;
        if ((this.consumerKey == null) ? (other.consumerKey != null) : !this.consumerKey.equals(other.consumerKey)) {
            return false;
        }
        return true;
    }
    /**
     * Prints all four fields, each on its own line using the platform line separator, ending with
     * a separator.
     */
    @Override
    public String toString() {
        String sb = "--- MobilUgyfelRest object --- " +
                LS +  "consumerKey=" + consumerKey +
                LS +  "megnevezes=" + megnevezes +
                LS +  "callbackUri=" + callbackUri +
                LS +  "elettartam=" + elettartam + LS;
        return sb;
    }


}
