/*
 * Wraps a list of interest-rate values for one announcement row, filled by Jackson through the
 * setter with unknown properties skipped. equals and hashCode both depend only on that list.
 */
package hu.jalnenex.restlib.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 
 * Hirdetménysor (kamat) lista.
 */
@JsonIgnoreProperties(ignoreUnknown = true)

public class HirdetmenySorRest implements Serializable {

    private static final long serialVersionUID = 001L;

    private static final String LS = System.getProperty("line.separator");
    
    private List<BigDecimal> kamatErtekek;

    /* GETTER/SETTER */
    public List<BigDecimal> getKamatErtekek() {
        return kamatErtekek;
    }

    public void setKamatErtekek(List<BigDecimal> kamatErtekek) {
        this.kamatErtekek = kamatErtekek;
    }

    @Override
    public String toString() {
        return
            "--- HirdetmenySorok object --- " + LS +
            "kamatErtekek=" + kamatErtekek + LS;
    }



    /* EQUALS, HASHCODE */
    @Override
    public int hashCode() {
        int hash = 5;
        // A null list gives 5*47 = 235. Otherwise the List hash depends on each BigDecimal and its
        // position.
        hash = 47 * hash + (this.kamatErtekek != null ? this.kamatErtekek.hashCode() : 0);

        return hash;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        final HirdetmenySorRest tmp = (HirdetmenySorRest) o;

        // Elements are compared with BigDecimal.equals, so 2.5 and 2.50 at the same position count
        // as different.
        if (this.kamatErtekek != tmp.kamatErtekek && (this.kamatErtekek == null || !this.kamatErtekek.equals(tmp.kamatErtekek))) {
            return false;
        }
        return true;

    }
}
