/*
 * Maps the codes N, H and E to constants with string resources, plus NA with an empty code.
 * fromString never returns null: null or unmatched input gives NA, and an empty string also
 * reaches NA through the loop itself.
 */
package hu.jalnenex.netbankdroid.enums;

import android.content.Context;
import android.util.Log;

import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.tools.DroidTools;

public enum BetetLekotesiIdoEgysegEnum {
	
	NAP("N", R.string.BetetLekotesiIdoEgysegEnum_NAP),
	HONAP("H", R.string.BetetLekotesiIdoEgysegEnum_HONAP),
	EV("E", R.string.BetetLekotesiIdoEgysegEnum_EV),
	NA("", R.string.BetetLekotesiIdoEgysegEnum_NA),
	;
	
	/**
	 * Built from the class by DroidTools instead of being written out like the tags of the other
	 * enums.
	 */
	private static final String TAG = DroidTools.createLogTagFromEnum(BetetLekotesiIdoEgysegEnum.class);
	
	private BetetLekotesiIdoEgysegEnum(String dbCode, int resId) {
		this.dbCode = dbCode;
		this.resId = resId;
	}
	
	public static BetetLekotesiIdoEgysegEnum fromString(String dbCode){
		if(dbCode != null){
			for(BetetLekotesiIdoEgysegEnum bliee : values()){
				if(dbCode.equalsIgnoreCase(bliee.getDbCode())){
					return bliee;
				}
			}
		}
		return NA;
	}

	public String getDbCode() {
		return dbCode;
	}

	@Override
	public String toString() {
		return name();
	}
	
	/**
	 * NA is labelled by its own resource; the name fallback applies only when a lookup is empty or
	 * throws.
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
