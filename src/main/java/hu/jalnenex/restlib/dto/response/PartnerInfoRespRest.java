/*
 * Response object that Jackson fills from JSON, skipping unknown properties, with Lombok
 * generating accessors, equals, hashCode and toString.
 */
package hu.jalnenex.restlib.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class PartnerInfoRespRest
{
    private Integer partnerKod;

    private Integer ebUfid;

    private String partnerMegnevezes;

    private PartnerCimeRest partnerCime;

    private String scaTelszam;
}
