/*
 * A serializable holder pairing the two ArfolyamList instances given at construction. The getters
 * return the stored lists themselves, so rows added later through addArfolyam are visible to every
 * holder.
 */
package hu.jalnenex.netbankdroid.dtos;

import java.io.Serializable;

public class DevizaValtoDto implements Serializable {

    private ArfolyamList valutaValtoArfolyamok;
    private ArfolyamList devizaValtoArfolyamok;

    public DevizaValtoDto(ArfolyamList valutaValtoArfolyamok, ArfolyamList devizaValtoArfolyamok) {
        this.valutaValtoArfolyamok = valutaValtoArfolyamok;
        this.devizaValtoArfolyamok = devizaValtoArfolyamok;
    }

    public ArfolyamList getValutaValtoArfolyamok() {
        return valutaValtoArfolyamok;
    }

    public ArfolyamList getDevizaValtoArfolyamok() {
        return devizaValtoArfolyamok;
    }

}
