/*
 * A Jackson-bound request bean holding a Long kod and two Boolean flags, populated through setters
 * after the default constructor. Unknown JSON properties are ignored. Its equals and hashCode
 * cover every own field plus the base class's state, through super.equals and super.hashCode.
 */
package hu.jalnenex.restlib.dto.request.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

import java.util.Objects;

/**

 HTTP kérés:

 {
    "kod": 5,
    "megtekinthetosegElfogadva": true,
    "szemelyesAdat": true
 }
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MasodlagosAzonositoTorlesWrapper extends RestWrapperBase {

    private static final long serialVersionUID = 1L;

    private Long kod;
    private Boolean megtekinthetosegElfogadva;
    private Boolean szemelyesAdat;


    public Long getKod() {
        return kod;
    }

    public void setKod(Long kod) {
        this.kod = kod;
    }

    public Boolean getMegtekinthetosegElfogadva() {
        return megtekinthetosegElfogadva;
    }

    public void setMegtekinthetosegElfogadva(Boolean megtekinthetosegElfogadva) {
        this.megtekinthetosegElfogadva = megtekinthetosegElfogadva;
    }

    public Boolean getSzemelyesAdat() {
        return szemelyesAdat;
    }

    public void setSzemelyesAdat(Boolean szemelyesAdat) {
        this.szemelyesAdat = szemelyesAdat;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // This check and the super.hashCode term in hashCode belong together. Keeping only one of
        // them would let equal objects hash differently.
        if (!super.equals(o)) return false;

        MasodlagosAzonositoTorlesWrapper that = (MasodlagosAzonositoTorlesWrapper) o;

        // Objects.equals compares Long values by value, so two separately boxed 5L codes match,
        // and null equals only null.
        if (!Objects.equals(kod, that.kod)) return false;
        if (!Objects.equals(megtekinthetosegElfogadva, that.megtekinthetosegElfogadva))
            return false;
        return Objects.equals(szemelyesAdat, that.szemelyesAdat);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), kod, megtekinthetosegElfogadva, szemelyesAdat);
    }
}
