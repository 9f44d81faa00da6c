/*
 * Holds one transaction as a response payload. It is a mutable bean that Jackson fills from JSON
 * and writes back to JSON through its getters and setters, and the Swagger annotations describe
 * each property for the API documentation. Date properties pass through custom serializer and
 * deserializer classes chosen per accessor pair, and the two value-date fields use a different
 * pair from the signing and account-keeper times. Identity rests on kod alone: equals and hashCode
 * both read only that field, so instances with matching keys act as the same transaction in sets
 * and maps, whatever their other fields hold.
 */
package hu.jalnenex.restlib.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import hu.jalnenex.restlib.dto.enums.TranzakcioAltipusEnum;
import hu.jalnenex.restlib.serializers.JsonDateDeserializer;
import hu.jalnenex.restlib.serializers.JsonDateDeserializerWithoutTimezone;
import hu.jalnenex.restlib.serializers.JsonDateSerializer;
import hu.jalnenex.restlib.serializers.JsonDateSerializerWithoutTimezone;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Unknown JSON properties are skipped during deserialization instead of raising an error, so a
 * payload carrying extra fields still maps onto this class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@ApiModel
public class TranzakcioRest implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Read once when the class loads. toString ends each output line with it, so the line break
     * matches the platform, for example "\r\n" on Windows and "\n" on Unix-like systems.
     */
    private static final String LS = System.getProperty("line.separator");

    @ApiModelProperty(required = false, value = "Első aláírás időpontja")
    private Date alairas1idopont;

    @ApiModelProperty(required = false, value = "Második aláírás időpontja")
    private Date alairas2idopont;

    @ApiModelProperty(required = false, value = "Második aláíró")
    private PartnerRest alairo1;

    @ApiModelProperty(required = false, value = "Első aláíró")
    private PartnerRest alairo2;

    /**
     * The required flags in these annotations only feed the generated documentation. Nothing in
     * this class checks them, so a deserialized instance can still hold null here.
     */
    @ApiModelProperty(required = true, value = "A tranzakció NetBank számlaszáma")
    private BankszamlaRest bankszamla;

    @ApiModelProperty(required = true, value = "A tranzakció devizaneme")
    private DevizaRest deviza;

    @ApiModelProperty(required = false, value = "EAM kód, amiből a tranzakció született")
    private Integer eam;

    @ApiModelProperty(required = false, value = "Ellenszámla másodlagos azonosítója")
    private String emasodlagosAzonosito;

    @ApiModelProperty(required = false, value = "Ellenszámla másodlagos azonosító típusa")

    private String emasodlagosAzonositoTipus;

    @ApiModelProperty(required = false, value = "Az ellenoldali partner neve. Főkönyvi tételek esetén lehet üres (pl. kamat jóváírás)")
    private String epartner;

    @ApiModelProperty(required = true, value = "Az ügyfél által megadott értéknap, azaz, hogy mikor teljesüljön a tranzakció")
    private Date eredetiErteknap;

    @ApiModelProperty(required = true, value = "A számlavezető által visszaadott értéknap, azaz, hogy mikor teljesüljön a tranzakció. Eltérhet az eredetiErteknap mezőtől pl ha hétvégére eső időpontra történt a tranzakció rögzítése.")
    private Date erteknap;

    @ApiModelProperty(required = false, value = "Az ellenoldali számlaszám, ahonnan a tranzakció érkezett. Főkönyvi tételek esetén lehet üres (pl. kamat jóváírás)")
    private String eszamla;

   @ApiModelProperty(required = false, value = "Jelzi, hogy a tranzakció kivonatra került-e. A null érték false-nak felel meg.")
    private Boolean kivonaton;

    @ApiModelProperty(required = true, value = "A tranzakció elsődleges kulcsa (PK)")
    private Integer kod;

    @ApiModelProperty(required = false, value = "Meghatározza, hogy melyik kötegben lett feladva a tranzakció. Ha üres, akkor nem kötegelt feladásból keletkezett a tr")
    private KotegRest koteg;

    @ApiModelProperty(required = false, value = "Az ügyfél által megadott közlemény szövege")
    private String kozlemeny;

    @ApiModelProperty(required = true, value = "A tranzakció előjeles összege")
    private BigDecimal osszegSigned;

    @ApiModelProperty(required = true, value = "A tranzakció NetBank partnere. (Számlatulajdonosa)")
    private PartnerRest partner;

    @ApiModelProperty(required = false, value = "Jelzi, hogy a tranzakció részteljesíthetőként lett-e átadva a számlavezetőnek. A legtöbb esetben ez false.")
    private Boolean reszteljesites;

    /**
     * This is a primitive, so it starts as false and stays false when the JSON omits it, whereas
     * the Boolean flags around it stay null.
     */
    @ApiModelProperty(required = true, value = "Meghatározza, hogy sorbaállítható-e a tranzakció")
    private boolean sorbaallitas;

    /**
     * The listed codes are documentation only; setStatusz accepts any string, including null or
     * values outside this list.
     */
    @ApiModelProperty(allowableValues = "G - rögzítendő (még nem aláírt); 1 - első aláírásra váró;"
            + " 2- második aláírásra váró; F - feldolgozásra váró; L - ellenőrzött (számlavezető átvette"
            + " de még nem teljesült); R - részben teljesült; T - teljesült; E - elutasított; M - lemondott;"
            + " P - Ellenőrzés alatt", required = true, value = "A tranzakció jelenlegi státusza.")
    private String statusz;

    @ApiModelProperty(required = false, value = "A számlavezető átvételi időpontja")
    private Date szamlavezetoIdo;

    @ApiModelProperty(required = false, value = "A számlavezető által visszaadott egyedi azonosító. Csak akkor van értéke, ha a tranzakció bekerült a számlavezetőbe")
    private String szamlavezetoKod;

    @ApiModelProperty(required = false, value = "Tranzakció altípus. IG3 csatorna esetén IG3, egyébként null (később bővülni fog)")
    private TranzakcioAltipusEnum tranzakcioAltipus;

    @ApiModelProperty(required = false, value = "A tranzakció típusa. Akkor biztosan nem null, ha kivonaton == true és a státusza teljesült. Minden más esetben ez a mező null.")
    private TranzakcioTipusRest tranzakcioTipus;

    /**
     * No-argument constructor, which Jackson needs to create the instance before it calls the
     * annotated setters.
     */
    public TranzakcioRest() {
    }

    /**
     * Prints only the key and the value date, each on its own line. Other fields, such as the
     * amount or the status, do not appear, and a null field shows as the text null.
     */
    public String toString() {
        return "--- TranzakcioRest object --- " + LS
                + "kod=" + this.kod + LS
                + "erteknap=" + this.erteknap + LS;
    }

    /**
     * The serializer named here applies when this property is written to JSON, and the
     * deserializer on the setter applies when it is read. Keep the two in step so that what one
     * writes the other can read back.
     */
    @JsonSerialize(using = JsonDateSerializer.class)
    public Date getAlairas1idopont() {
        return this.alairas1idopont;
    }

    @JsonDeserialize(using = JsonDateDeserializer.class)
    public void setAlairas1idopont(Date alairas1idopont) {
        this.alairas1idopont = alairas1idopont;
    }

    @JsonSerialize(using = JsonDateSerializer.class)
    public Date getAlairas2idopont() {
        return this.alairas2idopont;
    }

    @JsonDeserialize(using = JsonDateDeserializer.class)
    public void setAlairas2idopont(Date alairas2idopont) {
        this.alairas2idopont = alairas2idopont;
    }

    public PartnerRest getAlairo1() {
        return alairo1;
    }

    public void setAlairo1(PartnerRest alairo1) {
        this.alairo1 = alairo1;
    }

    public PartnerRest getAlairo2() {
        return alairo2;
    }

    public void setAlairo2(PartnerRest alairo2) {
        this.alairo2 = alairo2;
    }

    public BankszamlaRest getBankszamla() {
        return this.bankszamla;
    }

    public void setBankszamla(BankszamlaRest bankszamla) {
        this.bankszamla = bankszamla;
    }

    public DevizaRest getDeviza() {
        return this.deviza;
    }

    public void setDeviza(DevizaRest deviza) {
        this.deviza = deviza;
    }

    public String getEpartner() {
        return this.epartner;
    }

    public void setEpartner(String epartner) {
        this.epartner = epartner;
    }

    /**
     * Unlike the signing times, both value dates use the WithoutTimezone serializer pair. Their
     * JSON form is therefore produced and parsed by different code from alairas1idopont,
     * alairas2idopont and szamlavezetoIdo.
     */
    @JsonSerialize(using = JsonDateSerializerWithoutTimezone.class)
    public Date getErteknap() {
        return this.erteknap;
    }

    @JsonDeserialize(using = JsonDateDeserializerWithoutTimezone.class)    
    public void setErteknap(Date erteknap) {
        this.erteknap = erteknap;
    }

    public String getEszamla() {
        return this.eszamla;
    }

    public void setEszamla(String eszamla) {
        this.eszamla = eszamla;
    }

    public Boolean getKivonaton() {
        return kivonaton;
    }

    public void setKivonaton(Boolean kivonaton) {
        this.kivonaton = kivonaton;
    }

    public KotegRest getKoteg() {
        return this.koteg;
    }

    public void setKoteg(KotegRest koteg) {
        this.koteg = koteg;
    }

    public String getKozlemeny() {
        return this.kozlemeny;
    }

    public void setKozlemeny(String kozlemeny) {
        this.kozlemeny = kozlemeny;
    }

    public BigDecimal getOsszegSigned() {
        return this.osszegSigned;
    }

    public void setOsszegSigned(BigDecimal osszegSigned) {
        this.osszegSigned = osszegSigned;
    }

    public PartnerRest getPartner() {
        return this.partner;
    }

    public void setPartner(PartnerRest partner) {
        this.partner = partner;
    }

    public Boolean getReszteljesites() {
        return this.reszteljesites;
    }

    public void setReszteljesites(Boolean reszteljesites) {
        this.reszteljesites = reszteljesites;
    }

    /**
     * Uses the is prefix because the field is a primitive boolean; Jackson derives the JSON
     * property name sorbaallitas from this getter.
     */
    public boolean isSorbaallitas() {
        return this.sorbaallitas;
    }

    public void setSorbaallitas(boolean sorbaallitas) {
        this.sorbaallitas = sorbaallitas;
    }

    public String getStatusz() {
        return this.statusz;
    }

    public void setStatusz(String statusz) {
        this.statusz = statusz;
    }

    @JsonSerialize(using = JsonDateSerializer.class)
    public Date getSzamlavezetoIdo() {
        return this.szamlavezetoIdo;
    }

    @JsonDeserialize(using = JsonDateDeserializer.class)
    public void setSzamlavezetoIdo(Date szamlavezetoIdo) {
        this.szamlavezetoIdo = szamlavezetoIdo;
    }

    public String getSzamlavezetoKod() {
        return this.szamlavezetoKod;
    }

    public void setSzamlavezetoKod(String szamlavezetoKod) {
        this.szamlavezetoKod = szamlavezetoKod;
    }

    public TranzakcioTipusRest getTranzakcioTipus() {
        return tranzakcioTipus;
    }

    public void setTranzakcioTipus(TranzakcioTipusRest tranzakcioTipus) {
        this.tranzakcioTipus = tranzakcioTipus;
    }

    @JsonSerialize(using = JsonDateSerializerWithoutTimezone.class)
    public Date getEredetiErteknap() {
        return eredetiErteknap;
    }

    @JsonDeserialize(using = JsonDateDeserializerWithoutTimezone.class)    
    public void setEredetiErteknap(Date eredetiErteknap) {
        this.eredetiErteknap = eredetiErteknap;
    }

    public Integer getKod() {
        return kod;
    }

    public void setKod(Integer kod) {
        this.kod = kod;
    }

    public String getEmasodlagosAzonositoTipus() {
        return emasodlagosAzonositoTipus;
    }

    public void setEmasodlagosAzonositoTipus(String emasodlagosAzonositoTipus) {
        this.emasodlagosAzonositoTipus = emasodlagosAzonositoTipus;
    }

    public String getEmasodlagosAzonosito() {
        return emasodlagosAzonosito;
    }

    public void setEmasodlagosAzonosito(String emasodlagosAzonosito) {
        this.emasodlagosAzonosito = emasodlagosAzonosito;
    }

    public TranzakcioAltipusEnum getTranzakcioAltipus() {
        return tranzakcioAltipus;
    }

    public void setTranzakcioAltipus(TranzakcioAltipusEnum tranzakcioAltipus) {
        this.tranzakcioAltipus = tranzakcioAltipus;
    }

    public Integer getEam() {
        return eam;
    }

    public void setEam(Integer eam) {
        this.eam = eam;
    }


    /**
     * Two instances are equal when they are of exactly the same class and carry the same kod.
     * Every other field is ignored, so two differently filled transactions with one key compare
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals a
        // TranzakcioRest, even with the same kod.
        if (getClass() != o.getClass()) {
            return false;
        }
        final TranzakcioRest other = (TranzakcioRest) o;
        // The == test covers two null keys (and the same boxed Integer), so two instances without
        // a kod are equal and a HashSet keeps only one of them. Otherwise equals compares the
        // numeric values: two keys of 1000 boxed separately fail == but pass equals.
        return this.kod == other.kod || (this.kod != null && this.kod.equals(other.kod));
    }

    /**
     * Built from kod alone so that it agrees with equals; objects equal by key always get the same
     * hash.
     */
    @Override
    public int hashCode() {
        int hash = 5;
        // Integer.hashCode is the int value itself, so kod = 7 gives 59 * 5 + 7 = 302, and a null
        // kod gives 295.
        hash = 59 * hash + (this.kod != null ? this.kod.hashCode() : 0);
        return hash;
    }    
}
