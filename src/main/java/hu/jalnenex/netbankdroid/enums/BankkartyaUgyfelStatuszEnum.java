/*
 * Maps the card status codes stored in the database to enum constants and turns each one into a
 * localised label. fromString scans the constants case-insensitively, so "wa" gives AKTIVALANDO,
 * and returns null for null or unknown codes. getDisplayText builds the resource name from the
 * code at call time, so a constant without a matching BankkartyaStatusz_ string shows the
 * ISMERETLEN text.
 */
package hu.jalnenex.netbankdroid.enums;

import android.content.Context;

import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.tools.DroidTools;

public enum BankkartyaUgyfelStatuszEnum {

	AKTIV("A"),
	AKTIVALANDO("WA"),
	AKTIVALANDO_FELFUGGESZTETT("WAF"),
	AKTIVALANDO_FELFUGGESZTETT_HIBAS_PIN("WAP"),
	FELFUGGESZTETT("F"),
	FELFUGGESZTETT_HIBAS_PIN("P"),
	GYARTAS_FOLYAMATBAN("GF"),
	GYARTAS_FOLYAMATBAN_FELFUGGESZTETT("GFF"),
	GYARTAS_FOLYAMATBAN_FELFUGGESZTETT_HIBAS_PIN("GFP"),
	MEGSZUNT("M"),
	MEGSZUNT_LETILTOTT("ML"),
	VISSZAVONT("V"),
	VISSZAVONT_LETILTOTT("VL"),
	ISMERETLEN("I");
	
	private BankkartyaUgyfelStatuszEnum(String dbCode) {
		this.dbCode = dbCode;
	}
	
	public static BankkartyaUgyfelStatuszEnum fromString(String dbCode){
		if(dbCode != null){
			for(BankkartyaUgyfelStatuszEnum buse : values()){
				if(dbCode.equalsIgnoreCase(buse.getDbCode())){
					return buse;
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
	
	// Looks up the "BankkartyaStatusz_<dbCode>" string resource, falling back to the unknown status text
	public String getDisplayText(Context context){
		// For AKTIVALANDO this looks up BankkartyaStatusz_WA; a result of -1 is treated as no such
		// resource.
		int resId = DroidTools.getResId("BankkartyaStatusz_" + dbCode, R.string.class);
		if(resId == -1)
			return context.getString(R.string.BankkartyaStatusz_I);
		else
			return context.getString(resId);
	}
	
	private final String dbCode;
}
