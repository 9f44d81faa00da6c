/*
 * Extends the parent's account path with optional segments: /kartyafoglalas when
 * csakKartyaFoglalas is set, otherwise the Tipus constant's name if one is given, then /szukitett
 * when szukitett is set.
 */
package hu.jalnenex.netbankdroid.collectors.params;

public class ZarolasCollectorParam extends BankszamlaCollectorParam {

	public enum Tipus {
		ZAROLAS, FOGLALAS
	}

    private boolean csakKartyaFoglalas;

	private Tipus tipus = null;

    public ZarolasCollectorParam(String bankszamla, boolean csakKartyaFoglalas) {
        super(bankszamla);
        this.csakKartyaFoglalas = csakKartyaFoglalas;
    }

    public ZarolasCollectorParam(String bankszamla, boolean szukitett, boolean csakKartyaFoglalas) {
        super(bankszamla, szukitett);
        this.csakKartyaFoglalas = csakKartyaFoglalas;
    }

    public ZarolasCollectorParam(boolean csakKartyaFoglalas) {
        super();
        this.csakKartyaFoglalas = csakKartyaFoglalas;
    }

	public ZarolasCollectorParam(String bankszamla, Tipus tipus) {

		super(bankszamla);

		// Set false so that tipus decides the segment, since the card flag takes precedence in
		// paramsToPathParam.
		this.csakKartyaFoglalas = false;
		this.tipus = tipus;
	}

    @Override
    public StringBuilder paramsToPathParam(String urlTemplate) throws Exception {
        StringBuilder r = super.paramsToPathParam(urlTemplate);

        if (csakKartyaFoglalas) {
            r.append("/kartyafoglalas");
        }
		else if (tipus != null) {
			r.append("/");
			// The enum's toString yields the constant name, so FOGLALAS with szukitett set gives a
			// path ending in /FOGLALAS/szukitett.
			r.append(tipus.toString());
		}
        if (this.szukitett) {
            r.append("/szukitett");
        }
        return r;
    }
}
