/*
 * Carries one kod and places it into a path template; it cannot be turned into a query parameter.
 */
package hu.jalnenex.netbankdroid.collectors.params;

public class BankKartyaAdatlapParam extends AbstractCollectorParam {
	protected Integer kod = null;
	
	public BankKartyaAdatlapParam(int inK) {
		kod = inK;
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
	 * Replaces every {kod} with kod, so "kartya/{kod}" with 12 gives "kartya/12". A kod set to
	 * null through setKod makes toString throw NullPointerException.
	 */
	@Override
	public StringBuilder paramsToPathParam(String inString) throws Exception {
		StringBuilder ret = new StringBuilder();
		inString = inString.replaceAll("\\{kod\\}", kod.toString());
		ret.append(inString);
		return ret;
	}

	@Override
	public StringBuilder paramsToQueryParam(String inString) throws Exception {
		throw new UnsupportedOperationException("Kod paraméter nem lehet query param!");
	}
	
}
