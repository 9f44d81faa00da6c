/*
 * Maps the integer values 0 to 7 to constants, each value equal to its constant's ordinal.
 */
package hu.jalnenex.netbankdroid.enums;

public enum JogosultsagEnum {
	MINDEN(0),
	MEGTEKINTO(1),
	PENZMOZGASI(2),
	PENZMOZGASI_PAROS(3),
	ROGZITES(4),
	AUTALAS_ESETI_HUF(5),
	BETET_LEKOTES(6),
	MAZ(7);
	
	private JogosultsagEnum(int jogosultsag) {
		this.jogosultsag = jogosultsag;
	}
	
	/**
	 * Linear scan over the stored values; anything outside 0 to 7, such as 8, gives null.
	 */
	public static JogosultsagEnum fromInt(int jogosultsag){
		for(JogosultsagEnum je : values()){
			if(jogosultsag == je.getJogosultsag())
				return je;
		}
		return null;
	}
	
	public int getJogosultsag() {
		return jogosultsag;
	}

	@Override
	public String toString() {
		return name();
	}
	
	private final int jogosultsag;
}
