/*
 * Carries a list of MasodlagosAzonositoPartnerSzamlaRest items in a REST response built on
 * RestWrapperBase. Lombok @Data generates the accessors, equals, hashCode and toString, and
 * unknown JSON properties are ignored when reading.
 */
package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import hu.jalnenex.restlib.dto.response.MasodlagosAzonositoPartnerSzamlaRest;

import java.io.Serial;
import java.util.List;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class MasodlagosAzonositoListWrapper extends RestWrapperBase {

    @Serial
    private static final long serialVersionUID = 1L;
    private static final String LS = System.getProperty("line.separator");
    private List<MasodlagosAzonositoPartnerSzamlaRest> masodlagosAzonositoPartnerSzamlaList;

    public MasodlagosAzonositoListWrapper() {
    }

    /**
     * Stores the given list reference as is, without copying it, and accepts null.
     */
    public MasodlagosAzonositoListWrapper(List<MasodlagosAzonositoPartnerSzamlaRest> masodlagosAzonositoPartnerSzamlaList) {
        this.masodlagosAzonositoPartnerSzamlaList = masodlagosAzonositoPartnerSzamlaList;
    }
}
