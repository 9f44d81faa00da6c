/*
 * Maps the short status codes used in transaction data to enum constants and to localized display
 * text. fromString scans the constants to turn a code into a constant, and falls back to
 * ROGZITENDO when nothing matches. toLiteral reads the constant's string resource through a
 * Context, and falls back to the constant name. minden returns all constants as a new array.
 */
package hu.jalnenex.netbankdroid.enums;

import android.content.Context;
import android.util.Log;

import hu.jalnenex.netbankdroid.R;

import java.util.LinkedList;
import java.util.List;

public enum TranzakcioStatuszEnum {
	ROGZITENDO("G", R.string.TranzakcioStatuszEnum_ROGZITENDO),
	ELSO_ALAIRASRA_VARO("1", R.string.TranzakcioStatuszEnum_ELSO_ALAIRASRA_VARO),
	MASODIK_ALAIRASRA_VARO("2", R.string.TranzakcioStatuszEnum_MASODIK_ALAIRASRA_VARO),
	FELDOLGOZASRA_VARO("F", R.string.TranzakcioStatuszEnum_FELDOLGOZASRA_VARO),
	ELLENORZOTT("L", R.string.TranzakcioStatuszEnum_ELLENORZOTT),
	RESZBEN_TELJESULT("R",R.string.TranzakcioStatuszEnum_RESZBEN_TELJESULT),
	TELJESULT("T", R.string.TranzakcioStatuszEnum_TELJESULT),
	ELUTASITOTT("E", R.string.TranzakcioStatuszEnum_ELUTASITOTT),
	LEMONDOTT("M", R.string.TranzakcioStatuszEnum_LEMONDOTT)
	;

	private final String dbCode;
	private final int resId;
	private static final String TAG = "TRANZAKCIOSTATUSZENUM";

	TranzakcioStatuszEnum(String dbCode, int resId) {
		this.dbCode = dbCode;
		this.resId = resId;
	}

	/**
	 * Searches linearly by dbCode. An unmatched code such as "X" yields ROGZITENDO, not null. A
	 * null argument throws NullPointerException, because equals is called on the argument.
	 */
	public static TranzakcioStatuszEnum fromString(String tranzakcioStatusz) {
		for (TranzakcioStatuszEnum rt: values()) {
			if (tranzakcioStatusz.equals(rt.getDbCode())) {
				return rt;
			}
		}
		return ROGZITENDO;
	}

	public String getDbCode() {
		return dbCode;
	}

	@Override
	public String toString() {
		return name();
	}

	/**
	 * Returns the resource text. Empty text, or any exception (for example a missing resource),
	 * yields name() instead, which is what toString returns.
	 */
	public String toLiteral(Context context) {
		try {
			String szoveg = context.getString(resId);
			if(szoveg.length() == 0) {
				szoveg = toString();
			}
			return szoveg;
		} catch (Exception e) {
			Log.e(TAG,"toLiteral",e);
			return toString();
		}
	}

	/**
	 * Copies values() into a list and then into an array, so the result holds all nine constants
	 * in declaration order.
	 */
	public static TranzakcioStatuszEnum[] minden() {
		List<TranzakcioStatuszEnum> list = new LinkedList<TranzakcioStatuszEnum>();
		for(TranzakcioStatuszEnum re: values()) {
			list.add(re);
		}
		return list.toArray(new TranzakcioStatuszEnum[list.size()]);
	}
}
