/*
 * Offers four terms, BetetIdotartam1Honap, 3Honap, 6Honap and 12Honap, together with the inherited
 * "N", "T" and "S" disposition options.
 */
package hu.jalnenex.netbankdroid.dtos.betetLekotesAdat;

import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.dtos.BetetIdotartam;
import hu.jalnenex.restlib.dto.request.wrappers.BetetLekotesWrapper;

import java.util.ArrayList;

public class StandardLakossagiDevizaLekotesAdat extends AbstractStandardLekotesAdat {

    public StandardLakossagiDevizaLekotesAdat(BetetLekotesWrapper feladandoTranzakcio) {
        super(feladandoTranzakcio);

        // Must be assigned here because the superclass leaves it null. Entries are offered in the
        // order they are added.
        betetLekotesiIdok = new ArrayList<>();
        betetLekotesiIdok.add(new BetetIdotartam(R.string.BetetIdotartam1Honap));
        betetLekotesiIdok.add(new BetetIdotartam(R.string.BetetIdotartam3Honap));
        betetLekotesiIdok.add(new BetetIdotartam(R.string.BetetIdotartam6Honap));
        betetLekotesiIdok.add(new BetetIdotartam(R.string.BetetIdotartam12Honap));
    }
}
