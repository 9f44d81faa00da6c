package hu.jalnenex.restlib.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import hu.jalnenex.restlib.serializers.JsonDateDeserializer;
import hu.jalnenex.restlib.serializers.JsonDateSerializer;

import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * Unknown JSON properties are skipped. Lombok generates the other accessors, while lejarat keeps
 * its hand-written pair because Lombok does not replace methods that already exist.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class TokenizalhatoKartyaRest {

	/**
	 * Bankkartya kód
	 */
	private Integer kod;
	/**
	 * Bankkartya szám
	 */
	private String kartyaSzam;
	/**
	 * Lejárat
	 */
	private Date lejarat;
	/**
	 * Kártyán szereplő név
	 */
	private String kartyanSzereploNev;
	/**
	 * Kártyán szereplő cégnév
	 */
	private String kartyanSzereploCegNev;
	/**
	 * Bankkártya típusa
	 */
	private Integer bankkartyaTipus;


	/**
	 * Kapcsolódik-e aprankénti célhoz
	 */
	private boolean kapcsolodikAprankentCel;

	/**
	 * Bankkartya token kod-ok
	 */
	private List<String> bankkartyaTokenek;


	/**
	 * Lejárat formáztatott dátumban
	 *
	 * @return kártya lejárat
	 */
	@JsonSerialize(using = JsonDateSerializer.class)
	public Date getLejarat() {
		// The expiry date is written by JsonDateSerializer, and its format must match
		// JsonDateDeserializer on the setter so the value round-trips.
		return lejarat;
	}

	/**
	 * Lejárat setter
	 *
	 * @param lejarat kártya lejárat
	 */
	@JsonDeserialize(using = JsonDateDeserializer.class)
	public void setLejarat(Date lejarat) {
		this.lejarat = lejarat;
	}

}
