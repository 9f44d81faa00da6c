/*
 * Adds a BetetMentorCelRest choice to the fixed term and fixed frequency it inherits.
 */
package hu.jalnenex.netbankdroid.dtos.betetLekotesAdat;

import hu.jalnenex.restlib.dto.request.wrappers.BetetLekotesWrapper;
import hu.jalnenex.restlib.dto.response.betet.BetetMentorCelRest;

public class MentorPluszLekotesAdat extends AbstractMentorSzferaPluszLekotesAdat {

    public MentorPluszLekotesAdat(BetetLekotesWrapper feladandoTranzakcio) {
        super(feladandoTranzakcio);
    }

    BetetMentorCelRest betetMentorCelRest;

    public BetetMentorCelRest getBetetMentorCelRest() {
        return betetMentorCelRest;
    }

    public void setBetetMentorCelRest(BetetMentorCelRest betetMentorCelRest) {
        this.betetMentorCelRest = betetMentorCelRest;
        // Stores the object and writes its getKod() as the wrapper's hitelCelKod. A null argument
        // throws after the field is set.
        feladandoTranzakcio.setHitelCelKod(betetMentorCelRest.getKod());
    }
}
