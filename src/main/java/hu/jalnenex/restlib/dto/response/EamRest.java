/*
 * Lombok-generated bean that Jackson binds from JSON by field name, with a nested TranzakcioAdatok
 * object holding a second group of fields. Unknown JSON properties are dropped rather than causing
 * a failure. Only lejarat goes through custom serializer classes, which are attached on
 * hand-written accessors.
 */
package hu.jalnenex.restlib.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import hu.jalnenex.restlib.serializers.JsonDateDeserializer;
import hu.jalnenex.restlib.serializers.JsonDateSerializer;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class EamRest implements Serializable {

    private Integer kod;
    private String eamTranzakcioAzonosito;
    private String statusz;
    private String kedvezmenyezettNev;
    private String kedvezmenyezettIBAN;
    private BigDecimal osszeg;
    private String deviza;
    private Date lejarat;
    private String kozlemeny;
    private String ugyfelazonosito;
    private Boolean osszegSzerkesztheto;
    private Boolean kozlemenySzerkesztheto;
    private Boolean ugyfelazonositoSzerkesztheto;
    private BigDecimal maxOsszeg;
    private String callbackUrl;
    private TranzakcioAdatok tranzakcioAdatok;

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class TranzakcioAdatok implements Serializable {
        private Integer kod;
        private String forrasPartnerNev;
        private String forrasSzamlaNev;
        private String forrasSzamlaSzam;
        private BigDecimal osszeg;
        private String kozlemeny;
        private String ugyfelazonosito;

    }

    /**
     * Written by hand so the Jackson annotations sit on the accessor; Lombok does not generate a
     * getter or setter that already exists.
     */
    @JsonSerialize(using = JsonDateSerializer.class)
    public Date getLejarat() {
        return lejarat;
    }

    @JsonDeserialize(using = JsonDateDeserializer.class)
    public void setLejarat(Date lejarat) {
        this.lejarat = lejarat;
    }

}
