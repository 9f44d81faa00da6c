/*
 * Fixes the interest payment frequency to BetetIdotartam3Honap and the term to BetetIdotartam3Ev,
 * and writes both into the wrapper during construction. As a result, the request carries them
 * without any user choice. getBetetLekotesiIdok exposes that fixed term as a one-element list.
 */
package hu.jalnenex.netbankdroid.dtos.betetLekotesAdat;

import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.dtos.BetetIdotartam;
import hu.jalnenex.restlib.dto.request.wrappers.BetetLekotesWrapper;

import java.util.ArrayList;
import java.util.Date;

public abstract class AbstractMentorSzferaPluszLekotesAdat extends AbstractBetetLekotesAdat {

    BetetIdotartam kamatfizetesiGyakorisag;
    BetetIdotartam lekotesiIdotartam;

    public BetetIdotartam getKamatfizetesiGyakorisag() {
        return kamatfizetesiGyakorisag;
    }

    public AbstractMentorSzferaPluszLekotesAdat(BetetLekotesWrapper feladandoTranzakcio) {
        super(feladandoTranzakcio);

        kamatfizetesiGyakorisag = new BetetIdotartam(R.string.BetetIdotartam3Honap);
        lekotesiIdotartam = new BetetIdotartam(R.string.BetetIdotartam3Ev);

        // These writes are the only place where the class puts its frequency into the wrapper,
        // since it declares no frequency setter. The inherited setBetetLekotesiIdo can still
        // overwrite the wrapper's term while lekotesiIdotartam stays unchanged.
        feladandoTranzakcio.setKamatfizetesiGyakorisag(kamatfizetesiGyakorisag.getIdo());
        feladandoTranzakcio.setLekotesiIdo(lekotesiIdotartam.getIdo());

    }

    @Override
    public ArrayList<BetetIdotartam> getBetetLekotesiIdok() {
        // A new list is built on each call, so edits made by callers do not persist.
        ArrayList<BetetIdotartam> betetLekotesiIdok = new ArrayList<>();
        betetLekotesiIdok.add(lekotesiIdotartam);
        return betetLekotesiIdok;
    }

    private Date kamatfizetesIndulonapja;

    public void setKamatfizetesIndulonapja(Date kamatfizetesIndulonapja) {
        this.kamatfizetesIndulonapja = kamatfizetesIndulonapja;
    }

    public Date getKamatfizetesIndulonapja() {
        return kamatfizetesIndulonapja;
    }
}
