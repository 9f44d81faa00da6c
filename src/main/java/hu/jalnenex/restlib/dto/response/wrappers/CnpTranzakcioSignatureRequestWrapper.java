/*
 * Extends the code request with a signature string. Lombok's equals and hashCode here also include
 * the parent's kod through callSuper, and the generated all-args constructor takes only signature.
 */
package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class CnpTranzakcioSignatureRequestWrapper extends CnpTranzakcioRequestWrapper implements Serializable {

    private static final long serialVersionUID = 1;

    private String signature;

    /**
     * Needs both the inherited code and a non-empty signature; a whitespace-only signature such as
     * " " still counts as valid.
     */
    @Override
    public Boolean isValid() {
        return getKod() != null && signature != null && !signature.isEmpty();
    }
}
