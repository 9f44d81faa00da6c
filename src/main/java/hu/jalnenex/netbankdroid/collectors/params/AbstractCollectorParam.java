/*
 * Base for request parameter objects that either fill a URL template in paramsToPathParam, build a
 * query string in paramsToQueryParam, or carry a request body in httpBody. Subclasses choose which
 * of these they support and throw or return null for the rest. finalizeQueryParams is a shared
 * helper for starting a query string.
 */
package hu.jalnenex.netbankdroid.collectors.params;

import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

import java.io.Serializable;

public abstract class AbstractCollectorParam implements Serializable {
	
	/**
	 * Public flag, false by default; BankszamlaCollectorParam sets it from its constructor.
	 */
	public boolean szukitett = false;
	
	
	/**
	 * Request body; body-carrying subclasses set it through the one-argument constructor or
	 * setHttpBody, and the others leave it null.
	 */
	protected RestWrapperBase httpBody;
	
	public AbstractCollectorParam(){}
	
	public AbstractCollectorParam(RestWrapperBase httpBody) {
		this.httpBody = httpBody;
	}

	public abstract StringBuilder paramsToPathParam(String inString) throws Exception;
	
	public abstract StringBuilder paramsToQueryParam(String inString) throws Exception;
	
	/**
	 * Makes a built query string start with '?'. For example "&nextId=5" becomes "?nextId=5" and
	 * "a=1" becomes "?a=1". A null or empty builder, or one already starting with '?', is left as
	 * it is.
	 */
	protected void finalizeQueryParams(StringBuilder inP)
	{
		if(inP != null && inP.length() > 0)
		{
			if(inP.charAt(0) == '&')
			{
				inP.setCharAt(0, '?');
			}
			else if(inP.charAt(0) != '?')
			{
				inP.insert(0, "?");
			}
		}
	}

	public RestWrapperBase getHttpBody() {
		return httpBody;
	}

	public void setHttpBody(RestWrapperBase httpBody) {
		this.httpBody = httpBody;
	}
}
