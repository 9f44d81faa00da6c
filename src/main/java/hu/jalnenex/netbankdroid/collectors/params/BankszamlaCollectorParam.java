/*
 * Substitutes the bankszamla string into path templates and can set the inherited szukitett flag;
 * query use throws.
 */
package hu.jalnenex.netbankdroid.collectors.params;

public class BankszamlaCollectorParam extends AbstractCollectorParam {
	
	/**
	 * Leaves bankszamla null, so paramsToPathParam throws NullPointerException until setBankszamla
	 * is called.
	 */
	public BankszamlaCollectorParam()
	{
		bankszamla = null;
	}
	
	public BankszamlaCollectorParam(String bankszamla) {
		this(bankszamla, false);
	}
	
	/**
	 * szukitett is the inherited public flag; the one-argument constructor passes false.
	 */
	public BankszamlaCollectorParam(String pBankszamla, boolean isSzukitett)
	{
		bankszamla = pBankszamla;
		szukitett = isSzukitett;
	}

	public String getBankszamla() {
		return bankszamla;
	}


	public void setBankszamla(String bankszamla) {
		this.bankszamla = bankszamla;
	}

	/**
	 * Replaces every {bszla} with bankszamla, so "szamla/{bszla}" becomes "szamla/" followed by
	 * the stored string.
	 */
	@Override
	public StringBuilder paramsToPathParam(String inPathParam) throws Exception {
		StringBuilder ret = new StringBuilder(inPathParam.replaceAll("\\{bszla\\}", bankszamla));
		return ret;
		
	}

	@Override
	public StringBuilder paramsToQueryParam(String inString) throws Exception {
		throw new UnsupportedOperationException("Bankszamla paraméter nem lehet query param!");
	}
	
	protected String bankszamla;

}
