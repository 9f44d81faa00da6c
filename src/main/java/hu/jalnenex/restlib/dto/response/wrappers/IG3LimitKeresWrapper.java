package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * DTO for limit query
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class IG3LimitKeresWrapper extends RestWrapperBase implements Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized forms readable; changing it makes those
     * forms fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Lombok's equals compares this with BigDecimal.equals, which counts scale, so limits of 1.0
     * and 1.00 make two wrappers unequal. Nothing here rejects null.
     */
    private BigDecimal limit;

    /**
     * Class parameter setter for <b>limit</b>.
     *
     * @param limit value to set
     */
    public void setLimit(BigDecimal limit) {
        this.limit = limit;
    }

    /**
     * Class parameter getter for <b>limit</b>.
     *
     * @return value as <b>BigDecimal</b>
     */
    public BigDecimal getLimit() {
        return limit;
    }
}
