/*
 * Serializable country entry with a numeric code and English and Hungarian text, used by
 * geoblocking locations and by region country lists; unknown JSON fields are ignored.
 */
package hu.jalnenex.restlib.dto.response.wrappers.bankkartya.limit;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
public class OrszagRest implements Serializable {
	private static final long serialVersionUID = 4215803194288936562L;
	
	/**
	* Országkód
	*/
	Integer orszagKod;

	/**
	* Ország kódja ENG-ben
	*/
	String orszagEN;

	/**
	* Ország kódja HUN-ban
	*/
	String orszagHU;

}
