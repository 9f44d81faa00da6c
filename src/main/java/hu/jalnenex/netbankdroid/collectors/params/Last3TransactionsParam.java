/*
 * Fills a path template with sourceAccountNumber and destinationAccountNumber; it has no query
 * form.
 */
package hu.jalnenex.netbankdroid.collectors.params;

public class Last3TransactionsParam extends AbstractCollectorParam {

	public Last3TransactionsParam(String pSourceAccountNumber, String pDestAccountNumber)
	{
		sourceAccountNumber = pSourceAccountNumber;
		destinationAccountNumber = pDestAccountNumber;

	}

	/**
	 * {bszla} takes the source number and {ellenszamla} the destination number, replaced in that
	 * order; a null number throws NullPointerException. Unlike most sibling classes, this method
	 * declares no checked exception.
	 */
	@Override
	public StringBuilder paramsToPathParam(String inPathParam) {
		StringBuilder ret = new StringBuilder(inPathParam.replaceAll("\\{bszla\\}", sourceAccountNumber).replaceAll("\\{ellenszamla\\}", destinationAccountNumber));
		return ret;

	}

	@Override
	public StringBuilder paramsToQueryParam(String inString) {
		throw new UnsupportedOperationException("Nem lehet query param!");
	}
	
	private String sourceAccountNumber;
	private String destinationAccountNumber;
}
