/*
 * Carries a pass type inside a timestamp string. getCode takes the current time, sets its
 * millisecond field to 3 for PINU or 6 for PASS and formats it with DroidTools; fromString parses
 * such a string back and reads the millisecond field.
 */
package hu.jalnenex.netbankdroid.enums;

import hu.jalnenex.netbankdroid.tools.DroidTools;

import java.util.Calendar;
import java.util.Date;

public enum PassTypeEnum {
	
	PINU(3), PASS(6)
	;
	
	PassTypeEnum(final int code)
	{
		this.code = code;
	}
	
	
	// The pass type is encoded in the millisecond field of the current timestamp
	public String getCode()
	{
		long now = System.currentTimeMillis();
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(now);
		cal.set(Calendar.MILLISECOND, this.code);
		return DroidTools.dateTimeToStringWithDefaultformat(cal.getTime());
	}
	
	
	
	public static PassTypeEnum fromString(final String s)
	{
		if(s != null)
		{
			Date deviceLastChanged = DroidTools.stringToDateTimeWithDefaultformat(s);
			
			int millisec = 0;
			Calendar cal = Calendar.getInstance();
			cal.setTime(deviceLastChanged);
			millisec = cal.get(Calendar.MILLISECOND);
			
			// A millisecond value of 0 is also read as PINU; any other value, such as 5, gives
			// null, as does a null string.
			switch(millisec)
			{
				case 3:
				case 0:
					return PassTypeEnum.PINU;
				case 6:
					return PassTypeEnum.PASS;
			}
		}
		
		return null;
	}



	private final int code;
}
