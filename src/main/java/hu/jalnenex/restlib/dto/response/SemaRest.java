/*
 * Holds one SemaRest record for JSON transfer, with hand-written accessors that Jackson uses to
 * read and write its properties while skipping unknown ones. equals and hashCode cover every field
 * except kod, so two records that differ only in kod are equal and hash alike. toString renders a
 * multi-line text dump of the fields.
 */
package hu.jalnenex.restlib.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.math.BigDecimal;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SemaRest implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * This is read once when the class loads, and toString ends each line with it, so the output
     * differs between Windows and Unix hosts.
     */
    private static final String LS = System.getProperty("line.separator");

    private BankszamlaRest bankszamla;
    private DevizaRest deviza;
    private String epartner;
    private String eszamla;
    private Integer kod;
    private String kozlemeny;
    private String nev;
    private BigDecimal osszeg;
    private BigDecimal osszeghatar;
    private PartnerRest partner;
    /**
     * Primitive flags read as false when the JSON omits them, and their boolean accessors are
     * named isX, which Jackson maps back to the plain property name.
     */
    private boolean sorbaallitas;
    /**
     * The explicit false matches the primitive default, so removing the initializer changes
     * nothing.
     */
    private boolean publikus = false;

    @Override
    public String toString() {
        // Each labelled field goes on its own line, a null field prints as the text null, and
        // nested objects print through their own toString.
        StringBuilder buf = new StringBuilder();
        buf.append("--- SemaRest object --- ").append(LS)
                .append("kod=").append(kod).append(LS)
                .append("nev=").append(nev).append(LS)
                .append("publikus=").append(publikus).append(LS)
                .append("kozlemeny=").append(kozlemeny).append(LS)
                .append("sorbaallitas=").append(sorbaallitas).append(LS)
                .append("epartner=").append(epartner).append(LS)
                .append("eszamla=").append(eszamla).append(LS)
                .append("osszeghatar=").append(osszeghatar).append(LS)
                .append("osszeg=").append(osszeg).append(LS)
                .append("sorbaallitas=").append(sorbaallitas).append(LS)
                .append("partner=").append(partner).append(LS)
                .append("deviza=").append(deviza).append(LS)
                .append("bankszamla=").append(bankszamla).append(LS)

        ;
        return buf.toString();
    }

    public boolean isPublikus() {
        return publikus;
    }

    public void setPublikus(boolean publikus) {
        this.publikus = publikus;
    }

    public BigDecimal getOsszeghatar() {
        return osszeghatar;
    }

    public void setOsszeghatar(BigDecimal osszeghatar) {
        this.osszeghatar = osszeghatar;
    }

    public BigDecimal getOsszeg() {
        return osszeg;
    }

    public void setOsszeg(BigDecimal osszeg) {
        this.osszeg = osszeg;
    }

    public String getEpartner() {
        return epartner;
    }

    public void setEpartner(String epartner) {
        this.epartner = epartner;
    }

    public String getEszamla() {
        return eszamla;
    }

    public void setEszamla(String eszamla) {
        this.eszamla = eszamla;
    }

    public String getKozlemeny() {
        return kozlemeny;
    }

    public void setKozlemeny(String kozlemeny) {
        this.kozlemeny = kozlemeny;
    }

    public boolean isSorbaallitas() {
        return sorbaallitas;
    }

    public void setSorbaallitas(boolean sorbaallitas) {
        this.sorbaallitas = sorbaallitas;
    }

    public String getNev() {
        return nev;
    }

    public void setNev(String nev) {
        this.nev = nev;
    }

    public PartnerRest getPartner() {
        return partner;
    }

    public void setPartner(PartnerRest partner) {
        this.partner = partner;
    }

    public BankszamlaRest getBankszamla() {
        return bankszamla;
    }

    public void setBankszamla(BankszamlaRest bankszamla) {
        this.bankszamla = bankszamla;
    }

    public DevizaRest getDeviza() {
        return deviza;
    }

    public void setDeviza(DevizaRest deviza) {
        this.deviza = deviza;
    }

    public Integer getKod() {
        return kod;
    }

    public void setKod(Integer kod) {
        this.kod = kod;
    }

    @Override
    public int hashCode() {
        // The hash starts at 3, and each field multiplies by 53 before adding its own hash, with
        // nulls and false counting as 0. For example, if only publikus is true, the first step
        // gives 3*53+1 = 160, and the ten later steps keep multiplying by 53, with int overflow
        // simply wrapping.
        int hash = 3;
        hash = 53 * hash + (this.publikus ? 1 : 0);
        hash = 53 * hash + (this.osszeghatar != null ? this.osszeghatar.hashCode() : 0);
        hash = 53 * hash + (this.osszeg != null ? this.osszeg.hashCode() : 0);
        hash = 53 * hash + (this.epartner != null ? this.epartner.hashCode() : 0);
        hash = 53 * hash + (this.eszamla != null ? this.eszamla.hashCode() : 0);
        hash = 53 * hash + (this.kozlemeny != null ? this.kozlemeny.hashCode() : 0);
        hash = 53 * hash + (this.sorbaallitas ? 1 : 0);
        hash = 53 * hash + (this.nev != null ? this.nev.hashCode() : 0);
        hash = 53 * hash + (this.partner != null ? this.partner.hashCode() : 0);
        hash = 53 * hash + (this.bankszamla != null ? this.bankszamla.hashCode() : 0);
        hash = 53 * hash + (this.deviza != null ? this.deviza.hashCode() : 0);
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
        
        final SemaRest other = (SemaRest) obj;

        // This method checks the same fields as hashCode and likewise leaves out kod, which keeps
        // equal objects hashing alike, so a change to either method's field set must be mirrored
        // in the other.
        if (this.publikus != other.publikus) {
            return false;
        }

        // Reference equality covers both-null and same-instance cases, and otherwise a null on
        // this side fails. BigDecimal.equals also compares scale, so 10.0 and 10.00 count as
        // unequal here.
        if (this.osszeghatar != other.osszeghatar && (this.osszeghatar == null || !this.osszeghatar.equals(other.osszeghatar))) {
            return false;
        }
        if (this.osszeg != other.osszeg && (this.osszeg == null || !this.osszeg.equals(other.osszeg))) {
            return false;
        }
        // Strings use the null-first form: two nulls match, one null fails, and otherwise
        // String.equals decides.
        if ((this.epartner == null) ? (other.epartner != null) : !this.epartner.equals(other.epartner)) {
            return false;
        }
        if ((this.eszamla == null) ? (other.eszamla != null) : !this.eszamla.equals(other.eszamla)) {
            return false;
        }
        if ((this.kozlemeny == null) ? (other.kozlemeny != null) : !this.kozlemeny.equals(other.kozlemeny)) {
            return false;
        }
        if (this.sorbaallitas != other.sorbaallitas) {
            return false;
        }
        if ((this.nev == null) ? (other.nev != null) : !this.nev.equals(other.nev)) {
            return false;
        }
        // Nested objects are compared with their own equals, so the result depends on how
        // PartnerRest, BankszamlaRest and DevizaRest define it.
        if (this.partner != other.partner && (this.partner == null || !this.partner.equals(other.partner))) {
            return false;
        }
        if (this.bankszamla != other.bankszamla && (this.bankszamla == null || !this.bankszamla.equals(other.bankszamla))) {
            return false;
        }
        // The last field's result is returned directly: it is true when both deviza references are
        // the same or both null, and otherwise deviza.equals decides.
        return this.deviza == other.deviza || (this.deviza != null && this.deviza.equals(other.deviza));
    }
}
