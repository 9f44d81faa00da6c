/*
 * A Jackson-bound request bean with three String fields and three Boolean flags, all null until
 * set through the setters, since only the implicit default constructor exists. Unknown JSON
 * properties are dropped rather than rejected. Equality and hashing start from the base class's
 * own equals and hashCode and then add szamlaszam, tipus and azonosito. The three Boolean flags
 * feed neither, so requests that differ only in those flags are equal and hash alike.
 */
package hu.jalnenex.restlib.dto.request.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

import java.util.Objects;

/**
 * HTTP kérés:

 {
 "szamlaszam": "HU323000000100002680000003",
 "tipus": "EMAIL",
 "azonosito": "felhasznalo@mail.example",
 "adattovabbitasElfogadva": true,
 "szemelyesAdat": true
 }
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MasodlagosAzonositoRogzitesWrapper extends RestWrapperBase {

    private static final long serialVersionUID = 1L;

    private String szamlaszam;

    private String tipus;

    private String azonosito;

    private Boolean adattovabbitasElfogadva;

    private Boolean megtekinthetosegElfogadva;

    private Boolean szemelyesAdat;


    public String getSzamlaszam() {
        return szamlaszam;
    }

    public void setSzamlaszam(String szamlaszam) {
        this.szamlaszam = szamlaszam;
    }

    public String getTipus() {
        return tipus;
    }

    public void setTipus(String tipus) {
        this.tipus = tipus;
    }

    public String getAzonosito() {
        return azonosito;
    }

    public void setAzonosito(String azonosito) {
        this.azonosito = azonosito;
    }

    public Boolean getAdattovabbitasElfogadva() {
        return adattovabbitasElfogadva;
    }

    public void setAdattovabbitasElfogadva(Boolean adattovabbitasElfogadva) {
        this.adattovabbitasElfogadva = adattovabbitasElfogadva;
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


    @SuppressWarnings({"SimplifiableIfStatement", "EqualsWhichDoesntCheckParameterClass"})
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Calling super.equals first means base-class state must also match. hashCode mirrors this
        // by folding in super.hashCode, which keeps the two consistent.
        if (!super.equals(o)) return false;

        MasodlagosAzonositoRogzitesWrapper that = (MasodlagosAzonositoRogzitesWrapper) o;

        // Objects.equals makes a null field equal only to null, so two fresh instances with no
        // fields set are equal whenever their base parts are.
        if (!Objects.equals(szamlaszam, that.szamlaszam)) return false;
        if (!Objects.equals(tipus, that.tipus)) return false;
        return Objects.equals(azonosito, that.azonosito);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), szamlaszam, tipus, azonosito);
    }
}
