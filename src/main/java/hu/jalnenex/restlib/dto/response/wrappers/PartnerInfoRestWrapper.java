/*
 * Wraps one PartnerInfoRespRest object in a REST response built on RestWrapperBase. Lombok @Data
 * supplies its accessors, equals, hashCode and toString, and unknown JSON fields are skipped when
 * reading.
 */
package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import hu.jalnenex.restlib.dto.response.PartnerInfoRespRest;

import java.io.Serial;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class PartnerInfoRestWrapper extends RestWrapperBase {

    @Serial
    private static final long serialVersionUID = 1L;
    private PartnerInfoRespRest partnerInfoRespRest;

    public PartnerInfoRestWrapper() {
    }

    public PartnerInfoRestWrapper(PartnerInfoRespRest partnerInfoRespRest) {
        this.partnerInfoRespRest = partnerInfoRespRest;
    }

}
