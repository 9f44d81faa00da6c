/*
 * Extends PushUzenetParam with nextId, so one path carries both the inherited limit and an
 * optional nextId query parameter.
 */
package hu.jalnenex.netbankdroid.collectors.params;

public class PushUzenetPaginatorParam extends PushUzenetParam {
	protected Integer nextId = null;
	
	public PushUzenetPaginatorParam(int limit, int nextId) {
		super(limit);
		this.nextId = nextId;
	}

	/**
	 * Fills {limit} and then passes the result to paramsToQueryParam as a prefix. With limit 20
	 * and nextId 7, "uzenetek/{limit}" becomes "uzenetek/20?nextId=7".
	 */
	@Override
	public StringBuilder paramsToPathParam(String inString) throws Exception {
		inString = inString.replaceAll("\\{limit\\}", limit.toString());
				
		return paramsToQueryParam("" + inString);
	}

	/**
	 * nextId is added only when it is positive. finalizeQueryParams turns the leading '&' into
	 * '?', and the input is inserted in front afterwards so that the '?' follows it. With nextId 0
	 * the builder stays empty and only the input is returned.
	 */
	@Override
	public StringBuilder paramsToQueryParam(String inString) throws Exception {
		
		StringBuilder ret = new StringBuilder();
		
		if(nextId > 0)
		{
			ret.append("&nextId=");
			ret.append(nextId);
		}
		
		finalizeQueryParams(ret);
		if(inString != null && !inString.isEmpty()) {
			ret.insert(0, inString);
		}
		return ret;
	}
}
