/*
 * Groups a PartnerRest, a BankszamlaEgyenlegRestWrapper and a
 * TranzakcioZarolasByIdPaginatorRestWrapper. All three are set once in the constructor and exposed
 * only through getters. No setter exists, though the fields are not declared final, and null
 * arguments are stored as given.
 */
package hu.jalnenex.netbankdroid.dtos;

import hu.jalnenex.restlib.dto.response.PartnerRest;
import hu.jalnenex.restlib.dto.response.wrappers.BankszamlaEgyenlegRestWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.paginator.TranzakcioZarolasByIdPaginatorRestWrapper;

public class TranzakcioZarolasPartnerAdat {

    private PartnerRest partner;
    private BankszamlaEgyenlegRestWrapper szamlaEgyenleg;
    private TranzakcioZarolasByIdPaginatorRestWrapper tranzakcioZarolas;

    public TranzakcioZarolasPartnerAdat(PartnerRest partner, BankszamlaEgyenlegRestWrapper szamlaEgyenleg, TranzakcioZarolasByIdPaginatorRestWrapper tranzakcioZarolas) {
        this.partner = partner;
        this.szamlaEgyenleg = szamlaEgyenleg;
        this.tranzakcioZarolas = tranzakcioZarolas;
    }

    public PartnerRest getPartner() {
        return partner;
    }

    public BankszamlaEgyenlegRestWrapper getSzamlaEgyenleg() {
        return szamlaEgyenleg;
    }

    public TranzakcioZarolasByIdPaginatorRestWrapper getTranzakcioZarolas() {
        return tranzakcioZarolas;
    }
}
