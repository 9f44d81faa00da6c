/*
 * Carries a list of BetetSzferaCelRest items as a JSON response over RestWrapperBase, which
 * supplies the status constructor and the inherited timestamp printed by toString. Jackson builds
 * it through the no-argument constructor and setHitelCelok and skips unknown properties. Server
 * code can instead pass the list directly. equals and hashCode look only at hitelCelok, so two
 * wrappers with equal lists match whatever their inherited fields hold.
 */
package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import hu.jalnenex.restlib.dto.response.betet.BetetSzferaCelRest;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SzferaHitelcelWrapper extends RestWrapperBase
{
	private static final long serialVersionUID = 1L;
	/**
	 * Platform line separator, read once from the system property and used to join the toString
	 * lines.
	 */
	private static final String LS = System.getProperty("line.separator");

	private List<BetetSzferaCelRest> hitelCelok;

	public SzferaHitelcelWrapper()
	{
	}

	public SzferaHitelcelWrapper(int status)
	{
		super(status);
	}

	public SzferaHitelcelWrapper(List<BetetSzferaCelRest> hitelCelok)
	{
		this();
		this.hitelCelok = hitelCelok;
	}

	public List<BetetSzferaCelRest> getHitelCelok()
	{
		return hitelCelok;
	}

	public void setHitelCelok(List<BetetSzferaCelRest> hitelCelok)
	{
		this.hitelCelok = hitelCelok;
	}

	@Override
	public int hashCode()
	{
		int hash = 7;
		// A null list adds 0, giving 59*7 = 413; an empty list adds its hash of 1, giving 414.
		hash = 59 * hash + (this.hitelCelok != null ? this.hitelCelok.hashCode() : 0);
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
		final SzferaHitelcelWrapper other = (SzferaHitelcelWrapper) obj;
		// The same reference, including both null, counts as equal; otherwise a null list on this
		// side makes the result false.
		if (this.hitelCelok == other.hitelCelok || (this.hitelCelok != null && this.hitelCelok.equals(other.hitelCelok)))
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	@Override
	public String toString()
	{
        return "--- SzferaHitelcelWrapper object --- " + LS +
			"timestamp=" + this.timestamp + LS + 
			"hitelCelok=" + this.hitelCelok + LS;
	}

}
