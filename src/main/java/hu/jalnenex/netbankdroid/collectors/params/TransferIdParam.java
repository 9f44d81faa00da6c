/*
 * Carries one kod, fixed at construction, that fills {kod} in a path template; query use throws.
 */
package hu.jalnenex.netbankdroid.collectors.params;

public class TransferIdParam extends AbstractCollectorParam {
	private Integer kod;

	public TransferIdParam(int inKod) {
		kod = inKod;
	}

	/**
	 * kod is private, has no setter and comes from an int, so it is never null; 42 turns "{kod}"
	 * into "42".
	 */
	@Override
	public StringBuilder paramsToPathParam(String inString) {
		StringBuilder ret = new StringBuilder();
		inString = inString.replaceAll("\\{kod\\}", kod.toString());
		ret.append(inString);
		return ret;
	}

	@Override
	public StringBuilder paramsToQueryParam(String inString) {
		throw new UnsupportedOperationException("Kod és ok paraméter nem lehet query param!");
	}

}
