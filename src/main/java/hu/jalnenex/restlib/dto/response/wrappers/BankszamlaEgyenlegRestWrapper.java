/*
 * Carries a BankszamlaRest together with six BigDecimal amounts and a frissites Date in a
 * RestWrapperBase response. Jackson fills it through the setters, ignores unknown properties and
 * routes frissites through the custom date serializer and deserializer. equals and hashCode cover
 * all eight fields but not the inherited timestamp. toString prints the timestamp and then each
 * field on its own line.
 */
package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import hu.jalnenex.restlib.dto.response.BankszamlaRest;
import hu.jalnenex.restlib.serializers.JsonDateDeserializer;
import hu.jalnenex.restlib.serializers.JsonDateSerializer;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BankszamlaEgyenlegRestWrapper extends RestWrapperBase implements Serializable {

    private static final long serialVersionUID = 1L;
    private static final String LS = System.getProperty("line.separator");
    /**
     * All fields start null. Neither constructor sets them, so they are filled one by one through
     * the setters.
     */
    private BankszamlaRest bankszamla;
    private BigDecimal nyito;
    private BigDecimal aktualis;
    private BigDecimal zarolas;
    private BigDecimal pozicio;
    private BigDecimal hitelkeret;
    private BigDecimal fedezet;
    private Date frissites;

    public BankszamlaEgyenlegRestWrapper() {
    }

    public BankszamlaEgyenlegRestWrapper(int timestamp) {
        super(timestamp);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Fields print in declaration order after a fixed header. A null field appears as the text
        // null because StringBuilder.append renders null references that way.
        sb.append("--- BankszamlaEgyenlegRest object --- ").append(LS);
        sb.append("timestamp=").append(timestamp).append(LS);
        sb.append("bankszamla=").append(bankszamla).append(LS);
        sb.append("nyito=").append(nyito).append(LS);
        sb.append("aktualis=").append(aktualis).append(LS);
        sb.append("zarolas=").append(zarolas).append(LS);
        sb.append("pozicio=").append(pozicio).append(LS);
        sb.append("hitelkeret=").append(hitelkeret).append(LS);
        sb.append("fedezet=").append(fedezet).append(LS);
        sb.append("frissites=").append(frissites).append(LS);
        return sb.toString();
    }

    public BigDecimal getAktualis() {
        return aktualis;
    }

    public void setAktualis(BigDecimal aktualis) {
        this.aktualis = aktualis;
    }

    public BankszamlaRest getBankszamla() {
        return bankszamla;
    }

    public void setBankszamla(BankszamlaRest bankszamla) {
        this.bankszamla = bankszamla;
    }

    public BigDecimal getFedezet() {
        return fedezet;
    }

    public void setFedezet(BigDecimal fedezet) {
        this.fedezet = fedezet;
    }

    /**
     * Only frissites has custom JSON handling. The BigDecimal fields use Jackson's default number
     * conversion.
     */
    @JsonSerialize(using = JsonDateSerializer.class)
    public Date getFrissites() {
        return frissites;
    }

    @JsonDeserialize(using = JsonDateDeserializer.class)
    public void setFrissites(Date frissites) {
        this.frissites = frissites;
    }

    public BigDecimal getHitelkeret() {
        return hitelkeret;
    }

    public void setHitelkeret(BigDecimal hitelkeret) {
        this.hitelkeret = hitelkeret;
    }

    public BigDecimal getNyito() {
        return nyito;
    }

    public void setNyito(BigDecimal nyito) {
        this.nyito = nyito;
    }

    public BigDecimal getPozicio() {
        return pozicio;
    }

    public void setPozicio(BigDecimal pozicio) {
        this.pozicio = pozicio;
    }

    public BigDecimal getZarolas() {
        return zarolas;
    }

    public void setZarolas(BigDecimal zarolas) {
        this.zarolas = zarolas;
    }

    @Override
    public int hashCode() {
        // Each field folds in as hash = 29*hash + fieldHash, with null adding 0, so field order
        // changes the result. Worked example: with all eight fields null, the result is 7*29^8 =
        // 3,501,724,890,727, which wraps in int arithmetic to 1,326,544,487.
        int hash = 7;
        hash = 29 * hash + (this.bankszamla != null ? this.bankszamla.hashCode() : 0);
        hash = 29 * hash + (this.nyito != null ? this.nyito.hashCode() : 0);
        hash = 29 * hash + (this.aktualis != null ? this.aktualis.hashCode() : 0);
        hash = 29 * hash + (this.zarolas != null ? this.zarolas.hashCode() : 0);
        hash = 29 * hash + (this.pozicio != null ? this.pozicio.hashCode() : 0);
        hash = 29 * hash + (this.hitelkeret != null ? this.hitelkeret.hashCode() : 0);
        hash = 29 * hash + (this.fedezet != null ? this.fedezet.hashCode() : 0);
        hash = 29 * hash + (this.frissites != null ? this.frissites.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final BankszamlaEgyenlegRestWrapper other = (BankszamlaEgyenlegRestWrapper) obj;
        // Each check passes when both references are identical, which covers both being null.
        // Otherwise it fails if this side is null or equals returns false.
        if (this.bankszamla != other.bankszamla && (this.bankszamla == null || !this.bankszamla.equals(other.bankszamla))) {
            return false;
        }
        // BigDecimal.equals also compares scale, so nyito values of 1.0 and 1.00 make two wrappers
        // unequal even though the amounts are numerically equal. The same holds for every
        // BigDecimal field checked below.
        if (this.nyito != other.nyito && (this.nyito == null || !this.nyito.equals(other.nyito))) {
            return false;
        }
        if (this.aktualis != other.aktualis && (this.aktualis == null || !this.aktualis.equals(other.aktualis))) {
            return false;
        }
        if (this.zarolas != other.zarolas && (this.zarolas == null || !this.zarolas.equals(other.zarolas))) {
            return false;
        }
        if (this.pozicio != other.pozicio && (this.pozicio == null || !this.pozicio.equals(other.pozicio))) {
            return false;
        }
        if (this.hitelkeret != other.hitelkeret && (this.hitelkeret == null || !this.hitelkeret.equals(other.hitelkeret))) {
            return false;
        }
        if (this.fedezet != other.fedezet && (this.fedezet == null || !this.fedezet.equals(other.fedezet))) {
            return false;
        }
        // Date.equals compares the millisecond values from getTime, so two distinct Date objects
        // for the same instant match.
        if (this.frissites != other.frissites && (this.frissites == null || !this.frissites.equals(other.frissites))) {
            return false;
        }
        // Reached only when all eight fields matched.
        return true;
    }
}
