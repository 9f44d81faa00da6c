/*
 * Serializable response that Jackson reads while skipping unknown properties, with Lombok
 * generating a public getter and setter for each field. equals and hashCode use the same six
 * fields: osszeghatar, osszeg, epartner, eszamla, kozlemeny and nev. Because both methods use the
 * same fields, objects that are equal always hash alike. Objects that differ only in kod, tipus or
 * needSCA count as equal.
 */
package hu.jalnenex.restlib.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import hu.jalnenex.restlib.dto.enums.PartnerSemaEnum;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PartnerSemaRest implements Serializable {

    private static final long serialVersionUID = 1L;
    private static final String LS = System.getProperty("line.separator");
    @Getter
    @Setter
    private Integer kod;
    
    @Getter
    @Setter
    private String nev;
    
    @Getter
    @Setter
    private String kozlemeny;
    
    @Getter
    @Setter
    private String epartner;
    
    @Getter
    @Setter
    private String eszamla;
    
    @Getter
    @Setter
    private BigDecimal osszeghatar;
    
    @Getter
    @Setter
    private BigDecimal osszeg;
    
    @Getter
    @Setter
    private PartnerSemaEnum tipus;

    /**
     * Sets public access explicitly, which is the same level the other fields get by default.
     */
    @Getter(value =AccessLevel.PUBLIC)
    @Setter(value =AccessLevel.PUBLIC)
    private Boolean needSCA;
    
    
    
    @Override
    public String toString() {
        // Prints each field on its own line through LS but leaves out needSCA.
        return "--- PartnerSemaRest object --- " + LS
                + "kod=" + this.kod + LS
                + "nev=" + this.nev + LS
                + "kozlemeny=" + this.kozlemeny + LS
                + "epartner=" + this.epartner + LS
                + "eszamla=" + this.eszamla + LS
                + "osszeghatar=" + this.osszeghatar + LS
                + "osszeg=" + this.osszeg + LS
                + "tipus=" + this.tipus + LS;
    }

    @Override
    public int hashCode() {
        // Starts from 3 and, for each field, multiplies by 53 and adds that field's hash, with
        // null adding 0. BigDecimal hashes depend on scale, so 1.0 and 1.00 hash differently,
        // which matches equals.
        int hash = 3;
        hash = 53 * hash + (this.osszeghatar != null ? this.osszeghatar.hashCode() : 0);
        hash = 53 * hash + (this.osszeg != null ? this.osszeg.hashCode() : 0);
        hash = 53 * hash + (this.epartner != null ? this.epartner.hashCode() : 0);
        hash = 53 * hash + (this.eszamla != null ? this.eszamla.hashCode() : 0);
        hash = 53 * hash + (this.kozlemeny != null ? this.kozlemeny.hashCode() : 0);
        hash = 53 * hash + (this.nev != null ? this.nev.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object o) {
        if(o == null) {
            return false;
        }
        // Compares exact classes, so a subclass instance is never equal to a plain instance even
        // when all fields match.
        if(getClass() != o.getClass()) {
            return false;
        }
        final PartnerSemaRest other = (PartnerSemaRest)o;
        // The reference test passes when both values are null; otherwise BigDecimal.equals
        // decides, and it also compares scale, so 1.0 differs from 1.00.
        if(this.osszeghatar != other.osszeghatar && (this.osszeghatar == null || !this.osszeghatar.equals(other.osszeghatar))) {
            return false;
        }
        if(this.osszeg != other.osszeg && (this.osszeg == null || !this.osszeg.equals(other.osszeg))) {
            return false;
        }
        // A null on one side only counts as a difference, and two nulls count as a match.
        if(this.epartner == null ? other.epartner != null : !this.epartner.equals(other.epartner)) {
            return false;
        }
        if(this.eszamla == null ? other.eszamla != null : !this.eszamla.equals(other.eszamla)) {
            return false;
        }
        if(this.kozlemeny == null ? other.kozlemeny != null : !this.kozlemeny.equals(other.kozlemeny)) {
            return false;
        }
        if(this.nev == null ? other.nev != null : !this.nev.equals(other.nev)) {
            return false;
        }
        return true;
    }
}
