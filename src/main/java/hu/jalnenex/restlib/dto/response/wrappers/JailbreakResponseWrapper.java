package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * DTO for JailBreak method response
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class JailbreakResponseWrapper extends RestWrapperBase {
    private static final long serialVersionUID = 1L;
    /**
     * Date is mutable, and the getter and setter pass the same instance through, so changing it
     * from outside also changes this wrapper's equals and hashCode result.
     */
    private Date hatarido;

    /**
     * Getter for deadline <b>hatarido</b>.
     *
     * @return deadline
     */
    public Date getHatarido() {
        return this.hatarido;
    }

    /**
     * Setter for deadline <b>hatarido</b>.
     *
     * @param hatarido new deadline
     */
    public void setHatarido(Date hatarido) {
        this.hatarido = hatarido;
    }
}
