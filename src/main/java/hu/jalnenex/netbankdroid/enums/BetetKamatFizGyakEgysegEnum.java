/*
 * Links the stored codes E, H and N to constants that each carry a string resource. fromString
 * ignores case, so "h" gives HONAP, and returns null for null or unknown input; toLiteral turns a
 * constant into its localised text.
 */
package hu.jalnenex.netbankdroid.enums;

import android.content.Context;
import android.util.Log;

import hu.jalnenex.netbankdroid.R;

public enum BetetKamatFizGyakEgysegEnum {
	
	EV("E", R.string.KamatFizGyakEgysegEnum_EV),
	HONAP("H", R.string.KamatFizGyakEgysegEnum_HO),
	NAP("N", R.string.KamatFizGyakEgysegEnum_NAP)
	;
	
	private static final String TAG = "KamatFizGyakEgysegEnum";
	
	private BetetKamatFizGyakEgysegEnum(String dbCode, int resId) {
		this.dbCode = dbCode;
		this.resId = resId;
	}
	
	public static BetetKamatFizGyakEgysegEnum fromString(String dbCode){
		if(dbCode != null){
			for(BetetKamatFizGyakEgysegEnum bkfgee : values()){
				if(dbCode.equalsIgnoreCase(bkfgee.getDbCode())){
					return bkfgee;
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
	 * Falls back to the constant name, such as NAP, when the resource string is empty or the
	 * lookup throws; the exception is logged, not rethrown.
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
}
