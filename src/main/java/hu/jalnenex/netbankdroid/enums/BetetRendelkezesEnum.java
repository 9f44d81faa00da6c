/*
 * Maps the codes O and E to two constants with localised labels. fromString ignores case and
 * returns null for null or unknown codes, so callers must handle null; toLiteral falls back to the
 * constant name if the string is empty or cannot be read.
 */
package hu.jalnenex.netbankdroid.enums;

import android.content.Context;
import android.util.Log;

import hu.jalnenex.netbankdroid.R;

public enum BetetRendelkezesEnum {
	
	ONALLO("O", R.string.BetetRendelkezesEnum_ONALLO),
	EGYUTTES("E", R.string.BetetRendelkezesEnum_EGYUTTES)
	;
	
	/**
	 * Same tag text as BetetLejaratiRendelkezesEnum, so their log lines share one tag.
	 */
	private static final String TAG = "BETETRENDELKEZESENUM";
	
	private BetetRendelkezesEnum(String dbCode, int resId) {
		this.dbCode = dbCode;
		this.resId = resId;
	}
	
	public static BetetRendelkezesEnum fromString(String dbCode){
		if(dbCode != null){
			for(BetetRendelkezesEnum bre : values()){
				if(dbCode.equalsIgnoreCase(bre.getDbCode())){
					return bre;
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
