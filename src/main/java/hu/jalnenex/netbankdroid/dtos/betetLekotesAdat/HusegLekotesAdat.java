/*
 * Offers the term BetetIdotartam2Ev and the frequencies BetetIdotartam3Honap, BetetIdotartam4Honap
 * and BetetIdotartam6Honap.
 */
package hu.jalnenex.netbankdroid.dtos.betetLekotesAdat;

import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.dtos.BetetIdotartam;
import hu.jalnenex.restlib.dto.request.wrappers.BetetLekotesWrapper;

import java.util.ArrayList;

public class HusegLekotesAdat extends AbstractHusegLekotesAdat {

    public HusegLekotesAdat(BetetLekotesWrapper feladandoTranzakcio) {
        super(feladandoTranzakcio);

        // The contents match the superclass defaults, but these are new list instances that
        // replace the ones built in super.
        betetLekotesiIdok = new ArrayList<>();
        betetLekotesiIdok.add(new BetetIdotartam(R.string.BetetIdotartam2Ev));

        kamatfizetesiGyakorisagok = new ArrayList<>();
        kamatfizetesiGyakorisagok.add(new BetetIdotartam(R.string.BetetIdotartam3Honap));
        kamatfizetesiGyakorisagok.add(new BetetIdotartam(R.string.BetetIdotartam4Honap));
        kamatfizetesiGyakorisagok.add(new BetetIdotartam(R.string.BetetIdotartam6Honap));
    }
}
