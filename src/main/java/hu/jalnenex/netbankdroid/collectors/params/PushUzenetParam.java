/*
 * Carries a limit that fills {limit} in a path template; PushUzenetPaginatorParam builds its
 * paging path on top of it.
 */
package hu.jalnenex.netbankdroid.collectors.params;

public class PushUzenetParam extends AbstractCollectorParam {
	protected Integer limit = null;
	
	/**
	 * @return the limit
	 */
	public Integer getLimit() {
		return limit;
	}

	public void setLimit() {
		this.limit = limit;
	}

	public PushUzenetParam(int inLimit) {
		limit = inLimit;
	}
	
	/**
	 * limit comes from the int constructor, so "uzenetek/{limit}" with 20 becomes "uzenetek/20";
	 * query use throws.
	 */
	@Override
	public StringBuilder paramsToPathParam(String inString) throws Exception {
		StringBuilder ret = new StringBuilder();
		inString = inString.replaceAll("\\{limit\\}", limit.toString());
		ret.append(inString);
		return ret;
	}

	@Override
	public StringBuilder paramsToQueryParam(String inString) throws Exception {
		throw new UnsupportedOperationException("Kod nem lehet query param!");
	}
	
}
