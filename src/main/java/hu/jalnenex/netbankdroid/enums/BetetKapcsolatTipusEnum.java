/*
 * Maps the codes A and B to two constants whose labels come from the BetetAdatAtulajdonosNev and
 * BetetAdatBtulajdonosNev strings. fromString ignores case and returns null for anything else;
 * toLiteral yields the label text.
 */
package hu.jalnenex.netbankdroid.enums;

import android.content.Context;
import android.util.Log;

import hu.jalnenex.netbankdroid.R;

public enum BetetKapcsolatTipusEnum {
	
	A("A", R.string.BetetAdatAtulajdonosNev),
	B("B", R.string.BetetAdatBtulajdonosNev),
	;
	
	private static final String TAG = "BETETKAPCSOLATTIPUSENUM";
	
	private BetetKapcsolatTipusEnum(String dbCode, int resId) {
		this.dbCode = dbCode;
		this.resId = resId;
	}
	
	public static BetetKapcsolatTipusEnum fromString(String dbCode){
		if(dbCode != null){
			for(BetetKapcsolatTipusEnum bkte : values()){
				if(dbCode.equalsIgnoreCase(bkte.getDbCode())){
					return bkte;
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
	 * An empty label or any exception during lookup gives the constant name, A or B, so the result
	 * is never null.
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
