/*
 * Jackson reads and writes this bean as JSON through its ten fields, using plain getters and
 * setters that store or return values with no checks. Unknown JSON properties are skipped, and
 * only the date field goes through custom serializer and deserializer classes.
 */
package hu.jalnenex.restlib.dto.request.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;
import hu.jalnenex.restlib.serializers.JsonDateDeserializer;
import hu.jalnenex.restlib.serializers.JsonDateSerializer;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Because unknown properties are ignored, callers can send extra JSON fields without making
 * deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BetetLekotesWrapper extends RestWrapperBase {

	private static final long serialVersionUID = 1L;

	/**
	 * The int fields become 0 when absent from the JSON, while the object-typed fields below stay
	 * null, so only the object-typed ones can tell a missing value from a sent one.
	 */
	private int betetTipus;

	private int forrasSzamla;

	private int lekotesiIdo;

	private BigDecimal induloToke;

	private Date lekotesDatum;

	private Integer kamatfizetesiGyakorisag;

	private BigDecimal kamatFelajanlas;

	private Integer hitelCelKod;
	
	private Boolean aszfOba;

	private String kamatRendelkezes;

	public int getBetetTipus() {
		return betetTipus;
	}

	public void setBetetTipus(int betetTipus) {
		this.betetTipus = betetTipus;
	}

	public int getForrasSzamla() {
		return forrasSzamla;
	}

	public void setForrasSzamla(int forrasSzamla) {
		this.forrasSzamla = forrasSzamla;
	}

	public int getLekotesiIdo() {
		return lekotesiIdo;
	}

	public void setLekotesiIdo(int lekotesiIdo) {
		this.lekotesiIdo = lekotesiIdo;
	}

	public String getKamatRendelkezes() {
		return kamatRendelkezes;
	}

	public void setKamatRendelkezes(String kamatRendelkezes) {
		this.kamatRendelkezes = kamatRendelkezes;
	}

	public BigDecimal getInduloToke() {
		return induloToke;
	}

	public void setInduloToke(BigDecimal induloToke) {
		this.induloToke = induloToke;
	}

	/**
	 * Jackson writes this property with JsonDateSerializer, and the setter below reads it with
	 * JsonDateDeserializer, so a value round-trips only if the two classes agree on its text form.
	 */
	@JsonSerialize(using = JsonDateSerializer.class)
	public Date getLekotesDatum() {
		return lekotesDatum;
	}

	@JsonDeserialize(using = JsonDateDeserializer.class)
	public void setLekotesDatum(Date lekotesDatum) {
		this.lekotesDatum = lekotesDatum;
	}

	public Integer getKamatfizetesiGyakorisag() {
		return kamatfizetesiGyakorisag;
	}

	public void setKamatfizetesiGyakorisag(Integer kamatfizetesiGyakorisag) {
		this.kamatfizetesiGyakorisag = kamatfizetesiGyakorisag;
	}

	public BigDecimal getKamatFelajanlas() {
		return kamatFelajanlas;
	}

	public void setKamatFelajanlas(BigDecimal kamatFelajanlas) {
		this.kamatFelajanlas = kamatFelajanlas;
	}

	public Integer getHitelCelKod() {
		return hitelCelKod;
	}

	public void setHitelCelKod(Integer hitelCelKod) {
		this.hitelCelKod = hitelCelKod;
	}

	public Boolean getAszfOba() {
		return aszfOba;
	}

	public void setAszfOba(Boolean aszfOba) {
		this.aszfOba = aszfOba;
	}

}
