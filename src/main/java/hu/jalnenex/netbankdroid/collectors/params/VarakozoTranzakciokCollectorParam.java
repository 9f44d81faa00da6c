/*
 * Appends the fixed query string ?csakVarakozo=true to the account path built by the parent; the
 * optional szukitett flag is passed straight through to the parent.
 */
package hu.jalnenex.netbankdroid.collectors.params;

public class VarakozoTranzakciokCollectorParam extends BankszamlaCollectorParam {

	public VarakozoTranzakciokCollectorParam(String bankszamla) {

		super(bankszamla);
	}

	public VarakozoTranzakciokCollectorParam(String bankszamla, boolean szukitett) {

		super(bankszamla, szukitett);
	}

	@Override
	public StringBuilder paramsToPathParam(String urlTemplate) throws Exception {

		return super.paramsToPathParam(urlTemplate).append("?csakVarakozo=true");
	}
}
