/*
 * Holds a narrowed transaction for responses. It is the same kind of bean as the full transaction
 * model but has fewer fields, a reduced bank account type, and no signers, batch or kod key.
 * Jackson builds it through the no-argument constructor and the setters and writes it through the
 * getters, with custom date handling on both value dates. Identity here rests on szamlavezetoKod
 * instead of a numeric key.
 */
package hu.jalnenex.restlib.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import hu.jalnenex.restlib.serializers.JsonDateDeserializer;
import hu.jalnenex.restlib.serializers.JsonDateSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Unknown JSON properties are ignored. A payload carrying extra fields such as kod or alairo1 can
 * therefore be read into this narrower class without error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@ApiModel
public class TranzakcioSzukitettRest implements Serializable {

    private static final long serialVersionUID = 1L;

    private static final String LS = System.getProperty("line.separator");

    /**
     * Typed as the reduced account class, so this property's JSON shape follows
     * BankszamlaSzukitettRest rather than BankszamlaRest.
     */
    @ApiModelProperty(required = true, value = "A tranzakció NetBank számlaszáma")
    private BankszamlaSzukitettRest bankszamla;

    @ApiModelProperty(required = true, value = "A tranzakció devizaneme")
    private DevizaRest deviza;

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

    @ApiModelProperty(required = false, value = "Az ügyfél által megadott közlemény szövege")
    private String kozlemeny;

    @ApiModelProperty(required = true, value = "A tranzakció előjeles összege")
    private BigDecimal osszegSigned;

    @ApiModelProperty(allowableValues = "G - rögzítendő (még nem aláírt); 1 - első aláírásra váró;"
            + " 2- második aláírásra váró; F - feldolgozásra váró; L - ellenőrzött (számlavezető átvette"
            + " de még nem teljesült); R - részben teljesült; T - teljesült; E - elutasított; M - lemondott;"
            + " P - Ellenőrzés alatt", required = true, value = "A tranzakció jelenlegi státusza.")
    private String statusz;

    @ApiModelProperty(required = false, value = "A számlavezető által visszaadott egyedi azonosító. Csak akkor van értéke, ha a tranzakció bekerült a számlavezetőbe")
    private String szamlavezetoKod;

    @ApiModelProperty(required = false, value = "A tranzakció típusa. Akkor biztosan nem null, ha a tranzakció már kivonatra került és a státusza teljesült. Minden más esetben ez a mező null.")
    private TranzakcioTipusRest tranzakcioTipus;

    public TranzakcioSzukitettRest() {
    }

    /**
     * Lists eleven fields, each on its own line ended by LS, and leaves out the two secondary
     * identifier fields. Nested objects such as deviza, bankszamla and tranzakcioTipus appear
     * through their own toString, and null values print as the text null.
     */
    public String toString() {
        return "--- TranzakcioSzukitettRest object --- " + LS
        		+ "osszegSigned=" + this.osszegSigned + LS
        		+ "kozlemeny=" + this.kozlemeny + LS
                + "epartner=" + this.epartner + LS
                + "eszamla=" + this.eszamla + LS
                + "statusz=" + this.statusz + LS
                + "erteknap=" + this.erteknap + LS
                + "eredeti erteknap=" + this.eredetiErteknap + LS
                + "szamlavezetoKod=" + this.szamlavezetoKod + LS
                + "deviza=" + this.deviza + LS
                + "bankszamla=" + this.bankszamla + LS
                + "tranzakcioTipus=" + this.tranzakcioTipus + LS;
    }

    public BankszamlaSzukitettRest getBankszamla() {
        return this.bankszamla;
    }

    public void setBankszamla(BankszamlaSzukitettRest bankszamla) {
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
     * Both value dates here use the plain JsonDateSerializer and JsonDateDeserializer pair. The
     * full transaction model uses the WithoutTimezone pair for the same two properties, so the two
     * models do not share date handling for them.
     */
    @JsonSerialize(using = JsonDateSerializer.class)
    public Date getErteknap() {
        return this.erteknap;
    }

    @JsonDeserialize(using = JsonDateDeserializer.class)
    public void setErteknap(Date erteknap) {
        this.erteknap = erteknap;
    }

    public String getEszamla() {
        return this.eszamla;
    }

    public void setEszamla(String eszamla) {
        this.eszamla = eszamla;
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

    public String getStatusz() {
        return this.statusz;
    }

    public void setStatusz(String statusz) {
        this.statusz = statusz;
    }

    public String getSzamlavezetoKod() {
        return this.szamlavezetoKod;
    }

    public void setSzamlavezetoKod(String szamlavezetoKod) {
        this.szamlavezetoKod = szamlavezetoKod;
    }

    /**
     * Same pairing as erteknap. Keep the serializer on the getter and the deserializer on the
     * setter matched so that JSON written by this class can be read back by it.
     */
    @JsonSerialize(using = JsonDateSerializer.class)
    public Date getEredetiErteknap() {
        return eredetiErteknap;
    }

    @JsonDeserialize(using = JsonDateDeserializer.class)
    public void setEredetiErteknap(Date eredetiErteknap) {
        this.eredetiErteknap = eredetiErteknap;
    }

    public TranzakcioTipusRest getTranzakcioTipus() {
        return tranzakcioTipus;
    }

    public void setTranzakcioTipus(TranzakcioTipusRest tranzakcioTipus) {
        this.tranzakcioTipus = tranzakcioTipus;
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

    /**
     * Equality uses only szamlavezetoKod, together with the exact-class check below; amounts,
     * dates and status play no part.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        // Because of getClass, a TranzakcioSzukitettRest never equals a TranzakcioRest or a
        // subclass, even when both describe the same transaction.
        if (getClass() != o.getClass()) {
            return false;
        }
        final TranzakcioSzukitettRest other = (TranzakcioSzukitettRest) o;
        // The == branch makes all instances with a null szamlavezetoKod equal to one another, so a
        // HashSet keeps only one such entry. Otherwise String.equals compares the contents.
        return this.szamlavezetoKod == other.szamlavezetoKod || (this.szamlavezetoKod != null && this.szamlavezetoKod.equals(other.szamlavezetoKod));
    }

    /**
     * Derived from the same single field as equals, so equal objects always get the same hash.
     */
    @Override
    public int hashCode() {
        int hash = 5;
        // For szamlavezetoKod "abc", String.hashCode gives 96354, so the result is 59 * 5 + 96354
        // = 96649; a null key gives 295.
        hash = 59 * hash + (this.szamlavezetoKod != null ? this.szamlavezetoKod.hashCode() : 0);
        return hash;
    }
}
