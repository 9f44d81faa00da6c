/*
 * Carries a TokenPublicKeyWrapper as the request body, stored through setHttpBody in the
 * constructor.
 */
package hu.jalnenex.netbankdroid.collectors.params;

import hu.jalnenex.restlib.dto.request.wrappers.TokenPublicKeyWrapper;

public class PublikusKulcsKuldesParam extends AbstractCollectorParam {

	public PublikusKulcsKuldesParam(TokenPublicKeyWrapper toksaw)
	{
		this.setHttpBody(toksaw);
	}

	/**
	 * Both conversions return null instead of throwing, so a caller gets no builder from this
	 * class.
	 */
	@Override
	public StringBuilder paramsToPathParam(String inString) throws Exception {
		return null;
	}

	@Override
	public StringBuilder paramsToQueryParam(String inString) throws Exception {
		return null;
	}

}
