/*
 * Jackson response DTO for a partner address; Lombok skips generating the getters written here but
 * still adds setters, equals, hashCode and toString.
 */
package hu.jalnenex.restlib.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class PartnerCimeRest {
    private String orszag;
    private String irsz;
    private String varos;
    private String utcahsz;

    public String getOrszag() {
        return orszag;
    }

    public String getIrsz() {
        return irsz;
    }

    public String getVaros() {
        return varos;
    }

    public String getUtcahsz() {
        return utcahsz;
    }
}
