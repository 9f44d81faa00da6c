package hu.jalnenex.restlib.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import hu.jalnenex.restlib.serializers.JsonDateDeserializer;
import hu.jalnenex.restlib.serializers.JsonDateSerializer;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Unknown JSON properties are ignored. Identity for hashing and equality rests on kod alone.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ZaroltFedezetRest implements Serializable {

    private static final long serialVersionUID = 1L;
    private static final String LS = System.getProperty("line.separator");

    private Integer kod;
    private String azonosito;
    private String kedvezmenyezett;
    private String deviza;
    private BigDecimal osszeg;
    private Date lekotes;
    private String megjegyzes;
    private String tipus;
    private String kartyaszam;
    private Date kartyaHasznalatanakIdeje;
    private String elfogadohelyNev;
    private String elfogadohelyAzonosito;
    private Integer kartyaTranzakcioTipus;

    /**
     * Prints only kod, azonosito and kartyaHasznalatanakIdeje. Amount, card number and the other
     * fields never appear in this output.
     */
    @Override
    public String toString() {
        return "--- ZaroltFedezetDto object --- "
                + LS + "kod=" + kod
                + LS + "azonosito=" + azonosito
                + LS + "kartyaHasznalatanakIdeje=" + kartyaHasznalatanakIdeje
                + LS;
    }

    /**
     * @return the azonosito
     */
    public String getAzonosito() {
        return azonosito;
    }

    /**
     * @param azonosito the azonosito to set
     */
    public void setAzonosito(String azonosito) {
        this.azonosito = azonosito;
    }

    /**
     * @return the kedvezmenyezett
     */
    public String getKedvezmenyezett() {
        return kedvezmenyezett;
    }

    /**
     * @param kedvezmenyezett the kedvezmenyezett to set
     */
    public void setKedvezmenyezett(String kedvezmenyezett) {
        this.kedvezmenyezett = kedvezmenyezett;
    }

    /**
     * @return the deviza
     */
    public String getDeviza() {
        return deviza;
    }

    /**
     * @param deviza the deviza to set
     */
    public void setDeviza(String deviza) {
        this.deviza = deviza;
    }

    /**
     * @return the lekotes
     */
    @JsonSerialize(using = JsonDateSerializer.class)
    public Date getLekotes() {
        return lekotes;
    }

    /**
     * @param lekotes the lekotes to set
     */
    @JsonDeserialize(using = JsonDateDeserializer.class)
    public void setLekotes(Date lekotes) {
        this.lekotes = lekotes;
    }

    /**
     * @return the tipus
     */
    public String getTipus() {
        return tipus;
    }

    /**
     * @param tipus the tipus to set
     */
    public void setTipus(String tipus) {
        this.tipus = tipus;
    }

    /**
     * @return the megjegyzes
     */
    public String getMegjegyzes() {
        return megjegyzes;
    }

    /**
     * @param megjegyzes the megjegyzes to set
     */
    public void setMegjegyzes(String megjegyzes) {
        this.megjegyzes = megjegyzes;
    }

    /**
     * @return the osszeg
     */
    public BigDecimal getOsszeg() {
        return osszeg;
    }

    /**
     * @param osszeg the osszeg to set
     */
    public void setOsszeg(BigDecimal osszeg) {
        this.osszeg = osszeg;
    }

    /**
     * @return the kartyaszam
     */
    public String getKartyaszam() {
        return kartyaszam;
    }

    /**
     * @param kartyaszam the kartyaszam to set
     */
    public void setKartyaszam(String kartyaszam) {
        this.kartyaszam = kartyaszam;
    }

    /**
     * @return the kartyaHasznalatanakIdeje
     */
    @JsonSerialize(using = JsonDateSerializer.class)
    public Date getKartyaHasznalatanakIdeje() {
        return kartyaHasznalatanakIdeje;
    }

    /**
     * @param kartyaHasznalatanakIdeje the kartyaHasznalatanakIdeje to set
     */
    @JsonDeserialize(using = JsonDateDeserializer.class)
    public void setKartyaHasznalatanakIdeje(Date kartyaHasznalatanakIdeje) {
        this.kartyaHasznalatanakIdeje = kartyaHasznalatanakIdeje;
    }

    /**
     * @return the elfogadohelyNev
     */
    public String getElfogadohelyNev() {
        return elfogadohelyNev;
    }

    /**
     * @param elfogadohelyNev the elfogadohelyNev to set
     */
    public void setElfogadohelyNev(String elfogadohelyNev) {
        this.elfogadohelyNev = elfogadohelyNev;
    }

    /**
     * @return the elfogadohelyAzonosito
     */
    public String getElfogadohelyAzonosito() {
        return elfogadohelyAzonosito;
    }

    /**
     * @param elfogadohelyAzonosito the elfogadohelyAzonosito to set
     */
    public void setElfogadohelyAzonosito(String elfogadohelyAzonosito) {
        this.elfogadohelyAzonosito = elfogadohelyAzonosito;
    }

    /**
     * @return the kartyaTranzakcioTipus
     */
    public Integer getKartyaTranzakcioTipus() {
        return kartyaTranzakcioTipus;
    }

    /**
     * @param kartyaTranzakcioTipus the kartyaTranzakcioTipus to set
     */
    public void setKartyaTranzakcioTipus(Integer kartyaTranzakcioTipus) {
        this.kartyaTranzakcioTipus = kartyaTranzakcioTipus;
    }

    /**
     * @return the kod
     */
    public Integer getKod() {
        return kod;
    }

    /**
     * @param kod the kod to set
     */
    public void setKod(Integer kod) {
        this.kod = kod;
    }

    /**
     * Only kod is hashed, matching equals. Every instance with a null kod hashes to 77 (7 * 11 +
     * 0).
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 11 * hash + (this.kod != null ? this.kod.hashCode() : 0);
        return hash;
    }

    /**
     * No this == obj shortcut, but the kod check still returns true for the same object.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final ZaroltFedezetRest other = (ZaroltFedezetRest) obj;
        // Equal when both kods are null or equal by value, whatever the other fields hold. Two
        // blocked amounts with kod 5 but different osszeg are equal.
        if (this.kod != other.kod && (this.kod == null || !this.kod.equals(other.kod))) {
            return false;
        }
        return true;
    }
}
