/*
 * Carries a transaction signature request as the HTTP body through setHttpBody; neither URL
 * builder adds anything, as both return null instead of a StringBuilder.
 */
package hu.jalnenex.netbankdroid.collectors.params;

import hu.jalnenex.restlib.dto.request.wrappers.TranzakcioSignatureRequestWrapper;

public class TranzakcioAlairasParam extends AbstractCollectorParam {

	public TranzakcioAlairasParam(TranzakcioSignatureRequestWrapper params) {

		setHttpBody(params);
	}

	@Override
	public StringBuilder paramsToPathParam(String urlTemplate) throws Exception {

		return null;
	}

	@Override
	public StringBuilder paramsToQueryParam(String urlTemplate) throws Exception {

		return null;
	}
}
