/*
 * Wraps a FeladandoSemaTranzakcioWrapper as the request body through the base constructor; it has
 * no path or query values, so both conversions throw UnsupportedOperationException.
 */
package hu.jalnenex.netbankdroid.collectors.params;

import hu.jalnenex.restlib.dto.request.wrappers.FeladandoSemaTranzakcioWrapper;

public class FeladandoSemaTranzakcioParam extends AbstractCollectorParam {

	/**
	 * Leaves httpBody null so that a body can be supplied later through setHttpBody.
	 */
	public FeladandoSemaTranzakcioParam()
	{
		super();
	}

	public FeladandoSemaTranzakcioParam(FeladandoSemaTranzakcioWrapper busw)
	{
		super(busw);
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
