/*
 * Maps the stored codes N, A and P to three constants, each with a string resource for display.
 * fromString scans values() ignoring case and returns null for null or unknown codes; toLiteral
 * returns the localised label.
 */
package hu.jalnenex.netbankdroid.enums;

import android.content.Context;
import android.util.Log;

import hu.jalnenex.netbankdroid.R;

public enum BetetLejaratiRendelkezesEnum {
	
	NINCS("N", R.string.BetetLejaratiRendelkezesEnum_NINCS),
	ATUTALAS_MASIK_SZAMLARA("A", R.string.BetetLejaratiRendelkezesEnum_ATUTALAS_MASIK_SZAMLARA),
	ATUTALAS_SZULO_SZAMLARA("P", R.string.BetetLejaratiRendelkezesEnum_ATUTALAS_SZULO_SZAMLARA)
	;
	
	/**
	 * Same tag text as BetetRendelkezesEnum, so log lines from the two enums carry the same tag.
	 */
	private static final String TAG = "BETETRENDELKEZESENUM";
	
	private BetetLejaratiRendelkezesEnum(String dbCode, int resId) {
		this.dbCode = dbCode;
		this.resId = resId;
	}
	
	public static BetetLejaratiRendelkezesEnum fromString(String dbCode){
		if(dbCode != null){
			for(BetetLejaratiRendelkezesEnum blre : values()){
				if(dbCode.equalsIgnoreCase(blre.getDbCode())){
					return blre;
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
	 * Uses the constant name when the label is empty or cannot be read, logging the exception
	 * first.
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
