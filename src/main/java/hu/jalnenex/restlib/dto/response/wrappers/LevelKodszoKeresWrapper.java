package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * DTO for level with sms code check request
 *
 */
@EqualsAndHashCode(callSuper = true)
@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class LevelKodszoKeresWrapper extends RestWrapperBase implements Serializable {
    /**
     * Both limits count UTF-16 chars from String.length(), not bytes.
     */
    private static final int SZOVEG_MAX_SIZE = 1000000;
    private static final int TEMA_MAX_SIZE = 120;

    private static final long serialVersionUID = 1L;
    /**
     * kötelező
     */
    private String leveltipus;
    /**
     * kötelező, maximális hossza <b>LevelKodszoKeresWrapper.TEMA_MAX_SIZE</b>
     */
    private String tema;
    /**
     * kötelező, maximális hossza <b>LevelKodszoKeresWrapper.SZOVEG_MAX_SIZE</b>
     */
    private String szoveg;
    /**
     * kötelező
     */
    private String szamla;

    /**
     * Class parameter setter for <b>leveltipus</b>.
     *
     * @param leveltipus value to set
     */
    public void setLeveltipus(String leveltipus) {
        this.leveltipus = leveltipus;
    }

    /**
     * Class parameter setter for <b>szamla</b>.
     *
     * @param szamla value to set
     */
    public void setSzamla(String szamla) {
        this.szamla = szamla;
    }

    /**
     * Class parameter setter for <b>szoveg</b>.
     *
     * @param szoveg value to set
     */
    public void setSzoveg(String szoveg) {
        this.szoveg = szoveg;
    }

    /**
     * Class parameter setter for <b>tema</b>.
     *
     * @param tema value to set
     */
    public void setTema(String tema) {
        this.tema = tema;
    }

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
     * Is current object valid
     *
     * @return valid or not
     */
    @Override
    public Boolean isValid() {
        // Always returns TRUE or FALSE, never null, even though the type is boxed.
        boolean valid = true;
        // The null checks come first, so the short-circuit never reaches isEmpty or length on a
        // null. leveltipus and szamla only have to be non-null and may be empty. tema needs 1 to
        // 120 chars: 120 passes and 121 fails. szoveg needs 1 to 1000000 chars. Whitespace-only
        // text counts as non-empty here, unlike in LevelKuldesWrapper.
        if (leveltipus == null
                || tema == null
                || szoveg == null
                || szamla == null
                || tema.isEmpty()
                || tema.length() > TEMA_MAX_SIZE
                || szoveg.isEmpty()
                || szoveg.length() > SZOVEG_MAX_SIZE) {
            valid = false;
        }
        return valid;
    }
}
