/*
 * Carries one deposit record as a response object that Jackson maps and Java can serialize. Lombok
 * supplies the accessors, builder and constructors, while toString, equals and hashCode are
 * written by hand, so Lombok does not generate its own. Unknown JSON properties are skipped when
 * reading, and the three Date fields use the shared date serializer and deserializer in both
 * directions. Identity rests on kod alone: two instances with the same kod are equal whatever
 * their other fields hold.
 */
package hu.jalnenex.restlib.dto.response.betet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import hu.jalnenex.restlib.dto.response.BankszamlaRest;
import hu.jalnenex.restlib.dto.response.DevizaRest;
import hu.jalnenex.restlib.serializers.JsonDateDeserializer;
import hu.jalnenex.restlib.serializers.JsonDateSerializer;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class BetetRest implements Serializable {

	/**
	 * Set explicitly, so Java serialization compatibility does not depend on a computed default
	 * that changes with any edit to the class.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Read once at class load, so toString uses the running platform's separator, such as "\n" on
	 * Linux or "\r\n" on Windows.
	 */
	private static final String LS = System.getProperty("line.separator");

	/** Betét egyedi azonosítója (kulcs). */
	private Integer kod;

	private String szlaVezAzonosito;

	/** Betét típusa. */
	private BetetTipusRest betetTipus;

	/** Betét aktuális összege. */
	private BigDecimal toke;

	/** Betét induló összege. */
	private BigDecimal induloToke;

	/** Betét devizaneme. */
	private DevizaRest deviza;

	/** Betét lekötés dátuma. */
	@JsonSerialize(using = JsonDateSerializer.class)
	@JsonDeserialize(using = JsonDateDeserializer.class)
	private Date lekotesDatum;

	/** Betét lejárat dátuma. */
	@JsonSerialize(using = JsonDateSerializer.class)
	@JsonDeserialize(using = JsonDateDeserializer.class)
	private Date lejaratDatum;

	/** A következő rulirozás dátuma. */
	@JsonSerialize(using = JsonDateSerializer.class)
	@JsonDeserialize(using = JsonDateDeserializer.class)
	private Date kovetkezoRulirozasDatuma;

	/** A szerződés aktuális státusza. */
	private String statusz;

	/** Forrásszámla. */
	private BankszamlaRest forrasSzamla;

	/** Betét induló kamatlába. */
	private BigDecimal induloKamatLab;

	/** Betét aktuális kamatlába. */
	private BigDecimal aktualisKamatLab;

	/** Feltételes akciós kamatláb. */
	private BigDecimal feltetelesAkciosKamatLab;

	/** Rendelkezés kódja. */
	private String rendelkezes;

	/** Kamat rendelkezés kódja. */
	private String kamatRendelkezes;

	/** Rendelkezés kód a lejáratra. */
	private String lejaratRendelkezes;

	/** Lekötési idő egysége. */
	private String lekotesiIdoEgysege;

	/** Lekötés időtartama. */
	private Integer lekotesiIdo;

	/** Lejáratkori rendelkezés számlája. */
	private String lejaratiRendelkezesSzamla;

	/** Kamatfizetési rendelkezés számlája. */
	private String kamatRendelkezesSzamla;

	/** Rulirozós betét esetén “true”, egyéb betét esetén “false”. */
	private boolean rulirozo;

	/** Betét partnereinek listája. */
	private List<BetetPartnerRest> betetPartnerList;

	/** Betét kamatfizetési gyakoriság. */
	private KamatFizGyak kamatFizGyak;

	/** Betét mentor. */
	private BetetMentorRest betetMentor;

	/** Betét szféra. */
	private BetetSzferaRest betetSzfera;

	/** Betét deviza kedvezmény. */
	private BetetKRpDevizaKedvRest betetKRpDevizaKedv;

	/** Feltörhető-e a betét; a builder ezt az alapértéket nem használja. */
	private Boolean feltorheto = false;

	/** Betét megnevezése. */
	private String megnevezes = null;

	@Override
	public String toString() {
		// Builds a multi-line dump: a header line, then one name=value line for each listed field,
		// each ended by LS. Null fields print as "null", and nested objects and the partner list
		// print through their own toString.
		StringBuilder sb = new StringBuilder();
		sb.append("--- BetetRest object --- ").append(LS);
		sb.append("kod=").append(kod).append(LS);
		sb.append("szlaVezAzonosito=").append(szlaVezAzonosito).append(LS);
		sb.append("betetTipus=").append(betetTipus).append(LS);
		sb.append("toke=").append(toke).append(LS);
		sb.append("induloToke=").append(induloToke).append(LS);
		sb.append("deviza=").append(deviza).append(LS);
		sb.append("lekotesDatum=").append(lekotesDatum).append(LS);
		sb.append("lejaratDatum=").append(lejaratDatum).append(LS);
		sb.append("statusz=").append(statusz).append(LS);
		sb.append("forrasSzamla=").append(forrasSzamla).append(LS);
		sb.append("induloKamatLab=").append(induloKamatLab).append(LS);
		sb.append("aktualisKamatLab=").append(aktualisKamatLab).append(LS);
		sb.append("feltetelesAkciosKamatLab=").append(feltetelesAkciosKamatLab).append(LS);
		sb.append("rendelkezes=").append(rendelkezes).append(LS);
		sb.append("kamatRendelkezes=").append(kamatRendelkezes).append(LS);
		sb.append("lejaratRendelkezes=").append(lejaratRendelkezes).append(LS);
		sb.append("lekotesiIdoEgysege=").append(lekotesiIdoEgysege).append(LS);
		sb.append("lejaratiRendelkezesSzamla=").append(lejaratiRendelkezesSzamla).append(LS);
		sb.append("kamatRendelkezesSzamla=").append(kamatRendelkezesSzamla).append(LS);
		sb.append("rulirozo=").append(rulirozo).append(LS);
		sb.append("betetPartnerList=").append(betetPartnerList).append(LS);
		sb.append("kamatFizGyak=").append(kamatFizGyak).append(LS);
		sb.append("betetMentor=").append(betetMentor).append(LS);
		sb.append("betetSzfera=").append(betetSzfera).append(LS);
		sb.append("betetKRpDevizaKedv=").append(betetKRpDevizaKedv).append(LS);
		sb.append("feltorheto=").append(feltorheto).append(LS);
		sb.append("megnevezes=").append(megnevezes).append(LS);
		return sb.toString();
	}

	/** Csak a kod alapján hasonlít. */
	@Override
	public boolean equals(Object o) {
		// A null argument is never equal, and this check keeps the getClass call below from
		// throwing.
		if (o == null) {
			return false;
		}
		// Compares exact classes, so a subclass instance never equals a BetetRest, which keeps
		// equals symmetric.
		if (getClass() != o.getClass()) {
			return false;
		}
		BetetRest other = (BetetRest) o;
		// The reference test covers the case where both kods are null, which counts as equal, and
		// the case where both share a cached Integer. Otherwise equals compares values: two
		// separate Integer 1000 objects fail == but pass equals, while null against 7 gives false.
		return kod == other.kod || kod != null && kod.equals(other.kod);
	}

	@Override
	public int hashCode() {
		// Integer.hashCode is the int value, so kod 7 gives 98 and null gives 91, and
		// Integer.MAX_VALUE wraps to a negative but consistent result. Because equals and hashCode
		// depend only on kod, changing kod through its setter while the object is a key in a
		// hash-based set or map makes it unfindable.
		return 91 + (kod != null ? kod.hashCode() : 0);
	}

}
