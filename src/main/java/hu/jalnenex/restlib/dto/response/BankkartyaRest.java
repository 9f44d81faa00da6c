package hu.jalnenex.restlib.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import hu.jalnenex.restlib.dto.response.wrappers.bankkartya.limit.BankkartyaGeoblockingLocationRest;
import hu.jalnenex.restlib.dto.response.wrappers.bankkartya.limit.BankkartyaGeoblockingRest;
import hu.jalnenex.restlib.dto.response.wrappers.bankkartya.limit.IdoszakiLimitRest;
import hu.jalnenex.restlib.serializers.JsonDateDeserializer;
import hu.jalnenex.restlib.serializers.JsonDateSerializer;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class BankkartyaRest implements Serializable {

    /**
     * Bankkártya belső azonosítója.
     */
    private Integer    kod;
    /**
     * Bankkártya száma.
     */
    private String     kartyaSzam;
    /**
     * Bankkártya státuszát megadó szöveges karakter.
     */
    private String     statusz;
    /**
     * A bankkártya-birtokos neve.
     */
    private String     kartyabirtokosNev;
    /**
     * Bankkártya lejáratának dátuma.
     */
    private Date       lejarat;
    /**
     * Vásárlási összeglimit maximuma.
     */
    private BigDecimal vasarlasiOsszegLimitMax;
    /**
     * Vásárlási darabszám-limit maximuma.
     */
    private Integer    vasarlasiDbLimitMax;
    /**
     * Kifizetési összeglimit maximuma.
     */
    private BigDecimal kifizetesiOsszegLimitMax;
    /**
     * Kifizetési darabszám-limit maximuma.
     */
    private Integer    kifizetesiDbLimitMax;
    /**
     * SMS fizetési értesítésben megadott telefonszám.
     */
    private String     smsTelSzam;
    /**
     * Vásárlásról SMS értesítés kérése esetén értéke "true", egyébként "false".
     */
    private Boolean    smsVasarlasErtesites;
    /**
     * Vásárlási tranzakció összegének limitje, amely alatti vásárlási műveletekről nem
     * történik SMS értesítés.
     */
    private BigDecimal smsVasarlasiOsszegLimitMax;
    /**
     * Kifizetésekről SMS értesítés kérése esetén értéke "true", egyébként "false".
     */
    private Boolean    smsKifizetesiErtesites;
    /**
     * Kifizetési tranzakció összegének limitje, amely alatti kifizetési műveletekről
     * nem történik SMS értesítés.
     */
    private BigDecimal smsKifizetesiOsszegLimitMax;
    /**
     * Napi összeglimit.
     */
    private BigDecimal napiOsszegLimit;
    /**
     * A bankkártyán szereplő név.
     */
    private String     kartyanSzereploNev;
    /**
     * A bankkártyán szereplő céges megnevezés.
     */
    private String     kartyanSzereploCegNev;
    /**
     * Bankkártya típusa.
     */
    private BankkartyaTipusRest bankkartyaTipus;

    /**
     * Jelzi, hogy a bankkártya elődkártya-e.
     */
    private Boolean    elodKartya;
    /**
     * Jelzi, hogy a bankkártya módosítható-e.
     */
    private boolean    modosithato;
    /**
     * Jelzi, hogy a bankkártya kapcsolódik-e apránkénti célhoz.
     */
    private boolean    kapcsolodikAprankentCel;
    /**
     * Jelzi, hogy a bankkártyánál elérhető-e új tranzakciós limit beállítás.
     */
    private Boolean    ujLimitModosithato;
    /**
     * Internetes tranzakciós limit.
     */
    private Long       internetesLimit;
    /**
     * Bankkártya földrajzi korlátozásainak listája.
     */
    private List<BankkartyaGeoblockingLocationRest> foldrajziKorlatozasok;
    /**
     * Bankkártya idő szerinti limitje.
     */
    private IdoszakiLimitRest idoszakiLimit;
    /**
     * Bankkártya idő szerinti földrajzi korlátozása.
     */
    private BankkartyaGeoblockingRest idoszakiFoldrajziLimit;
    /**
     * Bankkártyához tartozó számla.
     */
    private BankszamlaRest bankszamla;
    /**
     * Visszaadja, hogy a bankkártya számlájánál beállított statikus jelszót lehet-e módosítani.
     */
    private Boolean    statikusJelszoModosithato;
    /**
     * Visszaadja, hogy a bankkártya tokenizálható-e.
     */
    private Boolean    bankkartyaTokenizalhato;
    /**
     * Visszaadja, a bankkártyához hozzárendelt tokenek listáját.
     */
    private List<String> bankkartyaTokenek;

    /**
     * The expiry date is written through JsonDateSerializer instead of Jackson's default Date
     * handling. It must stay paired with the deserializer on the setter so a written value reads
     * back unchanged.
     */
    @JsonSerialize(using = JsonDateSerializer.class)
    public Date getLejarat() {
        return lejarat;
    }

    /**
     * The expiry date is read through JsonDateDeserializer. Removing this falls back to Jackson's
     * default Date parsing, which may reject the format the serializer produces.
     */
    @JsonDeserialize(using = JsonDateDeserializer.class)
    public void setLejarat(Date lejarat) {
        this.lejarat = lejarat;
    }

}
