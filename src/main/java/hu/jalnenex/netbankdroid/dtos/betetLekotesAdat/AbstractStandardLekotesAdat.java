/*
 * Widens the interest disposition options to "N", "T" and "S", and leaves the term list for
 * subclasses to fill.
 */
package hu.jalnenex.netbankdroid.dtos.betetLekotesAdat;

import hu.jalnenex.netbankdroid.dtos.BetetIdotartam;
import hu.jalnenex.netbankdroid.enums.BetetKamatRendelkezesEnum;
import hu.jalnenex.restlib.dto.request.wrappers.BetetLekotesWrapper;

import java.util.ArrayList;

public class AbstractStandardLekotesAdat extends AbstractBetetLekotesAdat {

    /**
     * Stays null until a subclass constructor assigns it, so getBetetLekotesiIdok returns null on
     * a bare instance.
     */
    ArrayList<BetetIdotartam> betetLekotesiIdok;

    public AbstractStandardLekotesAdat(BetetLekotesWrapper feladandoTranzakcio) {
        super(feladandoTranzakcio);
        // Replaces the list built by the superclass constructor instead of extending it, so "N"
        // comes first.
        kamatRendelkezesLista = new ArrayList<>();
        kamatRendelkezesLista.add(BetetKamatRendelkezesEnum.fromString("N"));
        kamatRendelkezesLista.add(BetetKamatRendelkezesEnum.fromString("T"));
        kamatRendelkezesLista.add(BetetKamatRendelkezesEnum.fromString("S"));
    }

    @Override
    public ArrayList<BetetIdotartam> getBetetLekotesiIdok() {
        return betetLekotesiIdok;
    }
}
