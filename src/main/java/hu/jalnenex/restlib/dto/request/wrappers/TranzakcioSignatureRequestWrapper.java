/*
 * Carries a transaction signature request: a transaction code, source and counter account, an
 * optional secondary identifier pair, amount, value date and signature. Jackson reads and writes
 * it through the getters and setters. Callers fill it through the full constructor or the setters,
 * then call isValid, which judges completeness from these fields alone. Only the value date uses
 * custom Jackson date handling, set on its accessors.
 */
package hu.jalnenex.restlib.dto.request.wrappers;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;
import hu.jalnenex.restlib.serializers.JsonDateDeserializerWithoutTimezone;
import hu.jalnenex.restlib.serializers.JsonDateSerializerWithoutTimezone;

import java.math.BigDecimal;
import java.util.Date;

public class TranzakcioSignatureRequestWrapper extends RestWrapperBase {
	private static final long serialVersionUID = 1L;
	private Integer tranzakcioKod;
	private String forrasszamla;
	private String ellenszamla;
	private String masodlagosazonositoTipus;
	private String masodlagosazonosito;
	private BigDecimal osszeg;
	private Date ertekNap;
	private String signature;

	public TranzakcioSignatureRequestWrapper() {
	}

	/**
	 * Passes the error code straight to the base class; every request field stays null, so isValid
	 * returns false for such an instance.
	 */
	public TranzakcioSignatureRequestWrapper(int error) {
		super(error);
	}

	/**
	 * Stores each argument as given, without trimming or null checks; checking is left to isValid.
	 */
	public TranzakcioSignatureRequestWrapper(Integer tranzakcioKod, String forrasszamla, String ellenszamla, String masodlagosazonositoTipus,
			String masodlagosazonosito, BigDecimal osszeg, Date ertekNap, String signature) {
		super();
		this.tranzakcioKod = tranzakcioKod;
		this.forrasszamla = forrasszamla;
		this.ellenszamla = ellenszamla;
		this.masodlagosazonositoTipus = masodlagosazonositoTipus;
		this.masodlagosazonosito = masodlagosazonosito;
		this.osszeg = osszeg;
		this.ertekNap = ertekNap;
		this.signature = signature;
	}

	/**
	 * @return the tranzakcioKod
	 */
	public Integer getTranzakcioKod() {
		return tranzakcioKod;
	}

	/**
	 * @param tranzakcioKod
	 *            the tranzakcioKod to set
	 */
	public void setTranzakcioKod(Integer tranzakcioKod) {
		this.tranzakcioKod = tranzakcioKod;
	}

	/**
	 * @return the forrasszamla
	 */
	public String getForrasszamla() {
		return forrasszamla;
	}

	/**
	 * @param forrasszamla
	 *            the forrasszamla to set
	 */
	public void setForrasszamla(String forrasszamla) {
		this.forrasszamla = forrasszamla;
	}

	/**
	 * @return the ellenszamla
	 */
	public String getEllenszamla() {
		return ellenszamla;
	}

	/**
	 * @param ellenszamla
	 *            the ellenszamla to set
	 */
	public void setEllenszamla(String ellenszamla) {
		this.ellenszamla = ellenszamla;
	}

	/**
	 * @return the osszeg
	 */
	public BigDecimal getOsszeg() {
		return osszeg;
	}

	/**
	 * @param osszeg
	 *            the osszeg to set
	 */
	public void setOsszeg(BigDecimal osszeg) {
		this.osszeg = osszeg;
	}

	/**
	 * @return the ertekNap
	 */
	@JsonSerialize(using = JsonDateSerializerWithoutTimezone.class)
	public Date getErtekNap() {
		// The annotation on this getter makes Jackson write the date with
		// JsonDateSerializerWithoutTimezone instead of its default Date handling.
		return ertekNap;
	}

	/**
	 * @param ertekNap
	 *            the ertekNap to set
	 */
	@JsonDeserialize(using = JsonDateDeserializerWithoutTimezone.class)
	public void setErtekNap(Date ertekNap) {
		// The annotation on this setter makes Jackson read the date with
		// JsonDateDeserializerWithoutTimezone instead of its default Date handling.
		this.ertekNap = ertekNap;
	}

	/**
	 * @return the signature
	 */
	public String getSignature() {
		return signature;
	}

	/**
	 * @param signature
	 *            the signature to set
	 */
	public void setSignature(String signature) {
		this.signature = signature;
	}

	public String getMasodlagosazonositoTipus() {
		return this.masodlagosazonositoTipus;
	}

	public void setMasodlagosazonositoTipus(String masodlagosazonositoTipus) {
		this.masodlagosazonositoTipus = masodlagosazonositoTipus;

	}

	public String getMasodlagosazonosito() {
		return this.masodlagosazonosito;
	}

	public void setMasodlagosazonosito(String masodlagosazonosito) {
		this.masodlagosazonosito = masodlagosazonosito;
	}

	/**
	 * Returns false when any required value is missing, and a string counts as missing when it is
	 * null or blank after trimming. Because && binds tighter than ||, the counter-account test is
	 * combined only with the secondary identifier pair. With ellenszamla "  ", type "X" and
	 * identifier null the check fails, while with ellenszamla "123" both secondary fields may be
	 * null.
	 */
	@Override
	public Boolean isValid() {
		// Without a counter account, both secondary identifier fields are required
		if (tranzakcioKod == null || forrasszamla == null || forrasszamla.trim().isEmpty()
				|| (ellenszamla == null || ellenszamla.trim().isEmpty())
						&& ((masodlagosazonositoTipus == null || masodlagosazonositoTipus.trim().isEmpty())
								|| (masodlagosazonosito == null || masodlagosazonosito.trim().isEmpty()))
				|| (signature == null || signature.trim().isEmpty()) || osszeg == null || ertekNap == null) {
			return false;
		}
		// Reached only when every required field is set, so the result is never null.
		return true;
	}

}
