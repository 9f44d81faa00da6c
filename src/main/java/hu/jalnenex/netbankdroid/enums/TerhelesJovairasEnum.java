/*
 * Links each constant to a position and a one-letter request code, with lookups in both
 * directions. Both lookups return null for null or unknown input.
 */
package hu.jalnenex.netbankdroid.enums;

public enum TerhelesJovairasEnum {

	MINDEN(0, "M"),
	TERHELES(1, "T"),
	JOVAIRAS(2, "J");
	
	private TerhelesJovairasEnum(final int pos, final String requestCode) {
		this.pos = pos;
		this.requestCode = requestCode;
	}
	
	public static TerhelesJovairasEnum fromInt(final Integer val){
		if(val == null)
			return null;
		for(TerhelesJovairasEnum tje : values()){
			// getPos is boxed for Integer.equals, so fromInt(1) gives TERHELES.
			if(val.equals(tje.getPos()))
				return tje;
		}
		return null;
	}

	public static TerhelesJovairasEnum fromString(final String val){
		if(val == null)
			return null;
		for(TerhelesJovairasEnum tje : values()){
			// Matching is case-sensitive, so "T" gives TERHELES but "t" gives null.
			if(val.equals(tje.getRequestCode()))
				return tje;
		}
		return null;
	}	
	
	public int getPos() {
		return pos;
	}
	
	public String getRequestCode() {
		return requestCode;
	}

	private final int pos;
	private final String requestCode;
}
