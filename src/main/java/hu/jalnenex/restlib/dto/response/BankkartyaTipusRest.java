package hu.jalnenex.restlib.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Properties in the JSON that have no matching field are skipped rather than failing
 * deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@ToString
public class BankkartyaTipusRest implements Serializable {

    private static final String LS = System.getProperty("line.separator");

    private Integer kod;
    private String megnevezes;
    /**
     * These initial values stay in place when the JSON omits the field. An explicit null in the
     * JSON replaces them.
     */
    private Integer vasarlasiDbLimitMax = 100; //TODO: limitek után nézni, hogy mik a defaultok!!!
    private BigDecimal vasarlasiOsszegLimitMin = new BigDecimal(10000); //TODO: limitek után nézni, hogy mik a defaultok!!!
    private BigDecimal vasarlasiOsszegLimitMax = new BigDecimal(100000); //TODO: limitek után nézni, hogy mik a defaultok!!!
    private Integer kifizetesiDbLimitMax = 100; //TODO: limitek után nézni, hogy mik a defaultok!!!
    private BigDecimal kifizetesiOsszegLimitMin = new BigDecimal(10000); //TODO: limitek után nézni, hogy mik a defaultok!!!
    private BigDecimal kifizetesiOsszegLimitMax = new BigDecimal(100000); //TODO: limitek után nézni, hogy mik a defaultok!!!
    private Long internetesLimitMin = 0L;
    /**
     * This has no initial value, so it stays null unless the response supplies it.
     */
    private Long internetesLimitMax;

}
