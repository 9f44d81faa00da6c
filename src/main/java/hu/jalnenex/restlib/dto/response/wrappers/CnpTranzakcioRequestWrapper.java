/*
 * Request body carrying a single integer code; Lombok generates the accessors, toString, equals,
 * hashCode and both constructors. The generated equals and hashCode cover kod only, not inherited
 * state, because callSuper defaults to false.
 */
package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class CnpTranzakcioRequestWrapper extends RestWrapperBase implements Serializable {

    private static final long serialVersionUID = 2694354618973722117L;

    private Integer kod;

    /**
     * Valid exactly when a code is present; zero or negative codes still pass.
     */
    @Override
    public Boolean isValid() {
        return kod != null;
    }
}
