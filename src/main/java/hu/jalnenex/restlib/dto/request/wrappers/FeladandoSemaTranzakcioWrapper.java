/*
 * Value object for one transaction with five fields, built either empty for Jackson or fully
 * through the five-argument constructor. The value date is written and read by the WithoutTimezone
 * serializer and deserializer classes. Because equals and hashCode compare exactly the same five
 * fields, equal instances always hash alike and work as map keys or set members.
 */
package hu.jalnenex.restlib.dto.request.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;
import hu.jalnenex.restlib.serializers.JsonDateDeserializerWithoutTimezone;
import hu.jalnenex.restlib.serializers.JsonDateSerializerWithoutTimezone;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FeladandoSemaTranzakcioWrapper extends RestWrapperBase {

	private static final long serialVersionUID = 1L;

	public static final int KOZLEMENY_HOSSZ = 96;

	private int bankszamlaKod;

	private int semaKod;

	private BigDecimal osszeg;

	private String kozlemeny;

	private Date ertekNap;

	/**
	 * Jackson needs this no-argument constructor to deserialize, since another constructor is
	 * declared; the int fields start at 0 and the rest at null.
	 */
	public FeladandoSemaTranzakcioWrapper() {
	}

	public FeladandoSemaTranzakcioWrapper(int bankszamlaKod, int semaKod, BigDecimal osszeg, String kozlemeny,
			Date ertekNap) {
		this();
		this.bankszamlaKod = bankszamlaKod;
		this.semaKod = semaKod;
		this.osszeg = osszeg;
		this.kozlemeny = kozlemeny;
		this.ertekNap = ertekNap;
	}

	public int getBankszamlaKod() {
		return bankszamlaKod;
	}

	public void setBankszamlaKod(int bankszamlaKod) {
		this.bankszamlaKod = bankszamlaKod;
	}

	public BigDecimal getOsszeg() {
		return osszeg;
	}

	public void setOsszeg(BigDecimal osszeg) {
		this.osszeg = osszeg;
	}

	public String getKozlemeny() {
		return kozlemeny;
	}

	public void setKozlemeny(String kozlemeny) {
		this.kozlemeny = kozlemeny;
	}

	@JsonSerialize(using = JsonDateSerializerWithoutTimezone.class)
	public Date getErtekNap() {
		return ertekNap;
	}

	@JsonDeserialize(using = JsonDateDeserializerWithoutTimezone.class)
	public void setErtekNap(Date ertekNap) {
		this.ertekNap = ertekNap;
	}

	public int getSemaKod() {
		return semaKod;
	}

	public void setSemaKod(int semaKod) {
		this.semaKod = semaKod;
	}

	@Override
	public int hashCode() {
		// Seed 5 and multiplier 29 fold the fields in order. With bankszamlaKod 1, semaKod 2 and
		// all objects null (hash 0), the steps give 146, 4236, 122844, 3562476, then 103311804.
		int hash = 5;
		hash = 29 * hash + this.bankszamlaKod;
		hash = 29 * hash + this.semaKod;
		hash = 29 * hash + Objects.hashCode(this.osszeg);
		hash = 29 * hash + Objects.hashCode(this.kozlemeny);
		hash = 29 * hash + Objects.hashCode(this.ertekNap);
		return hash;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// The exact class comparison means a subclass instance never equals this type, even when
		// all fields match.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final FeladandoSemaTranzakcioWrapper other = (FeladandoSemaTranzakcioWrapper) obj;
		if (this.bankszamlaKod != other.bankszamlaKod) {
			return false;
		}
		if (this.semaKod != other.semaKod) {
			return false;
		}
		if (!Objects.equals(this.kozlemeny, other.kozlemeny)) {
			return false;
		}
		// BigDecimal.equals also compares scale, so an osszeg of 1.0 and one of 1.00 make the
		// objects unequal, which matches BigDecimal's scale-sensitive hashCode.
		if (!Objects.equals(this.osszeg, other.osszeg)) {
			return false;
		}
		if (!Objects.equals(this.ertekNap, other.ertekNap)) {
			return false;
		}
		return true;
	}

}
