/*
 * Offers only two terms, BetetIdotartam1Honap and BetetIdotartam3Honap, with the inherited "N",
 * "T" and "S" disposition options.
 */
package hu.jalnenex.netbankdroid.dtos.betetLekotesAdat;

import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.dtos.BetetIdotartam;
import hu.jalnenex.restlib.dto.request.wrappers.BetetLekotesWrapper;

import java.util.ArrayList;

public class StandardVallalatiDevizaLekotesAdat extends AbstractStandardLekotesAdat {

    public StandardVallalatiDevizaLekotesAdat(BetetLekotesWrapper feladandoTranzakcio) {
        super(feladandoTranzakcio);

        // Required because the superclass leaves this list null.
        betetLekotesiIdok = new ArrayList<>();
        betetLekotesiIdok.add(new BetetIdotartam(R.string.BetetIdotartam1Honap));
        betetLekotesiIdok.add(new BetetIdotartam(R.string.BetetIdotartam3Honap));
    }
}
