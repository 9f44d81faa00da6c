/*
 * Response wrapper for one paged row holding either a TranzakcioRest or a ZaroltFedezetRest,
 * exposed to Swagger through @ApiModel. Each single-argument constructor sets one side and leaves
 * the other null; toString prints only the sides that are present, and equals and hashCode
 * delegate to each side's own equality.
 */
package hu.jalnenex.restlib.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.util.Objects;

@JsonIgnoreProperties(ignoreUnknown = true)
@ApiModel
public class TranzakcioZarolasPaginatorRest implements Serializable {

    private static final long serialVersionUID = 1L;
    private static final String LS = System.getProperty("line.separator");

    private TranzakcioRest tranzakcio;
    private ZaroltFedezetRest zarolas;

    public TranzakcioZarolasPaginatorRest() {
    }

    public TranzakcioZarolasPaginatorRest(ZaroltFedezetRest zarolas) {
        this();
        this.zarolas = zarolas;
    }

    /**
     * Leaves zarolas null; the no-argument constructor has an empty body, so not chaining to it
     * changes nothing.
     */
    public TranzakcioZarolasPaginatorRest(TranzakcioRest tranzakcio) {
        this.tranzakcio = tranzakcio;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("TranzakcioZarolasPaginatorRest");
        // Zarolas is printed before tranzakcio and each present part ends with the platform line
        // separator; with both null only the class name is returned.
        if (zarolas != null) {
            result.append("zarolas=").append(zarolas).append(LS);
        }
        if (tranzakcio != null) {
            result.append("tranzakcio=").append(tranzakcio).append(LS);
        }
        return result.toString();
    }

    /**
     * @return the zarolas
     */
    public ZaroltFedezetRest getZarolas() {
        return zarolas;
    }

    /**
     * @param zarolas the zarolas to set
     */
    public void setZarolas(ZaroltFedezetRest zarolas) {
        this.zarolas = zarolas;
    }

    /**
     * @return the tranzakcio
     */
    public TranzakcioRest getTranzakcio() {
        return tranzakcio;
    }

    /**
     * @param tranzakcio the tranzakcio to set
     */
    public void setTranzakcio(TranzakcioRest tranzakcio) {
        this.tranzakcio = tranzakcio;
    }

    @Override
    public int hashCode() {
        // With both sides null the result is 61*7=427, then 61*427=26047, since Objects.hashCode
        // gives 0 for null.
        int hash = 7;
        hash = 61 * hash + Objects.hashCode(this.zarolas);
        hash = 61 * hash + Objects.hashCode(this.tranzakcio);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (getClass() != obj.getClass()) {
            return false;
        }
        final TranzakcioZarolasPaginatorRest other = (TranzakcioZarolasPaginatorRest) obj;
        // ZaroltFedezetRest compares only by kod, so two wrappers whose zarolas entries share a
        // kod are equal even when their other fields differ.
        if (!Objects.equals(this.zarolas, other.zarolas)) {
            return false;
        }
        if (!Objects.equals(this.tranzakcio, other.tranzakcio)) {
            return false;
        }
        return true;
    }
}
