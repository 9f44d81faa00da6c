/*
 * Carries two lists in one response over RestWrapperBase: zarolasok of ZaroltFedezetRest and
 * foglalasok of FoglalasRest. Constructors allow none, status only, both lists, or both lists plus
 * status. The two-list form leaves status to the base default. equals and hashCode use both lists,
 * and toString prints each on its own line after the inherited timestamp.
 */
package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import hu.jalnenex.restlib.dto.response.FoglalasRest;
import hu.jalnenex.restlib.dto.response.ZaroltFedezetRest;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ZarolasokRestWrapper extends RestWrapperBase
{
    private static final long serialVersionUID = 1L;
    private static final String LS = System.getProperty("line.separator");

    /**
     * The JSON names are fixed on the fields, so renaming a field or accessor does not change the
     * wire property.
     */
    @JsonProperty("zarolasok")
    private List<ZaroltFedezetRest> zarolasok;
    @JsonProperty("foglalasok")
    private List<FoglalasRest> foglalasok;

    public ZarolasokRestWrapper()
    {
    }

    public ZarolasokRestWrapper(int status)
    {
		super(status);
	}

    public ZarolasokRestWrapper(List<ZaroltFedezetRest> zarolasok, List<FoglalasRest> foglalasok)
    {
        this.zarolasok = zarolasok;
        this.foglalasok = foglalasok;
    }

    public ZarolasokRestWrapper(List<ZaroltFedezetRest> zarolasok, List<FoglalasRest> foglalasok, int status)
    {
    	// super(status) must come first, so the lists are assigned only after the base is set up.
    	super(status);
        this.zarolasok = zarolasok;
        this.foglalasok = foglalasok;
    }

    public List<ZaroltFedezetRest> getZarolasok()
    {
        return zarolasok;
    }

    /**
     * Assigns zarolasok, whatever the parameter is called.
     */
    public void setZarolasok(List<ZaroltFedezetRest> betetlistaElemei)
    {
        this.zarolasok = betetlistaElemei;
    }

    public List<FoglalasRest> getFoglalasok()
    {
        return foglalasok;
    }

    public void setFoglalasok(List<FoglalasRest> foglalasok)
    {
        this.foglalasok = foglalasok;
    }

    @Override
    public String toString()
    {
        return "--- ZarolasokRestWrapper object --- " + LS +
                "timestamp=" + this.timestamp + LS +
                "zarolasok=" + this.zarolasok + LS +
                "foglalasok=" + this.foglalasok + LS;
    }

	@Override
	public int hashCode()
	{
		int hash = 7;
		hash = 59 * hash + (this.zarolasok != null ? this.zarolasok.hashCode() : 0);
		// Both lists null give 59*413 = 24367; both empty give 59*(413+1)+1 = 24427.
		hash = 59 * hash + (this.foglalasok != null ? this.foglalasok.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == null)
		{
			return false;
		}
		if (getClass() != obj.getClass())
		{
			return false;
		}
		final ZarolasokRestWrapper other = (ZarolasokRestWrapper) obj;
		// For each list, the same reference (including both null) passes; otherwise this side must
		// be non-null and equal. The first mismatch returns false.
		if (this.zarolasok != other.zarolasok && (this.zarolasok == null || !this.zarolasok.equals(other.zarolasok)))
		{
			return false;
		}
		if (this.foglalasok != other.foglalasok && (this.foglalasok == null || !this.foglalasok.equals(other.foglalasok)))
		{
			return false;
		}
		return true;
	}

}
