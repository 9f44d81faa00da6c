/*
 * Fills a path template with bankszamla and an optional queryStr encoded as URL-safe Base64; query
 * use throws.
 */
package hu.jalnenex.netbankdroid.collectors.params;

import android.util.Base64;

public class EllenpartnerSemaParam extends AbstractCollectorParam {
	
	public EllenpartnerSemaParam(String pBankszamla, String pQueryStr)
	{
		bankszamla = pBankszamla;
		queryStr = pQueryStr;
	}

	/**
	 * {bszla} is replaced first. {queryStr} is then replaced with "queryStr=" plus the UTF-8 bytes
	 * of queryStr in Base64, using '-' and '_' in place of '+' and '/', keeping '=' padding and
	 * adding no line breaks. A null or empty queryStr replaces {queryStr} with nothing.
	 */
	@Override
	public StringBuilder paramsToPathParam(String inPathParam) throws Exception {
		StringBuilder ret = new StringBuilder(inPathParam.replaceAll("\\{bszla\\}", bankszamla));
		
		String queryStrSeged = "";
		
		if(queryStr != null && !queryStr.equals(""))
		{
			queryStrSeged = "queryStr=" + Base64.encodeToString(queryStr.getBytes("UTF-8"), Base64.URL_SAFE | Base64.NO_WRAP);
		}
		
		ret = new StringBuilder(ret.toString().replaceAll("\\{queryStr\\}", queryStrSeged.trim()));
		
		return ret;
		
	}

	@Override
	public StringBuilder paramsToQueryParam(String inString) throws Exception {
		throw new UnsupportedOperationException("Bankszamla paraméter nem lehet query param!");
	}

	private String bankszamla;
	private String queryStr;
}
