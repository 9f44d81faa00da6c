/*
 * Maps the numeric codes 0, 1 and 2 to constants, each with a string resource for its label.
 * fromCode compares the boxed argument with each code and returns null for null or unknown values.
 */
package hu.jalnenex.netbankdroid.enums;

import android.content.Context;

import hu.jalnenex.netbankdroid.R;

public enum ProcCodeEnum {
	VASARLAS(0, R.string.ProcCodeVasarlas),
	KP_FELVET(1, R.string.ProcCodeKPFelvet),
	EGYENLEGLEKER(2, R.string.ProcCodeEgyenlegLekerd);
	
	
	private ProcCodeEnum(final int code, final int forditas)
	{
		this.code = code;
		this.forditas = forditas;
	}
	
	
	public static ProcCodeEnum fromCode(final Integer code)
	{
		if(code != null)
		{
			for(ProcCodeEnum pce : values())
			{
				if(code.equals(pce.getCode()))
					return pce;
			}
		}
		
		return null;
	}

	
	public int getCode() {
		return code;
	}

	
	/**
	 * Returns null when no Context is given; otherwise it returns the resource text.
	 */
	public String getForditas(final Context context) {
		if(context == null)
			return null;
		return context.getString(this.forditas);
	}
	
	
	private final int code;
	private final int forditas;
}
