/*
 * Maps the stored codes N, T, S and A to four constants and their string resources. NEM_TOKESIT
 * uses S, so codes cannot be derived from constant names. fromString compares case-insensitively
 * and yields null for null or unmatched codes.
 */
package hu.jalnenex.netbankdroid.enums;

import android.content.Context;
import android.util.Log;

import hu.jalnenex.netbankdroid.R;

public enum BetetKamatRendelkezesEnum {
	
	NINCS("N", R.string.BetetKamatRendelkezesEnum_NINCS),
	TOKESIT("T", R.string.BetetKamatRendelkezesEnum_TOKESIT),
	NEM_TOKESIT("S", R.string.BetetKamatRendelkezesEnum_NEM_TOKESIT),
	ATUTAL("A", R.string.BetetKamatRendelkezesEnum_ATUTAL)
	;
	
	private static final String TAG = "BetetKamatRendelkEnum";
	
	private BetetKamatRendelkezesEnum(String dbCode, int resId) {
		this.dbCode = dbCode;
		this.resId = resId;
	}
	
	public static BetetKamatRendelkezesEnum fromString(String dbCode){
		if(dbCode != null){
			for(BetetKamatRendelkezesEnum bkre : values()){
				if(dbCode.equalsIgnoreCase(bkre.getDbCode())){
					return bkre;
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
	 * Returns name() instead of a label if the string is empty or getString throws, after logging
	 * the error under TAG.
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
