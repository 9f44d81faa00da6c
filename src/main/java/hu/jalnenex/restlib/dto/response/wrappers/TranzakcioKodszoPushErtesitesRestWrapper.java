/*
 * Extends the transaction push notification with a kodszo string. equals checks identity, null and
 * exact class, then defers to the parent's equals, which compares kod, and finally compares
 * kodszo. hashCode mixes the parent hash with kodszo to stay consistent with that.
 */
package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Objects;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TranzakcioKodszoPushErtesitesRestWrapper extends TranzakciokPushErtesitesRestWrapper{
	private static final long serialVersionUID = 1L;
	
	private String kodszo;
	
	public TranzakcioKodszoPushErtesitesRestWrapper()
	{	
	}

	public TranzakcioKodszoPushErtesitesRestWrapper(int status)
	{
		super(status);
	}

	public String getKodszo()
	{
		return kodszo;
	}

	public void setKodszo(String kodszo)
	{
		this.kodszo = kodszo;
	}

	@Override
	public int hashCode()
	{
		int hash = 3;
		// For example, with kod and kodszo both null the parent gives 679, so 19*3+679 = 736, then
		// 19*736+0 = 13984.
		hash = 19 * hash + super.hashCode();
		hash = 19 * hash + Objects.hashCode(this.kodszo);
		return hash;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		if (getClass() != obj.getClass())
		{
			return false;
		}
		final TranzakcioKodszoPushErtesitesRestWrapper other = (TranzakcioKodszoPushErtesitesRestWrapper) obj;
		// Passing other, not obj, is fine because super.equals repeats the getClass check before
		// comparing kod.
		if (!super.equals(other))
		{
			return false;
		}
		if (!Objects.equals(this.kodszo, other.kodszo))
		{
			return false;
		}
		return true;
	}
	
}
