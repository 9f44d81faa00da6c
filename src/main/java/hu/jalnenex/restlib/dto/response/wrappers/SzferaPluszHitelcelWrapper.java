/*
 * Same shape as the Szfera target wrapper but holds BetetSzferaPluszAlcelRest items. It is filled
 * through the list constructor or through the no-argument constructor and setHitelCelok. equals
 * and hashCode depend on hitelCelok alone, and toString prints the inherited timestamp and the
 * list on separate lines.
 */
package hu.jalnenex.restlib.dto.response.wrappers;

import hu.jalnenex.restlib.dto.response.betet.BetetSzferaPluszAlcelRest;

import java.util.List;

public class SzferaPluszHitelcelWrapper extends RestWrapperBase
{

	private static final long serialVersionUID = 1L;
	private static final String LS = System.getProperty("line.separator");

	private List<BetetSzferaPluszAlcelRest> hitelCelok;

	public SzferaPluszHitelcelWrapper()
	{
	}

	/**
	 * The base no-argument constructor runs implicitly here, so the status is whatever that
	 * default leaves.
	 */
	public SzferaPluszHitelcelWrapper(List<BetetSzferaPluszAlcelRest> hitelCelok)
	{
		this.hitelCelok = hitelCelok;
	}

	public SzferaPluszHitelcelWrapper(int status)
	{
		super(status);
	}

	public List<BetetSzferaPluszAlcelRest> getHitelCelok()
	{
		return hitelCelok;
	}

	public void setHitelCelok(List<BetetSzferaPluszAlcelRest> hitelCelok)
	{
		this.hitelCelok = hitelCelok;
	}

	@Override
	public int hashCode()
	{
		int hash = 7;
		// With multiplier 47, a null list gives 47*7 = 329 and an empty list gives 330.
		hash = 47 * hash + (this.hitelCelok != null ? this.hitelCelok.hashCode() : 0);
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
		final SzferaPluszHitelcelWrapper other = (SzferaPluszHitelcelWrapper) obj;
		// The getClass check above means only exact SzferaPluszHitelcelWrapper instances reach
		// this list comparison.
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
        return "--- SzferaPluszHitelcelWrapper object --- " + LS +
			"timestamp=" + this.timestamp + LS + 
			"hitelCelok=" + this.hitelCelok + LS;
	}
}
