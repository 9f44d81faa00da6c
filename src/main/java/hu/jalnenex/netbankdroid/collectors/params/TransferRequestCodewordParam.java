/*
 * Fills the {kod} placeholder of a URL template with an integer code; the code can never be sent
 * as a query parameter.
 */
package hu.jalnenex.netbankdroid.collectors.params;

public class TransferRequestCodewordParam extends AbstractCollectorParam {

    private Integer kod;

    public TransferRequestCodewordParam(int kod) {
        super();
        this.kod = kod;
    }

    @Override
    public StringBuilder paramsToPathParam(String urlTemplate) {
        // replaceAll swaps every {kod} occurrence, so with code 42 a template ending in /{kod}
        // ends in /42.
        return new StringBuilder(urlTemplate.replaceAll("\\{kod\\}", kod.toString()));
    }

    @Override
    public StringBuilder paramsToQueryParam(String urlTemplate) {
        throw new UnsupportedOperationException("Kod paraméter nem lehet query param!");
    }
}
