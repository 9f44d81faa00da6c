package hu.jalnenex.restlib.dto.response.wrappers.bankkartya.limit;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 *
 * <pre>
 *
 * A Geoblocking egy kiemelt adat a struktúrán belül, mely a területi korlátozásokat
 * jeleníti meg.
 *
 * </pre>
 */
@NoArgsConstructor
@AllArgsConstructor
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class BankkartyaGeoblockingLocationRest implements Serializable {
	
	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 2817764995559253040L;

	/**
	 * Területi csoport azonosítója.
	 */
	Integer kod;
	
	/**
	 * Területi csoport kódja és neve.
	 */
	RegioRest regio;

	/**
	 * Országkód
	 */
	OrszagRest orszag;

}
