package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * DTO for level sending request
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@EqualsAndHashCode(callSuper = false)
public class LevelKuldesWrapper extends RestWrapperBase implements Serializable {
    /**
     * Limits are in UTF-16 chars from String.length(), measured on the untrimmed text.
     */
    private static final int SZOVEG_MAX_SIZE = 1000000;
    private static final int TEMA_MAX_SIZE = 120;

    private static final long serialVersionUID = 1L;
    /**
     * kötelező
     */
    private String leveltipus;
    /**
     * kötelező, maximális hossza <b>LevelKuldesWrapper.TEMA_MAX_SIZE</b>
     */
    private String tema;
    /**
     * kötelező, maximális hossza <b>LevelKuldesWrapper.SZOVEG_MAX_SIZE</b>
     */
    private String szoveg;
    /**
     * kötelező
     */
    private String szamla;

    /**
     * valaszErre, kodszo and signature are optional and are left out of getSignableText.
     */
    private Integer valaszErre;
    private String kodszo;
    /**
     * Base64 encoded signature data
     */
    private String signature;

    /**
     * Class parameter getter for <b>leveltipus</b>.
     *
     * @return value as <b>String</b>
     */
    public String getLeveltipus() {
        return leveltipus;
    }

    /**
     * Class parameter getter for <b>tema</b>.
     *
     * @return value as <b>String</b>
     */
    public String getTema() {
        return tema;
    }

    /**
     * Class parameter getter for <b>szoveg</b>.
     *
     * @return value as <b>String</b>
     */
    public String getSzoveg() {
        return szoveg;
    }

    /**
     * Class parameter getter for <b>szamla</b>.
     *
     * @return value as <b>String</b>
     */
    public String getSzamla() {
        return szamla;
    }

    /**
     * Class parameter getter for <b>valaszErre</b>.
     *
     * @return value as <b>Integer</b>
     */
    public Integer getValaszErre() {
        return valaszErre;
    }

    /**
     * Class parameter getter for <b>kodszo</b>.
     *
     * @return value as <b>String</b>
     */
    public String getKodszo() {
        return kodszo;
    }

    /**
     * Class parameter getter for <b>signature</b>.
     *
     * @return value as <b>String</b>
     */
    public String getSignature() {
        return signature;
    }

    /**
     * Is current object valid
     *
     * @return valid or not
     */
    @Override
    public Boolean isValid() {
        boolean valid = true;
        // Because && binds tighter than ||, this rejects the object only when kodszo and signature
        // are both set. Either one alone, or neither, passes. Emptiness is tested after trim, but
        // length is not: a tema of 120 chars with surrounding spaces passes, and 121 fails.
        if (leveltipus == null
                || tema == null
                || szoveg == null
                || szamla == null
                || kodszo != null && signature != null
                || tema.trim().isEmpty()
                || tema.length() > TEMA_MAX_SIZE
                || szoveg.trim().isEmpty()
                || szoveg.length() > SZOVEG_MAX_SIZE) {
            valid = false;
        }
        return valid;
    }

    /**
     * Get data that needs to be signed. <br>&lt;leveltipus&gt;;&lt;tema&gt;;&lt;szoveg&gt;;&lt;szamla&gt;;
     *
     * @return text
     */
    public String getSignableText() {
        // Each field is followed by ';', including the last, and a null field becomes the text
        // "null". For example, type A, theme T, text S and account 1 give "A;T;S;1;". Any change
        // to this format changes what has to be signed.
        return leveltipus + ';' + tema + ';' + szoveg + ';' + szamla + ';';
    }
}
