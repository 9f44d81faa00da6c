/*
 * Carries two codes and places them under placeholder names that differ from the field names:
 * betetKod fills {betetTipus} and szamlaKod fills {bankszamlaKod}.
 */
package hu.jalnenex.netbankdroid.collectors.params;

public class BetetHirdetmenyParam extends AbstractCollectorParam {
	protected Integer betetKod = null;
	protected Integer szamlaKod = null;
	
	public BetetHirdetmenyParam(int inBetetKod, int inSzamlaKod) {
		betetKod = inBetetKod;
		szamlaKod = inSzamlaKod;
	}
	
	/**
	 * @return the betetKod
	 */
	public Integer getBetetKod() {
		return betetKod;
	}

	/**
	 * @param kod the betetKod to set
	 */
	public void setBetetKod(Integer kod) {
		this.betetKod = kod;
	}

	/**
	 * @return the szamlaKod
	 */
	public Integer getSzamlaKod() {
		return szamlaKod;
	}

	/**
	 * @param szamlaKod the szamlaKod to set
	 */
	public void setSzamlaKod(Integer szamlaKod) {
		this.szamlaKod = szamlaKod;
	}

	/**
	 * For example, "hirdetmeny/{betetTipus}/{bankszamlaKod}" with 3 and 15 gives
	 * "hirdetmeny/3/15". Either code set to null through its setter makes this throw
	 * NullPointerException.
	 */
	@Override
	public StringBuilder paramsToPathParam(String inString) throws Exception {
		StringBuilder ret = new StringBuilder();
		inString = inString.replaceAll("\\{betetTipus\\}", betetKod.toString());
		inString = inString.replaceAll("\\{bankszamlaKod\\}", szamlaKod.toString());
		ret.append(inString);
		return ret;
	}

	@Override
	public StringBuilder paramsToQueryParam(String inString) throws Exception {
		throw new UnsupportedOperationException("Kod nem lehet query param!");
	}
	
}
