/*
 * Adds a term list, a list of interest payment frequency options, the chosen frequency and an
 * interest payment start date. The constructor fills both lists with defaults, and subclass
 * constructors may replace them after super returns. Only the frequency choice is written into the
 * wrapper.
 */
package hu.jalnenex.netbankdroid.dtos.betetLekotesAdat;

import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.dtos.BetetIdotartam;
import hu.jalnenex.restlib.dto.request.wrappers.BetetLekotesWrapper;

import java.util.ArrayList;
import java.util.Date;

public class AbstractHusegLekotesAdat extends AbstractBetetLekotesAdat {
    /**
     * Package-visible so that subclasses can reassign both lists after this constructor has run.
     */
    ArrayList<BetetIdotartam> betetLekotesiIdok;
    ArrayList<BetetIdotartam> kamatfizetesiGyakorisagok;

    public ArrayList<BetetIdotartam> getKamatfizetesiGyakorisagok() {
        return kamatfizetesiGyakorisagok;
    }

    public AbstractHusegLekotesAdat(BetetLekotesWrapper feladandoTranzakcio) {
        super(feladandoTranzakcio);

        betetLekotesiIdok = new ArrayList<>();
        // The default is one term, BetetIdotartam2Ev, followed by three frequency options.
        betetLekotesiIdok.add(new BetetIdotartam(R.string.BetetIdotartam2Ev));

        kamatfizetesiGyakorisagok = new ArrayList<>();
        kamatfizetesiGyakorisagok.add(new BetetIdotartam(R.string.BetetIdotartam3Honap));
        kamatfizetesiGyakorisagok.add(new BetetIdotartam(R.string.BetetIdotartam4Honap));
        kamatfizetesiGyakorisagok.add(new BetetIdotartam(R.string.BetetIdotartam6Honap));
    }

    @Override
    public ArrayList<BetetIdotartam> getBetetLekotesiIdok() {
        return betetLekotesiIdok;
    }

    private BetetIdotartam kamatfizetesiGyakorisag;
    public void setKamatfizetesiGyakorisag(BetetIdotartam kamatfizetesiGyakorisag) {
        this.kamatfizetesiGyakorisag = kamatfizetesiGyakorisag;
        // Writes the chosen frequency's getIdo() into the wrapper. A null argument throws after
        // the field is assigned.
        feladandoTranzakcio.setKamatfizetesiGyakorisag(kamatfizetesiGyakorisag.getIdo());
    }

    public BetetIdotartam getKamatfizetesiGyakorisag() {
        return kamatfizetesiGyakorisag;
    }

    /**
     * Kept only on this object. No method here copies it into the wrapper.
     */
    private Date kamatfizetesIndulonapja;

    public void setKamatfizetesIndulonapja(Date kamatfizetesIndulonapja) {
        this.kamatfizetesIndulonapja = kamatfizetesIndulonapja;
    }

    public Date getKamatfizetesIndulonapja() {
        return kamatfizetesIndulonapja;
    }

}
