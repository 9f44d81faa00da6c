/*
 * Carries a TranzakcioRogzitesRequestWrapper as the request body through the base class; there are
 * no path or query values, so both conversions throw UnsupportedOperationException.
 */
package hu.jalnenex.netbankdroid.collectors.params;

import hu.jalnenex.restlib.dto.request.wrappers.TranzakcioRogzitesRequestWrapper;

public class PostTransferParam extends AbstractCollectorParam {

	/**
	 * Leaves httpBody null until setHttpBody is called.
	 */
	public PostTransferParam()
	{
		super();
	}

	public PostTransferParam(TranzakcioRogzitesRequestWrapper trrw)
	{
		super(trrw);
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
