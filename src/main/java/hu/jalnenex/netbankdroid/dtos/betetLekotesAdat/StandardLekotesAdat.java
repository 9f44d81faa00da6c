/*
 * Offers seven terms, from BetetIdotartam1Honap through BetetIdotartam12Honap, together with the
 * inherited "N", "T" and "S" disposition options.
 */
package hu.jalnenex.netbankdroid.dtos.betetLekotesAdat;

import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.dtos.BetetIdotartam;
import hu.jalnenex.restlib.dto.request.wrappers.BetetLekotesWrapper;

import java.util.ArrayList;

public class StandardLekotesAdat extends AbstractStandardLekotesAdat {

    public StandardLekotesAdat(BetetLekotesWrapper feladandoTranzakcio) {
        super(feladandoTranzakcio);

        // Assigning this list is required: without it the inherited getBetetLekotesiIdok returns
        // null. The insertion order is the order returned.
        betetLekotesiIdok = new ArrayList<>();
        betetLekotesiIdok.add(new BetetIdotartam(R.string.BetetIdotartam1Honap));
        betetLekotesiIdok.add(new BetetIdotartam(R.string.BetetIdotartam2Honap));
        betetLekotesiIdok.add(new BetetIdotartam(R.string.BetetIdotartam3Honap));
        betetLekotesiIdok.add(new BetetIdotartam(R.string.BetetIdotartam4Honap));
        betetLekotesiIdok.add(new BetetIdotartam(R.string.BetetIdotartam6Honap));
        betetLekotesiIdok.add(new BetetIdotartam(R.string.BetetIdotartam9Honap));
        betetLekotesiIdok.add(new BetetIdotartam(R.string.BetetIdotartam12Honap));
    }
}
