/*
 * Narrows the inherited options to the single term BetetIdotartam2Ev and the single frequency
 * BetetIdotartam6Honap.
 */
package hu.jalnenex.netbankdroid.dtos.betetLekotesAdat;

import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.dtos.BetetIdotartam;
import hu.jalnenex.restlib.dto.request.wrappers.BetetLekotesWrapper;

import java.util.ArrayList;

public class HusegDevizaLekotesAdat extends AbstractHusegLekotesAdat {

    public HusegDevizaLekotesAdat(BetetLekotesWrapper feladandoTranzakcio) {
        super(feladandoTranzakcio);

        // Runs after the superclass constructor and swaps in new lists, discarding its
        // three-frequency default.
        betetLekotesiIdok = new ArrayList<>();
        betetLekotesiIdok.add(new BetetIdotartam(R.string.BetetIdotartam2Ev));

        kamatfizetesiGyakorisagok = new ArrayList<>();
        kamatfizetesiGyakorisagok.add(new BetetIdotartam(R.string.BetetIdotartam6Honap));
    }
}
