/*
 * Sorts the fourteen BetetStatuszEnum constants into five broader groups. fromBetetStatusz returns
 * the first group, in declaration order, whose list contains the given status. Each status appears
 * in exactly one list, so the result is null only for a null argument; a status added to
 * BetetStatuszEnum but to no list here would also give null.
 */
package hu.jalnenex.netbankdroid.enums;

import java.util.Arrays;
import java.util.List;

public enum BetetStatuszGyujtoEnum {
	ELO(				Arrays.asList(BetetStatuszEnum.FUTO)),
	MEGSZUNT(			Arrays.asList(BetetStatuszEnum.LEJART, BetetStatuszEnum.LEZART, BetetStatuszEnum.SZAMLAVEZETOBEN_STORNO, BetetStatuszEnum.FELTORT)),
	LEKOT_FOLYAMATBAN(	Arrays.asList(BetetStatuszEnum.ROGZITETT, BetetStatuszEnum.ALAIRASRA_VARO_1, BetetStatuszEnum.ALAIRASRA_VARO_2, BetetStatuszEnum.FELDOLGOZASRA_VARO, BetetStatuszEnum.SZAMLAVEZETO_OK)),
	FELTOR_FOLYAMATBAN(	Arrays.asList(BetetStatuszEnum.FELTORESRE_ATADOTT, BetetStatuszEnum.FELTORESRE_VARO)),
	ELUTASITOTT(		Arrays.asList(BetetStatuszEnum.FELTORT_HIBAS, BetetStatuszEnum.SZAMLAVEZETO_NEMOK));
	
	private BetetStatuszGyujtoEnum(List<BetetStatuszEnum> nbBetetStatuszok) {
		this.nbBetetStatuszok = nbBetetStatuszok;
	}
	
	public static BetetStatuszGyujtoEnum fromBetetStatusz(BetetStatuszEnum bse){
		BetetStatuszGyujtoEnum ret = null;
		for(BetetStatuszGyujtoEnum bsge : values()){
			// contains compares with equals, which for enum constants is identity; for example
			// LEZART finds MEGSZUNT.
			if(bsge.getNbBetetStatuszok().contains(bse)){
				ret = bsge;
				break;
			}
		}
		return ret;
	}

	public List<BetetStatuszEnum> getNbBetetStatuszok() {
		return nbBetetStatuszok;
	}

	@Override
	public String toString() {
		return name();
	}
	
	private final List<BetetStatuszEnum> nbBetetStatuszok;
}
