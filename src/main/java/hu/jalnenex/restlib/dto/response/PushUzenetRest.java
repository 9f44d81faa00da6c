/*
 * Carries one push message record between JSON and Java: Jackson reads and writes it, and Lombok
 * supplies the getters, the remaining setters, equals, hashCode, toString and both constructors.
 * The four Date fields are written through JsonDateSerializer on the field and read through
 * JsonDateDeserializer on hand-written setters. The nested wrapper objects hold the tranzakcio,
 * cnpTranzakcio, tomegesErtesites and fizetesiKerelem detail.
 */
package hu.jalnenex.restlib.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import hu.jalnenex.restlib.dto.response.wrappers.CnpTranzakcioWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.FizetesiKerelemErtesitesPushRestWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.PushTomegesErtesitesWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.TranzakciokPushErtesitesRestWrapper;
import hu.jalnenex.restlib.serializers.JsonDateDeserializer;
import hu.jalnenex.restlib.serializers.JsonDateSerializer;

import java.io.Serializable;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PushUzenetRest implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer kod;

    private String uzenet;

    private String uzenetTipus;

    /**
     * The serializer sits on the field and the matching deserializer sits on the setter below, so
     * both must stay in place for the custom handlers to cover both directions.
     */
    @JsonSerialize(using = JsonDateSerializer.class)
    private Date feladva;

    @JsonSerialize(using = JsonDateSerializer.class)
    private Date elkuldve;

    private String statusz;

    @JsonSerialize(using = JsonDateSerializer.class)
    private Date dijazva;

    private String uzenetFejlec;

    @JsonSerialize(using = JsonDateSerializer.class)
    private Date uzenetTimestamp;

    private TranzakciokPushErtesitesRestWrapper tranzakcio;

    /**
     * This is a primitive, so JSON that lacks the property reads as false, and Lombok names its
     * getter isOlvasott.
     */
    private boolean olvasott;

    private String tranzakcioKodszo;

    private Integer kodmentesSCAKod;

    private String kodmentesSCAUuid;

    private CnpTranzakcioWrapper cnpTranzakcio;

    private PushTomegesErtesitesWrapper tomegesErtesites;

    private FizetesiKerelemErtesitesPushRestWrapper fizetesiKerelem;

    /**
     * The setter is written by hand so the deserializer can be attached to it, and Lombok does not
     * generate a setter that already exists.
     */
    @JsonDeserialize(using = JsonDateDeserializer.class)
    public void setFeladva(Date feladva) {
        this.feladva = feladva;
    }

    @JsonDeserialize(using = JsonDateDeserializer.class)
    public void setElkuldve(Date elkuldve) {
        this.elkuldve = elkuldve;
    }

    @JsonDeserialize(using = JsonDateDeserializer.class)
    public void setDijazva(Date dijazva) {
        this.dijazva = dijazva;
    }

    @JsonDeserialize(using = JsonDateDeserializer.class)
    public void setUzenetTimestamp(Date uzenetTimestamp) {
        this.uzenetTimestamp = uzenetTimestamp;
    }

}
