/*
 * Returns a list of TokenizalhatoKartyaRest cards together with a splashscreenSzoveg text. Lombok
 * @Data generates the getters, setters, equals, hashCode and toString from these two fields. By
 * Lombok's default these do not call the superclass, so the inherited status and timestamp take no
 * part in equality or the printed form.
 */
package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import hu.jalnenex.restlib.dto.response.TokenizalhatoKartyaRest;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@ToString
public class TokenizalhatoKartyaListWrapper extends RestWrapperBase {
    private static final long serialVersionUID = 1L;

    private List<TokenizalhatoKartyaRest> bankkartyaList;

    private String splashscreenSzoveg;

    public TokenizalhatoKartyaListWrapper() {
    }

    /**
     * The base no-argument constructor runs implicitly, and either argument may be null.
     */
    public TokenizalhatoKartyaListWrapper(List<TokenizalhatoKartyaRest> bankkartyaList, String splashscreenSzoveg) {
        this.bankkartyaList = bankkartyaList;
        this.splashscreenSzoveg = splashscreenSzoveg;
    }

}
