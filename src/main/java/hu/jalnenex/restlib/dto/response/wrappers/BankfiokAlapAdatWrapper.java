/*
 * Wraps a String-to-String map in a RestWrapperBase response. Equality and hashing depend on that
 * map alone.
 */
package hu.jalnenex.restlib.dto.response.wrappers;

import java.util.Map;
import java.util.Objects;

public class BankfiokAlapAdatWrapper extends RestWrapperBase {

    private static final long serialVersionUID = 1L;

    private Map<String, String> alapadatok;

    public BankfiokAlapAdatWrapper() {
    }

    public BankfiokAlapAdatWrapper(int timestamp) {
        super(timestamp);
    }

    /**
     * Sets only the map. The timestamp constructor does the opposite: it passes the timestamp to
     * the superclass and leaves the map null.
     */
    public BankfiokAlapAdatWrapper(Map<String, String> alapadatok) {
        this.alapadatok = alapadatok;
    }

    public Map<String, String> getAlapadatok() {
        return alapadatok;
    }

    public void setAlapadatok(Map<String, String> alapadatok) {
        this.alapadatok = alapadatok;
    }

    @Override
    public int hashCode() {
        // Worked example: a null map gives 11*7+0 = 77. An empty map also gives 77, because an
        // empty map hashes to 0, yet the two wrappers are not equal.
        int hash = 7;
        hash = 11 * hash + Objects.hashCode(this.alapadatok);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        // Only the maps are compared. Wrappers with different inherited timestamps but equal maps
        // count as equal.
        final BankfiokAlapAdatWrapper other = (BankfiokAlapAdatWrapper) obj;
        return Objects.equals(this.alapadatok, other.alapadatok);
    }       
    
}
