/*
 * A Jackson-bound request that carries an int bankszamlaKod, a BigDecimal osszeg, a Date ertekNap,
 * several strings, two Boolean flags and an optional nested SemaRequestDto. Unknown JSON
 * properties are ignored, and only ertekNap goes through the custom date serializer pair, in both
 * directions. isValid is the only check: it bounds osszeg, and the nested getOsszegHatar when
 * present, by the same fixed ceiling. equals and hashCode cover the same ten fields and leave out
 * partnerMentes and the base-class state.
 */
package hu.jalnenex.restlib.dto.request.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import hu.jalnenex.restlib.dto.request.SemaRequestDto;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;
import hu.jalnenex.restlib.serializers.JsonDateDeserializerWithoutTimezone;
import hu.jalnenex.restlib.serializers.JsonDateSerializerWithoutTimezone;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

/**
 * HTTP kérés:
 * <p/>
 * {
 * "bankszamlaKod" : 1808224128,
 * "osszeg" : 50,
 * "ertekNap" : 1424093596972,
 * "ellenszamla" : "HU67100000685814880000000009",
 * "ellenpartner" : "Teszt Elek",
 * "kozlemeny" : "Egyéb",
 * "csodeljaras": false
 * }
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TranzakcioRogzitesRequestWrapper extends RestWrapperBase {

    private static final long serialVersionUID = 1L;

    public static final int KOZLEMENY_HOSSZ = 96;

    /**
     * As a primitive int this can never be null; it holds 0 until set, and equals compares it with
     * != rather than Objects.equals.
     */
    private int bankszamlaKod;
    private BigDecimal osszeg;
    private String kozlemeny;
    private Date ertekNap;
    private String ellenpartner;
    private String ellenszamla;
    private Boolean csodeljaras;
    /**
     * Compared and hashed through SemaRequestDto's own equals and hashCode, so that class's notion
     * of equality carries into this one.
     */
    private SemaRequestDto mentendoSemaAdatok;
    private String mazAzonosito;
    private String mazTipus;
    private Boolean partnerMentes;

    public TranzakcioRogzitesRequestWrapper() {
    }

    /**
     * Sets only the seven parameters; mentendoSemaAdatok, mazAzonosito, mazTipus and partnerMentes
     * stay null until their setters run. The parameter order differs from the field order, and
     * ellenpartner and ellenszamla are both Strings, so swapping them still compiles.
     */
    public TranzakcioRogzitesRequestWrapper(int bankszamlaKod, String ellenpartner, String ellenszamla, BigDecimal osszeg, Date ertekNap, String kozlemeny, Boolean csodeljaras) {
        this.bankszamlaKod = bankszamlaKod;
        this.osszeg = osszeg;
        this.kozlemeny = kozlemeny;
        this.ertekNap = ertekNap;
        this.ellenpartner = ellenpartner;
        this.ellenszamla = ellenszamla;
        this.csodeljaras = csodeljaras;
    }

    public int getBankszamlaKod() {
        return bankszamlaKod;
    }

    public void setBankszamlaKod(int bankszamlaKod) {
        this.bankszamlaKod = bankszamlaKod;
    }

    public BigDecimal getOsszeg() {
        return osszeg;
    }

    public void setOsszeg(BigDecimal osszeg) {
        this.osszeg = osszeg;
    }

    public String getKozlemeny() {
        return kozlemeny;
    }

    public void setKozlemeny(String kozlemeny) {
        this.kozlemeny = kozlemeny;
    }

    /**
     * Jackson applies the getter's annotation when writing and the setter's annotation when
     * reading, so both directions of ertekNap use the custom pair while the other fields use
     * default mapping.
     */
    @JsonSerialize(using = JsonDateSerializerWithoutTimezone.class)
    public Date getErtekNap() {
        return ertekNap;
    }

    @JsonDeserialize(using = JsonDateDeserializerWithoutTimezone.class)
    public void setErtekNap(Date ertekNap) {
        this.ertekNap = ertekNap;
    }

    public String getEllenpartner() {
        return ellenpartner;
    }

    public void setEllenpartner(String ellenpartner) {
        this.ellenpartner = ellenpartner;
    }

    public String getEllenszamla() {
        return ellenszamla;
    }

    public void setEllenszamla(String ellenszamla) {
        this.ellenszamla = ellenszamla;
    }

    public Boolean getCsodeljaras() {
        return csodeljaras;
    }

    public void setCsodeljaras(Boolean csodeljaras) {
        this.csodeljaras = csodeljaras;
    }

    public String getMazTipus() {
        return mazTipus;
    }

    public void setMazTipus(String mazTipus) {
        this.mazTipus = mazTipus;
    }

    public String getMazAzonosito() {
        return mazAzonosito;
    }

    public void setMazAzonosito(String mazAzonosito) {
        this.mazAzonosito = mazAzonosito;
    }

    public SemaRequestDto getMentendoSemaAdatok() {
        return mentendoSemaAdatok;
    }

    public void setMentendoSemaAdatok(SemaRequestDto mentendoSemaAdatok) {
        this.mentendoSemaAdatok = mentendoSemaAdatok;
    }

    // Ha a mező nem érkezett meg (null), false értéket ad vissza.
    public Boolean getPartnerMentes() {
        // Because serialization reads this getter, an absent value goes out as false, and callers
        // cannot tell an explicit false from a missing one.
        return partnerMentes == null ? false : partnerMentes;
    }

    public void setPartnerMentes(Boolean partnerMentes) {
        this.partnerMentes = partnerMentes;
    }

    @Override
    public int hashCode() {
        // Seed 7 and multiplier 83 are applied over ten fields. The int arithmetic may overflow
        // and wrap silently, but equal objects still give equal hashes. partnerMentes is left out
        // here, just as in equals.
        int hash = 7;
        hash = 83 * hash + this.bankszamlaKod;
        hash = 83 * hash + Objects.hashCode(this.osszeg);
        hash = 83 * hash + Objects.hashCode(this.kozlemeny);
        hash = 83 * hash + Objects.hashCode(this.ertekNap);
        hash = 83 * hash + Objects.hashCode(this.ellenpartner);
        hash = 83 * hash + Objects.hashCode(this.ellenszamla);
        hash = 83 * hash + Objects.hashCode(this.csodeljaras);
        hash = 83 * hash + Objects.hashCode(this.mazTipus);
        hash = 83 * hash + Objects.hashCode(this.mazAzonosito);
        hash = 83 * hash + Objects.hashCode(this.mentendoSemaAdatok);
        return hash;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final TranzakcioRogzitesRequestWrapper other = (TranzakcioRogzitesRequestWrapper) obj;
        if (this.bankszamlaKod != other.bankszamlaKod) {
            return false;
        }
        if (!Objects.equals(this.kozlemeny, other.kozlemeny)) {
            return false;
        }
        if (!Objects.equals(this.ellenpartner, other.ellenpartner)) {
            return false;
        }
        if (!Objects.equals(this.ellenszamla, other.ellenszamla)) {
            return false;
        }
        if (!Objects.equals(this.mazTipus, other.mazTipus)) {
            return false;
        }
        if (!Objects.equals(this.mazAzonosito, other.mazAzonosito)) {
            return false;
        }
        // BigDecimal.equals also weighs scale, so osszeg values of 50 and 50.00 make two requests
        // unequal, while the compareTo in isValid treats them alike.
        if (!Objects.equals(this.osszeg, other.osszeg)) {
            return false;
        }
        // Date equality compares the millisecond instant, such as the sample value 1424093596972.
        if (!Objects.equals(this.ertekNap, other.ertekNap)) {
            return false;
        }
        if (!Objects.equals(this.csodeljaras, other.csodeljaras)) {
            return false;
        }
        if (!Objects.equals(this.mentendoSemaAdatok, other.mentendoSemaAdatok)) {
            return false;
        }
        return true;
    }

    @Override
    public Boolean isValid() {
        // The ceiling is 10^16, rebuilt on every call, and compareTo < 0 makes it exclusive. An
        // osszeg of 9999999999999999.99 passes, while 10000000000000000 and 1E+16 both fail,
        // because compareTo ignores scale. A getOsszegHatar value faces the same strict bound.
        BigDecimal tranzakcioLimit = new BigDecimal("10000000000000000");
        // osszeg must be set: a null amount makes the request invalid and returns
        // false. There is no lower bound, so zero and negative amounts pass. The saved limit is
        // checked only when mentendoSemaAdatok and its getOsszegHatar() are both non-null.
        return osszeg != null && (osszeg.compareTo(tranzakcioLimit) < 0) && (getMentendoSemaAdatok() == null || getMentendoSemaAdatok().getOsszegHatar() == null || getMentendoSemaAdatok().getOsszegHatar().compareTo(tranzakcioLimit) < 0);
    }
}
