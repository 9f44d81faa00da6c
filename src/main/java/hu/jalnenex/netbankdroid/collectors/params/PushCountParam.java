/*
 * Passes a path template through unchanged as a new builder. It holds no values of its own, uses
 * the no-argument base constructor, and throws on query use.
 */
package hu.jalnenex.netbankdroid.collectors.params;

public class PushCountParam extends AbstractCollectorParam {

	@Override
	public StringBuilder paramsToPathParam(String inString) throws Exception {
		StringBuilder ret = new StringBuilder();
		ret.append(inString);
		return ret;
	}

	@Override
	public StringBuilder paramsToQueryParam(String inString) throws Exception {
		throw new UnsupportedOperationException("Kod nem lehet query param!");
	}
	
}
