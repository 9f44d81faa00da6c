/*
 * Holds hova, kod, two count and amount pairs (napiKp and napiVasarlas) and internetesLimit, all
 * set by the single constructor. paramsToPathParam writes them into seven placeholders of a path
 * template, and query use throws.
 */
package hu.jalnenex.netbankdroid.collectors.params;

import java.math.BigDecimal;

/**
 * Kártya limit módosításához szükséges Paraméter osztály
 *
 */
public class BankKartyaLimitModositasCodewordParam extends AbstractCollectorParam {
	protected Integer kod = null;
	private String hova;

	/**
	 * Maps the arguments onto the fields declared at the bottom of the class: pmtKp values go to
	 * the napiKp fields and vsr values to the napiVasarlas fields. The int code is boxed, and
	 * inInternetesLimit may be null.
	 */
	public BankKartyaLimitModositasCodewordParam(String hovaP, int kodP, int pmtKpDb, BigDecimal pmtKpOsszeg, int vsrDb, BigDecimal vsrOsszeg, Long inInternetesLimit) {
		hova = hovaP;
		kod = kodP;
		napiKpDB = pmtKpDb;
		napiKpOsszeg = pmtKpOsszeg;
		napiVasarlasDB = vsrDb;
		napiVasarlasOsszeg = vsrOsszeg;
		internetesLimit = inInternetesLimit;
	}
	
	public String getHova() {
		return hova;
	}

	public void setHova(String hovaP) {
		this.hova = hovaP;
	}
	
	/**
	 * @return the kod
	 */
	public Integer getKod() {
		return kod;
	}

	/**
	 * @param kod the kod to set
	 */
	public void setKod(Integer kod) {
		this.kod = kod;
	}
	/**
	 * @return the napiKpDB
	 */
	public int getNapiKpDB() {
		return napiKpDB;
	}

	/**
	 * @param napiKpDB the napiKpDB to set
	 */
	public void setNapiKpDB(int napiKpDB) {
		this.napiKpDB = napiKpDB;
	}
	/**
	 * @return the napiKpOsszeg
	 */
	public BigDecimal getNapiKpOsszeg() {
		return napiKpOsszeg;
	}

	/**
	 * @param napiKpOsszeg the napiKpOsszeg to set
	 */
	public void setNapiKpOsszeg(BigDecimal napiKpOsszeg) {
		this.napiKpOsszeg = napiKpOsszeg;
	}
	/**
	 * @return the napiVasarlasDB
	 */
	public int getNapiVasarlasDB() {
		return napiVasarlasDB;
	}

	/**
	 * @param napiVasarlasDB the napiVasarlasDB to set
	 */
	public void setNapiVasarlasDB(int napiVasarlasDB) {
		this.napiVasarlasDB = napiVasarlasDB;
	}
	/**
	 * @return the napiVasarlasOsszeg
	 */
	public BigDecimal getNapiVasarlasOsszeg() {
		return napiVasarlasOsszeg;
	}

	/**
	 * @param napiVasarlasOsszeg the napiVasarlasOsszeg to set
	 */
	public void setNapiVasarlasOsszeg(BigDecimal napiVasarlasOsszeg) {
		this.napiVasarlasOsszeg = napiVasarlasOsszeg;
	}

	/**
	 * Substitutes the seven placeholders in turn: {atmLimit} and {atmDb} take the napiKp amount
	 * and count, and {vasarlasLimit} and {vasarlasDb} take the napiVasarlas pair. Amounts are
	 * written with BigDecimal.toString, so their scale is kept and 5000.00 appears as "5000.00". A
	 * null internetesLimit becomes the text "null" through String.valueOf, whereas a null hova,
	 * kod or amount throws NullPointerException.
	 */
	@Override
	public StringBuilder paramsToPathParam(String inString) throws Exception {
		StringBuilder ret = new StringBuilder();
		inString = inString.replaceAll("\\{hova\\}", hova);
		inString = inString.replaceAll("\\{kod\\}", kod.toString());
		inString = inString.replaceAll("\\{atmLimit\\}", napiKpOsszeg.toString());
		inString = inString.replaceAll("\\{atmDb\\}", String.valueOf(napiKpDB));
		inString = inString.replaceAll("\\{vasarlasLimit\\}", napiVasarlasOsszeg.toString());
		inString = inString.replaceAll("\\{vasarlasDb\\}", String.valueOf(napiVasarlasDB));
		inString = inString.replaceAll("\\{internetesLimit\\}", String.valueOf(internetesLimit));
		ret.append(inString);
		return ret;
	}

	@Override
	public StringBuilder paramsToQueryParam(String inString) throws Exception {
		throw new UnsupportedOperationException("Kod és ok paraméter nem lehet query param!");
	}
	
	private int napiKpDB;
	private BigDecimal napiKpOsszeg;
	private int napiVasarlasDB;
	private BigDecimal napiVasarlasOsszeg;
	private Long internetesLimit;
}
