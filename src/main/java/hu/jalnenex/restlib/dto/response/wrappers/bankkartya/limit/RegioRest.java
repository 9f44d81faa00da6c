/*
 * Serializable region (territorial group) with a numeric code, English and Hungarian text and the
 * countries belonging to it; unknown JSON fields are ignored.
 */
package hu.jalnenex.restlib.dto.response.wrappers.bankkartya.limit;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
public class RegioRest implements Serializable {
	private static final long serialVersionUID = -8199441061187522968L;
	
	/**
	* Területi csoport kódja
	*/
	Integer regioKod;

	/**
	* Területi csoport kódja ENG-ben
	*/
	String regioEN;

	/**
	* Területi csoport kódja HUN-ban
	*/
	String regioHU;

	/**
	 * Countries grouped under this region; it stays null when the JSON omits it.
	 */
	List<OrszagRest> orszagok;

}
