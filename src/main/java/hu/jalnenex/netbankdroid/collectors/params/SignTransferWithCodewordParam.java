/*
 * Builds a TranzakcioKodszoSignatureRequestWrapper from tranzakciokod and kodszo and stores it as
 * the request body. Nothing goes into the path or query, and both conversions throw.
 */
package hu.jalnenex.netbankdroid.collectors.params;

import hu.jalnenex.restlib.dto.request.wrappers.TranzakcioKodszoSignatureRequestWrapper;

public class SignTransferWithCodewordParam extends AbstractCollectorParam {

	public SignTransferWithCodewordParam(int tranzakciokod, String kodszo)
	{
		this.setHttpBody(new TranzakcioKodszoSignatureRequestWrapper(tranzakciokod, kodszo));
	}

	@Override
	public StringBuilder paramsToPathParam(String inString) {
		throw new UnsupportedOperationException("Kódszó paraméter nem lehet path param!");
	}

	@Override
	public StringBuilder paramsToQueryParam(String inString) {
		throw new UnsupportedOperationException("Kódszó paraméter nem lehet query param!");
	}
}
