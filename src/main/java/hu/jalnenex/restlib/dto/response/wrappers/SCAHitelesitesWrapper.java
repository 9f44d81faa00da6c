/*
 * Carries the transaction type code, the transaction UUID and a signature for an SCA
 * authentication step, on top of RestWrapperBase. isValid requires all three fields to be set, and
 * getSignableText joins the code and the UUID with semicolons.
 */
package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serial;
import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
public class SCAHitelesitesWrapper extends RestWrapperBase implements Serializable {

    @Serial
    private static final long serialVersionUID = 1L;

    /**
     * Hitelesítendő tranzakciótípus kódja.
     */
    private Integer kod;

    /**
     * Hitelesítendő tranzakciót egyedileg azonosító UUID.
     */
    private String uuid;

    /**
     * Hitelesítési kód.
     */
    private String signature;

    @Override
    public Boolean isValid() {
        return kod != null && uuid != null && signature != null;
    }

    public String getSignableText() {
        // The signature is left out of the text. For kod 5 and uuid "abc" this yields "5;abc;",
        // and a null field prints as "null".
        return kod + ";" + uuid + ";";
    }
}
