/*
 * Joins a list of BetetStatuszGyujtoEnum values into one comma-separated string for a path
 * template; query use throws.
 */
package hu.jalnenex.netbankdroid.collectors.params;

import hu.jalnenex.netbankdroid.enums.BetetStatuszGyujtoEnum;

import java.util.List;

public class BetetGyujtoStatuszParam extends AbstractCollectorParam {
	
	protected List<BetetStatuszGyujtoEnum> betetStatuszGyujtoEna;
	
	public BetetGyujtoStatuszParam(List<BetetStatuszGyujtoEnum> inBetetStatuszGyujtoEna) {
		betetStatuszGyujtoEna = inBetetStatuszGyujtoEna;
	}

	/**
	 * Appends each value's toString in list order, with a comma before every value but the first,
	 * so two constants X and Y give "X,Y". An empty list replaces {statuszok} with an empty
	 * string, and a null list throws NullPointerException.
	 */
	@Override
	public StringBuilder paramsToPathParam(String inString) throws Exception {
		
		StringBuilder ret = new StringBuilder();
		StringBuilder statuszList = new StringBuilder();
		
		for (BetetStatuszGyujtoEnum bsge : betetStatuszGyujtoEna) {
			
			if (statuszList.length() > 0) {
				statuszList.append(",");
			}
			statuszList.append(bsge.toString());
			
		}
		
		inString = inString.replaceAll("\\{statuszok\\}", statuszList.toString());
		ret.append(inString);
		return ret;
		
	}

	@Override
	public StringBuilder paramsToQueryParam(String inString) throws Exception {
		throw new UnsupportedOperationException("Kod paraméter nem lehet query param!");
	}
	
}
