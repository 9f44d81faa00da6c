/*
 * A Jackson-bound request holding a single key string, with Lombok supplying the constructors and
 * accessors.
 */
package hu.jalnenex.restlib.dto.request.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class TokenPublicKeyWrapper extends RestWrapperBase implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     *  Base64 encoding of public key
     */
    private String keyData;



    @Override
    public Boolean isValid() {
        // Both null and "" fail, but a whitespace-only string such as " " passes, because isEmpty
        // checks only the length.
        return keyData != null && !keyData.isEmpty();
    }

}
