/*
 * A Jackson bean holding kod, three Date fields, the String kerekitesiMertek and a BankkartyaRest,
 * with identity defined by kod alone. Only indulas is annotated, and it uses JsonDateSerializer
 * and JsonDateDeserializer rather than the WithoutTimezone pair used by the other classes in this
 * package. premiumEllenorzesEsedekes and utolsoFigyelmeztetes use the mapper's default Date
 * handling. equals and hashCode both read only kod, so they stay consistent with each other.
 */
package hu.jalnenex.restlib.dto.response.celmegtak;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import hu.jalnenex.restlib.dto.response.BankkartyaRest;
import hu.jalnenex.restlib.serializers.JsonDateDeserializer;
import hu.jalnenex.restlib.serializers.JsonDateSerializer;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public class CelmegtakAproRest implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer kod;
    private Date premiumEllenorzesEsedekes;
    private String kerekitesiMertek;
    private BankkartyaRest bankkartya;
    private Date indulas;
    private Date utolsoFigyelmeztetes;

    public CelmegtakAproRest() {
    }

    /**
     * Stores all six arguments as given, with no null checks, so a caller can build a full
     * instance in one step instead of going through the setters.
     */
    public CelmegtakAproRest(final Integer kod, final Date premiumEllenorzesEsedekes, final String kerekitesiMertek, final BankkartyaRest bankkartya, final Date indulas, final Date utolsoFigyelmeztetes) {
        this.kod = kod;
        this.premiumEllenorzesEsedekes = premiumEllenorzesEsedekes;
        this.kerekitesiMertek = kerekitesiMertek;
        this.bankkartya = bankkartya;
        this.indulas = indulas;
        this.utolsoFigyelmeztetes = utolsoFigyelmeztetes;
    }

    public Integer getKod() {
        return kod;
    }

    public void setKod(final Integer kod) {
        this.kod = kod;
    }

    public Date getPremiumEllenorzesEsedekes() {
        return premiumEllenorzesEsedekes;
    }

    public void setPremiumEllenorzesEsedekes(final Date premiumEllenorzesEsedekes) {
        this.premiumEllenorzesEsedekes = premiumEllenorzesEsedekes;
    }

    public String getKerekitesiMertek() {
        return kerekitesiMertek;
    }

    public void setKerekitesiMertek(final String kerekitesiMertek) {
        this.kerekitesiMertek = kerekitesiMertek;
    }

    public BankkartyaRest getBankkartya() {
        return bankkartya;
    }

    public void setBankkartya(final BankkartyaRest bankkartya) {
        this.bankkartya = bankkartya;
    }

    /**
     * indulas uses JsonDateSerializer and JsonDateDeserializer, not the WithoutTimezone variants,
     * so its JSON form may differ from the other package dates; keep the getter and setter
     * annotations paired so round trips work.
     */
    @JsonSerialize(using = JsonDateSerializer.class)
    public Date getIndulas() {
        return indulas;
    }

    @JsonDeserialize(using = JsonDateDeserializer.class)
    public void setIndulas(final Date indulas) {
        this.indulas = indulas;
    }

    /**
     * This getter has no serializer annotation, so this Date and premiumEllenorzesEsedekes use
     * whatever Date format the ObjectMapper is configured with.
     */
    public Date getUtolsoFigyelmeztetes() {
        return utolsoFigyelmeztetes;
    }

    public void setUtolsoFigyelmeztetes(final Date utolsoFigyelmeztetes) {
        this.utolsoFigyelmeztetes = utolsoFigyelmeztetes;
    }

    @Override
    public int hashCode() {
        // Only kod feeds the hash, as 5*83 plus kod's hash: kod 12 gives 415 + 12 = 427, and a
        // null kod gives 415.
        int hash = 5;
        hash = 83 * hash + Objects.hashCode(this.kod);
        return hash;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final CelmegtakAproRest other = (CelmegtakAproRest) obj;
        // Two instances with the same kod are equal even when every other field differs, and two
        // with a null kod are also equal. Changing kod while the object sits in a hash set changes
        // its bucket, so the set can no longer find it.
        return Objects.equals(this.kod, other.kod);
    }

    @Override
    public String toString() {
        return "CelmegtakAproRest{" + "kod=" + kod + ", premiumEllenorzesEsedekes=" + premiumEllenorzesEsedekes + ", kerekitesiMertek=" + kerekitesiMertek + ", bankkartya=" + bankkartya + ", indulas=" + indulas + ", utolsoFigyelmeztetes=" + utolsoFigyelmeztetes + '}';
    }

}
