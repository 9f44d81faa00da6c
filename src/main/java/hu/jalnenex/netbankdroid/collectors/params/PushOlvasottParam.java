/*
 * Carries one kod for a path template and substitutes it the same way as PushDeleteParam; query
 * use throws.
 */
package hu.jalnenex.netbankdroid.collectors.params;

public class PushOlvasottParam extends AbstractCollectorParam {
	protected Integer kod = null;
	
	public PushOlvasottParam(int inK) {
		kod = inK;
	}

	/**
	 * kod has no setter and comes from an int, so it is never null, and each {kod} gets a number
	 * such as 5.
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
		throw new UnsupportedOperationException("Kod és ok paraméter nem lehet query param!");
	}
	
}
