/*
 * Maps the single-character status codes of a deposit to fourteen constants, each with a string
 * resource. fromString scans values() ignoring case, so "w" gives FUTO, and returns null for null
 * or unknown codes. toLiteral gives the localised label, and BetetStatuszGyujtoEnum places every
 * one of these constants into exactly one of its groups.
 */
package hu.jalnenex.netbankdroid.enums;

import android.content.Context;
import android.util.Log;

import hu.jalnenex.netbankdroid.R;

public enum BetetStatuszEnum {
	/**
	 * Codes are letters or the digits 1 and 2; they must stay distinct because fromString returns
	 * the first match in declaration order.
	 */
	ROGZITETT("G", R.string.BetetStatuszEnum_ROGZITETT, true),
	ALAIRASRA_VARO_1("1", R.string.BetetStatuszEnum_ALAIRASRA_VARO_1, false),
	ALAIRASRA_VARO_2("2", R.string.BetetStatuszEnum_ALAIRASRA_VARO_2, false),
	FELDOLGOZASRA_VARO("F", R.string.BetetStatuszEnum_FELDOLGOZASRA_VARO, true),
	SZAMLAVEZETO_OK("T", R.string.BetetStatuszEnum_SZAMLAVEZETO_OK, true),
	SZAMLAVEZETO_NEMOK("E", R.string.BetetStatuszEnum_SZAMLAVEZETO_NEMOK, true),
	FUTO("W", R.string.BetetStatuszEnum_FUTO, true),
	FELTORT("Z", R.string.BetetStatuszEnum_FELTORT, true),
	FELTORESRE_ATADOTT("A", R.string.BetetStatuszEnum_FELTORESRE_ATADOTT, true),
	FELTORESRE_VARO("V", R.string.BetetStatuszEnum_FELTORESRE_VARO, true),
	FELTORT_HIBAS("X", R.string.BetetStatuszEnum_FELTORT_HIBAS, false),
	LEJART("L", R.string.BetetStatuszEnum_LEJART, true),
	LEZART("K", R.string.BetetStatuszEnum_LEZART, true),
	SZAMLAVEZETOBEN_STORNO("S", R.string.BetetStatuszEnum_SZAMLAVEZETOBEN_STORNO, true),
	;
	
	private static final String TAG = "BETETSTATUSZENUM";
	
	private BetetStatuszEnum(String dbCode, int resId, boolean visible) {
		this.dbCode = dbCode;
		this.resId = resId;
		this.visible = visible;
	}
	
	public static BetetStatuszEnum fromString(String dbCode){
		if(dbCode != null){
			for(BetetStatuszEnum bse : values()){
				if(dbCode.equalsIgnoreCase(bse.getDbCode())){
					return bse;
				}
			}
		}
		return null;
	}

	public String getDbCode() {
		return dbCode;
	}

	@Override
	public String toString() {
		return name();
	}
	
	/**
	 * An empty resource string or a failed lookup yields the constant name, for example LEJART,
	 * after the exception is logged.
	 */
	public String toLiteral(Context context){
		try{
			String ret = context.getString(resId);
			return (ret.length() == 0) ? toString() : ret;
		}
		catch(Exception ex){
			Log.e(TAG, "toLiteral", ex);
			return toString();
		}
	}
	
	private final String dbCode;
	private final int resId;
	private final boolean visible;
}
