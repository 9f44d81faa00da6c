/*
 * Places the value returned by JogosultsagEnum's getJogosultsag into a path template; query use
 * throws.
 */
package hu.jalnenex.netbankdroid.collectors.params;

import hu.jalnenex.netbankdroid.enums.JogosultsagEnum;

public class PartnerSzamlaJogosultagParam extends AbstractCollectorParam  {

	private JogosultsagEnum jogosultsagEnum;

	public PartnerSzamlaJogosultagParam(JogosultsagEnum jogosultsagEnum) {
		this.jogosultsagEnum = jogosultsagEnum;
	}

	/**
	 * {jogosultsag} receives String.valueOf of getJogosultsag(), not the enum's ordinal. A null
	 * jogosultsagEnum throws NullPointerException.
	 */
	@Override
	public StringBuilder paramsToPathParam(String inString) throws Exception {
		return new StringBuilder(inString.replaceAll("\\{jogosultsag\\}", String.valueOf(jogosultsagEnum.getJogosultsag())));
	}

	@Override
	public StringBuilder paramsToQueryParam(String inString) throws Exception {
		throw new UnsupportedOperationException();
	}
}
