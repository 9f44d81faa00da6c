/*
 * Carries one bank account's details (number, name, type, whether it can be modified) together
 * with four separate lists of secondary identifiers attached to it: mobile, e-mail, tax number and
 * tax mark. Jackson fills it from JSON, and Lombok supplies the accessors, equality and both
 * constructors.
 */
package hu.jalnenex.restlib.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Unknown JSON properties are skipped rather than failing deserialization. The no-argument
 * constructor is what Jackson uses, while the all-arguments constructor takes the six instance
 * fields in declaration order.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@AllArgsConstructor
@NoArgsConstructor
public class SzamlaMasodlagosAzonositoRest implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Read once when the class loads, so it holds the separator of the running JVM.
     */
    private static final String LS = System.getProperty("line.separator");

    /**
     * Számlaszám.
     */
    private String szamlaszam;
    /**
     * Számla megnevezése.
     */
    private String megnevezes;
    /**
     * Számla típusa.
     */
    private String tipus;
    /**
     * Módosítható-e a számla.
     */
    private Boolean modosithato;

    /**
     * Kapcsolódó mobil másodlagos azonosítók
     */
    private List<MasodlagosAzonositoREST> masodlagosAzonositoMobilList;

    /**
     * Kapcsolódó e-mail másodlagos azonosítók
     */
    private List<MasodlagosAzonositoREST> masodlagosAzonositoEmailList;

    /**
     * Kapcsolódó adószám másodlagos azonosítók
     */
    private List<MasodlagosAzonositoREST> masodlagosAzonositoAdoszamList;

    /**
     * Kapcsolódó adójel másodlagos azonosítók
     */
    private List<MasodlagosAzonositoREST> masodlagosAzonositoAdojelList;

}
