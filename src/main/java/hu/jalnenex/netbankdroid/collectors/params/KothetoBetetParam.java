/*
 * Carries one kod, which fills the {bankszamlaKod} placeholder of a path template rather than
 * {kod}; query use throws.
 */
package hu.jalnenex.netbankdroid.collectors.params;

public class KothetoBetetParam extends AbstractCollectorParam {
	protected Integer kod = null;
	
	public KothetoBetetParam(int inK) {
		kod = inK;
	}
	
	public Integer getKod() {
		return kod;
	}

	public void setKod(Integer kod) {
		this.kod = kod;
	}

	/**
	 * For example, "betet/{bankszamlaKod}" with 8 gives "betet/8". A kod set to null through
	 * setKod throws NullPointerException.
	 */
	@Override
	public StringBuilder paramsToPathParam(String inString) throws Exception {
		StringBuilder ret = new StringBuilder();
		inString = inString.replaceAll("\\{bankszamlaKod\\}", kod.toString());
		ret.append(inString);
		return ret;
	}

	@Override
	public StringBuilder paramsToQueryParam(String inString) throws Exception {
		throw new UnsupportedOperationException("Kod nem lehet query param!");
	}
	
}
