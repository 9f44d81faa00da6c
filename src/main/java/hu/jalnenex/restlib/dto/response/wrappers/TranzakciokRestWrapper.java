/*
 * Wraps a list of TranzakcioRest items with a separate count, exposed as a Swagger model and read
 * by Jackson while skipping unknown properties. The count is whatever the caller sets, never
 * derived from the list. equals and hashCode consider only the list, and toString prints one line
 * per transaction.
 */
package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import hu.jalnenex.restlib.dto.response.TranzakcioRest;

import io.swagger.annotations.ApiModel;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@ApiModel
public class TranzakciokRestWrapper extends RestWrapperBase
{
	private static final long serialVersionUID = 1L;
	private static final String LS = System.getProperty("line.separator");

	/**
	 * Protected, so subclasses and the package can reach the list and count directly, bypassing
	 * the accessors.
	 */
	@JsonProperty("tranzakciok")
	protected List<TranzakcioRest> tranzakciok;
	/**
	 * Starts at 0 and is kept independently of tranzakciok.size().
	 */
	protected long count = 0;

	public TranzakciokRestWrapper()
	{	
	}

	public TranzakciokRestWrapper(int status)
	{
		super(status);
	}

	/**
	 * The int count is widened to the long field.
	 */
	public TranzakciokRestWrapper(List<TranzakcioRest> tranzakciok, int count)
	{
		this();
		this.tranzakciok = tranzakciok;
		this.count = count;
	}

	@Override
	public String toString()
	{
        StringBuilder sb = new StringBuilder();
		sb.append("--- TranzakciokRestWrapper object --- ");
		sb.append(LS);
		sb.append("timestamp=");
		sb.append(this.timestamp);
		sb.append(LS);
		sb.append("count=");
		sb.append(this.count);
		sb.append(LS);
		// A null or empty list prints only the header, timestamp and count lines. For example, two
		// transactions add two lines, each prefixed tranzakciok=.
		if (this.tranzakciok != null) {
			for (TranzakcioRest t : this.tranzakciok) {
				sb.append("tranzakciok=");
				sb.append(t);
				sb.append(LS);
			}
		}
        return sb.toString();
	}

	public List<TranzakcioRest> getTranzakciok()
	{
		return tranzakciok;
	}

	public void setTranzakciok(List<TranzakcioRest> tranzakciok)
	{
		this.tranzakciok = tranzakciok;
	}

	public long getCount() {
		return count;
	}

	public void setCount(long count) {
		this.count = count;
	}

	@Override
	public int hashCode()
	{
		int hash = 3;
		// A null list gives 67*3 = 201, and an empty list gives 202.
		hash = 67 * hash + (this.tranzakciok != null ? this.tranzakciok.hashCode() : 0);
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
		final TranzakciokRestWrapper other = (TranzakciokRestWrapper) obj;
		// count is not compared, so wrappers with the same list but counts 3 and 10 are equal.
		if (this.tranzakciok == other.tranzakciok || (this.tranzakciok != null && this.tranzakciok.equals(other.tranzakciok)))
		{
			return true;
		}
		else
		{
			return false;
		}
	}

}
