/*
 * Carries a BetetLekotesWrapper as the request body through the base class; it has no path or
 * query values, so both conversions throw.
 */
package hu.jalnenex.netbankdroid.collectors.params;

import hu.jalnenex.restlib.dto.request.wrappers.BetetLekotesWrapper;

public class BetetLekotesParam extends AbstractCollectorParam {

	/**
	 * Leaves httpBody null so that a body can be set later through setHttpBody.
	 */
	public BetetLekotesParam()
	{
		super();
		
	}
	
	public BetetLekotesParam(BetetLekotesWrapper inSzamlaLekotesWrapper)
	{
		super(inSzamlaLekotesWrapper);
		
	}
	
	@Override
	public StringBuilder paramsToPathParam(String inString) throws Exception {
		throw new UnsupportedOperationException("Nincs pathParam!");
	}

	@Override
	public StringBuilder paramsToQueryParam(String inString) throws Exception {
		throw new UnsupportedOperationException("Nincs queryParam!");
	}

	
}
