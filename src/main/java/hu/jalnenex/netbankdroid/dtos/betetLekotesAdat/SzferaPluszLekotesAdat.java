/*
 * Adds a BetetSzferaPluszAlcelRest choice to the fixed term and fixed frequency it inherits.
 */
package hu.jalnenex.netbankdroid.dtos.betetLekotesAdat;

import hu.jalnenex.restlib.dto.request.wrappers.BetetLekotesWrapper;
import hu.jalnenex.restlib.dto.response.betet.BetetSzferaPluszAlcelRest;

public class SzferaPluszLekotesAdat extends AbstractMentorSzferaPluszLekotesAdat {

    public SzferaPluszLekotesAdat(BetetLekotesWrapper feladandoTranzakcio) {
        super(feladandoTranzakcio);
    }

    BetetSzferaPluszAlcelRest betetSzferaCelRest;

    /**
     * Reads back the object that setBetetSzferaCelRest stored.
     */
    public BetetSzferaPluszAlcelRest getBetetSzferaAlCelRest() {
        return betetSzferaCelRest;
    }

    public void setBetetSzferaCelRest(BetetSzferaPluszAlcelRest betetSzferaCelRest) {
        this.betetSzferaCelRest = betetSzferaCelRest;
        // Writes the object's getKod() as the wrapper's hitelCelKod. A null argument throws after
        // the field is set.
        feladandoTranzakcio.setHitelCelKod(betetSzferaCelRest.getKod());
    }

}
