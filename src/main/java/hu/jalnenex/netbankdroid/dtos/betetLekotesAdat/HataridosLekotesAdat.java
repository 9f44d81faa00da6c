/*
 * Offers the disposition codes "N", "T" and "S" and has no selectable term list. Asking this type
 * for term options fails with an exception.
 */
package hu.jalnenex.netbankdroid.dtos.betetLekotesAdat;

import hu.jalnenex.netbankdroid.dtos.BetetIdotartam;
import hu.jalnenex.netbankdroid.enums.BetetKamatRendelkezesEnum;
import hu.jalnenex.restlib.dto.request.wrappers.BetetLekotesWrapper;

import java.util.ArrayList;

public class HataridosLekotesAdat extends AbstractBetetLekotesAdat {

    public HataridosLekotesAdat(BetetLekotesWrapper feladandoTranzakcio) {
        super(feladandoTranzakcio);

        // A fresh list replaces the superclass default of "T" and "S", putting "N" first.
        kamatRendelkezesLista = new ArrayList<>();
        kamatRendelkezesLista.add(BetetKamatRendelkezesEnum.fromString("N"));
        kamatRendelkezesLista.add(BetetKamatRendelkezesEnum.fromString("T"));
        kamatRendelkezesLista.add(BetetKamatRendelkezesEnum.fromString("S"));
    }

    @Override
    public ArrayList<BetetIdotartam> getBetetLekotesiIdok() {
        // This call always throws, so code that lists terms must check for this type before
        // calling it.
        throw new UnsupportedOperationException("Határidős esetben a lista nem értelmezhető");
    }

}
