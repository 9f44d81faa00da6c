/*
 * Serializable Jackson response DTO describing one secondary identifier: its code, type, status,
 * value, expiry and deletion details, with Lombok-generated accessors, equality and constructors.
 */
package hu.jalnenex.restlib.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Date;

@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class MasodlagosAzonositoREST implements Serializable {
    private static final long serialVersionUID = 1L;
    private static final String LS = System.getProperty("line.separator");

    private Long kod;
    private String tipus;
    private String statusz;
    private String masodlagosazonosito;
    private Date lejaratIdeje;
    private String masodlagosAzonositoTorlesOkaEnum;
    /**
     * Boxed Booleans stay null when the JSON omits them, so absent is distinguishable from false
     * here.
     */
    private Boolean torlesFolyamatban;
    private Boolean modosithato;

}
