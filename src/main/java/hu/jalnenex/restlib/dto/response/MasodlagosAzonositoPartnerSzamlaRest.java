/*
 * Jackson response DTO pairing one partner with a list of secondary-identifier invoice entries;
 * Lombok generates accessors, equality and both constructors, and unknown JSON properties are
 * ignored.
 */
package hu.jalnenex.restlib.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class MasodlagosAzonositoPartnerSzamlaRest {
	private static final String LS = System.getProperty("line.separator");
	private PartnerRest partner;
	private List<SzamlaMasodlagosAzonositoRest> masodlagosAzonositoSzamlaList;
}
