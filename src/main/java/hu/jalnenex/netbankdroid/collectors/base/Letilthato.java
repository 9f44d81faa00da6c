package hu.jalnenex.netbankdroid.collectors.base;

import hu.jalnenex.netbankdroid.enums.KartyaLetiltasOkaEnum;

/**
 * Implemented by collectors that can block a card for a given reason.
 */
public interface Letilthato {
    /**
     * The card is identified by its int id, and the reason is one of the enum values.
     */
    public void letiltas(int kartyaId, KartyaLetiltasOkaEnum oka);
}
