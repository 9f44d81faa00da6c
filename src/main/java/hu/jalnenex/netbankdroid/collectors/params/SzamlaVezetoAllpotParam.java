/*
 * Appends an optional cutoff parameter to a URL; path substitution is not supported and throws.
 */
package hu.jalnenex.netbankdroid.collectors.params;

import hu.jalnenex.netbankdroid.enums.CutOffTimeEnum;

public class SzamlaVezetoAllpotParam extends AbstractCollectorParam {

	public SzamlaVezetoAllpotParam(CutOffTimeEnum inCutoffTipus)
	{
		cutoffTipus = inCutoffTipus;
	}

	@Override
	public StringBuilder paramsToPathParam(String inPathParam) throws Exception {
		throw new UnsupportedOperationException("Pathparam itt értelmetlen!");
	}

	/**
	 * When cutoffTipus is set, "?cutoff=" and its getDbCode() value are appended to the input as
	 * given, without finalizeQueryParams. When it is null, the input is returned unchanged. A null
	 * input makes the StringBuilder constructor throw NullPointerException.
	 */
	@Override
	public StringBuilder paramsToQueryParam(String inQueryParam) throws Exception {
		StringBuilder ret = new StringBuilder(inQueryParam);
		
		if(cutoffTipus != null)
		{
			ret.append("?cutoff=");
			ret.append(cutoffTipus.getDbCode());
		}
		
		return ret;
	}

	private CutOffTimeEnum cutoffTipus;

}
