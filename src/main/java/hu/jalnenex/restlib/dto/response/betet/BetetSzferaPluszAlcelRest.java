/*
 * Response object that adds a focel string to the inherited kod and megnevezes values, and treats
 * two instances as equal only by kod. Its text form puts kod, megnevezes and focel on separate
 * lines, using the platform line separator.
 */
package hu.jalnenex.restlib.dto.response.betet;

import java.util.Objects;

public class BetetSzferaPluszAlcelRest extends BetetSzferaCelRest {

    private static final long serialVersionUID = 1L;
    
    // use the Java system property line.separator to get the line separator of the system
    private static final String LS = System.getProperty("line.separator");

    /**
     * Not part of equals or hashCode, so two objects with the same kod but different focel are
     * equal and hash alike.
     */
    private String focel;
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("--- BetetSzferaPluszCelRest object --- ");
        sb.append(LS).append("kod=").append(getKod());
        sb.append(LS).append("megnevezes=").append(getMegnevezes());
        sb.append(LS).append("főcél=").append(focel).append(LS);
        return sb.toString();
    }

	public String getFocel() {
		return focel;
	}

	public void setFocel(String focel) {
		this.focel = focel;
	}

	@Override
    public int hashCode() {
        int hash = 5;
        // Built from kod alone, matching equals; a null kod adds 0.
        hash = 89 * hash + Objects.hashCode(getKod());
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Exact class match: an instance of the parent type or of a further subclass never equals
        // this one, even with the same kod.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final BetetSzferaPluszAlcelRest other = (BetetSzferaPluszAlcelRest) obj;
        return Objects.equals(getKod(), other.getKod());
    }
}
