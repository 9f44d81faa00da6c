package hu.jalnenex.restlib.dto.request.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class TokenAdditionalDataWrapper extends RestWrapperBase implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * A read-only set. isValid upper-cases the input before the lookup, so "hu" and "Hu" both
     * match "HU".
     */
    private static final Set<String> ELFOGADHATO_NYELVEK = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("HU", "EN", "DE", "IT")));

    /**
     * Jelzi, hogy a mobil eszköz rendelkezik-e legalább egy olyan autentikációs módszerrel,
     * amely lehetőséget adna a cardUtilityService.confirmTransaction metódus meghívására.
     * Az Android Pay esetén true, az Apple Pay esetén a legalább egy eszközön biometrikus Touch ID bejelentkezés van beállítva és true.
     * Az Apple Pay False, ha a változatlan Simple (Touch ID kérés eszközön) módszert állították be.
     */
    private Boolean biometria;

    /**
     * A mobil kódcsomag verziója, a verziószámok összehasonlítására szolgál.
     */
    private String verzio;

    /**
     * Az alkalmazás nyelve az adatszolgáltatótól kapott listából.
     */
    private String nyelv;

    /**
     * biometria and verzio are required. nyelv is optional, but when present it must be HU, EN, DE
     * or IT in any letter case, so "fr" fails.
     */
    @Override
    public Boolean isValid() {
        return biometria != null && verzio != null && (nyelv == null || ELFOGADHATO_NYELVEK.contains(nyelv.toUpperCase()));
    }
}
