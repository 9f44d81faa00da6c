/*
 * Collects a user's selections for a BetetLekotesWrapper request and copies each one into that
 * wrapper, which the constructor receives and getFeladandoTranzakcio returns. The setters for
 * type, account, term and interest disposition keep the chosen object here and write its code or
 * value into the wrapper. Principal, date and the aszfOba flag are stored only in the wrapper.
 * Subclasses supply the term options and may replace the disposition options.
 */
package hu.jalnenex.netbankdroid.dtos.betetLekotesAdat;

import hu.jalnenex.netbankdroid.dtos.BetetIdotartam;
import hu.jalnenex.netbankdroid.enums.BetetKamatRendelkezesEnum;
import hu.jalnenex.restlib.dto.request.wrappers.BetetLekotesWrapper;
import hu.jalnenex.restlib.dto.response.BankszamlaRest;
import hu.jalnenex.restlib.dto.response.PartnerSzamlaRest;
import hu.jalnenex.restlib.dto.response.betet.BetetTipusRest;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

public abstract class AbstractBetetLekotesAdat {
    /**
     * Options offered for the kamatRendelkezes choice. It is package-visible so that subclass
     * constructors can replace the default list built by this constructor.
     */
    ArrayList<BetetKamatRendelkezesEnum> kamatRendelkezesLista;
    private BetetKamatRendelkezesEnum kamatRendelkezes;

    /**
     * Every setter writes into this wrapper without a null check, so the constructor argument must
     * be non-null.
     */
    BetetLekotesWrapper feladandoTranzakcio;

    PartnerSzamlaRest selectedPartner;
    BankszamlaRest selectedSzamla;

    BetetTipusRest selectedBetetTipus;
    BetetIdotartam betetLekotesiIdo;

    public BetetTipusRest getSelectedBetetTipus() {
        return selectedBetetTipus;
    }

    /**
     * Keeps the full BetetTipusRest for display and writes only its getKod() into the wrapper. A
     * null argument throws NullPointerException after the field has already been assigned.
     */
    public void setSelectedBetetTipus(BetetTipusRest selectedBetetTipus) {
        this.selectedBetetTipus = selectedBetetTipus;
        feladandoTranzakcio.setBetetTipus(selectedBetetTipus.getKod());
    }

    public AbstractBetetLekotesAdat(BetetLekotesWrapper feladandoTranzakcio) {
        this.feladandoTranzakcio = feladandoTranzakcio;
        kamatRendelkezesLista = new ArrayList<>();
        // The default options are the codes "T" and then "S". getKamatRendelkezesLista returns
        // them in this order.
        kamatRendelkezesLista.add(BetetKamatRendelkezesEnum.fromString("T"));
        kamatRendelkezesLista.add(BetetKamatRendelkezesEnum.fromString("S"));
    }

    /**
     * Each subclass supplies the term list. In the shown subclasses it can be null, a fixed list
     * or an exception, so the result depends on the concrete type.
     */
    public abstract ArrayList<BetetIdotartam> getBetetLekotesiIdok();

    public PartnerSzamlaRest getSelectedPartner() {
        return selectedPartner;
    }

    /**
     * Stores the partner only and does not touch the wrapper.
     */
    public void setSelectedPartner(PartnerSzamlaRest selectedPartner) {
        this.selectedPartner = selectedPartner;
    }

    public BankszamlaRest getSelectedSzamla() {
        return selectedSzamla;
    }

    /**
     * Writes the account's getKod() as the wrapper's forrasSzamla. A null argument throws after
     * the field is set.
     */
    public void setSelectedSzamla(BankszamlaRest selectedSzamla) {
        this.selectedSzamla = selectedSzamla;
        feladandoTranzakcio.setForrasSzamla(selectedSzamla.getKod());
    }

    /**
     * Principal and date have no fields here. The getters read back whatever value the wrapper
     * currently holds.
     */
    public void setInduloToke(BigDecimal induloToke) {
        feladandoTranzakcio.setInduloToke(induloToke);
    }

    public BigDecimal getInduloToke() {
        return feladandoTranzakcio.getInduloToke();
    }

    public void setLekotesDatum(Date lekotesDatum) {
        feladandoTranzakcio.setLekotesDatum(lekotesDatum);
    }

    public Date getLekotesDatum() {
        return feladandoTranzakcio.getLekotesDatum();
    }

    public BetetIdotartam getBetetLekotesiIdo() {
        return betetLekotesiIdo;
    }

    public void setBetetLekotesiIdo(BetetIdotartam betetLekotesiIdo) {
        this.betetLekotesiIdo = betetLekotesiIdo;
        // The wrapper receives the getIdo() value, not the BetetIdotartam object.
        feladandoTranzakcio.setLekotesiIdo(betetLekotesiIdo.getIdo());
    }

    public void setKamatRendelkezes(BetetKamatRendelkezesEnum kamatRendelkezes) {
        this.kamatRendelkezes = kamatRendelkezes;
        // The wrapper receives getDbCode(), not the enum constant.
        feladandoTranzakcio.setKamatRendelkezes(kamatRendelkezes.getDbCode());
    }

    public BetetKamatRendelkezesEnum getKamatRendelkezes() {
        return kamatRendelkezes;
    }

    public BetetLekotesWrapper getFeladandoTranzakcio() {
        return feladandoTranzakcio;
    }

    /**
     * Returns the live list, so changes made by callers show up in later reads.
     */
    public ArrayList<BetetKamatRendelkezesEnum> getKamatRendelkezesLista() {
        return kamatRendelkezesLista;
    }

    public void setAszfOba(boolean aszfOba) {
        feladandoTranzakcio.setAszfOba(aszfOba);
    }
}
