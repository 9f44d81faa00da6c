/*
 * Maps the codes 2, B, D and E to four constants. fromString matches case-sensitively, returns
 * null for unknown codes and needs a non-null argument, because it calls equals on it.
 */
package hu.jalnenex.netbankdroid.enums;

public enum CutOffTimeEnum{
	IG2("2"),
	BETET("B"),
	DEVIZA_1("D"),
	DEVIZA_2("E");

	private CutOffTimeEnum(String dbCode) {
		this.dbCode = dbCode;
	}

	public static CutOffTimeEnum fromString(String dbCode){
		for(CutOffTimeEnum cote : values()){
			if(dbCode.equals(cote.getDbCode()))
				return cote;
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
	
	private final String dbCode;
}
