/*
 * Substitutes kod and the ordinal of okaEnum into a path template; asking for a query string
 * throws UnsupportedOperationException.
 */
package hu.jalnenex.netbankdroid.collectors.params;

import hu.jalnenex.netbankdroid.enums.KartyaLetiltasOkaEnum;

public class BankKartyaLetiltasParam extends AbstractCollectorParam {
	protected Integer kod = null;
	protected KartyaLetiltasOkaEnum okaEnum;
	
	public BankKartyaLetiltasParam(int inK, KartyaLetiltasOkaEnum ikle) {
		kod = inK;
		okaEnum = ikle;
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
	 * @return the okaEnum
	 */
	public KartyaLetiltasOkaEnum getOka() {
		return okaEnum;
	}

	/**
	 * @param kle the okaEnum to set
	 */
	public void setOka(KartyaLetiltasOkaEnum kle) {
		this.okaEnum = kle;
	}

	


	/**
	 * {kod} gets kod and {letiltasOka} gets okaEnum's ordinal, its position in the enum
	 * declaration, so the third constant yields 2. Reordering the enum constants therefore changes
	 * the number placed in the path. A null kod or okaEnum throws NullPointerException.
	 */
	@Override
	public StringBuilder paramsToPathParam(String inString) throws Exception {
		StringBuilder ret = new StringBuilder();
		inString = inString.replaceAll("\\{kod\\}", kod.toString());
		inString = inString.replaceAll("\\{letiltasOka\\}", String.valueOf(okaEnum.ordinal()));
		ret.append(inString);
		return ret;
	}

	@Override
	public StringBuilder paramsToQueryParam(String inString) throws Exception {
		throw new UnsupportedOperationException("Kod és ok paraméter nem lehet query param!");
	}
	
}
