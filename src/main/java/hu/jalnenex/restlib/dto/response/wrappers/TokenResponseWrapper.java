/*
 * Describes a token to the client: its lejarat and keszult dates, kliensinfo, the MobilUgyfelRest
 * consumer and the hitelesitett flag, on top of the RestWrapperBase status. Values arrive only
 * through setters after the no-argument or status constructor, which is also how Jackson fills it
 * while skipping unknown properties. The class defines no equals, hashCode or toString of its own.
 */
package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import hu.jalnenex.restlib.dto.response.MobilUgyfelRest;
import hu.jalnenex.restlib.serializers.JsonDateDeserializer;
import hu.jalnenex.restlib.serializers.JsonDateSerializer;

import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TokenResponseWrapper extends RestWrapperBase
{
	private static final long serialVersionUID = 1L;

	private Date lejarat;
	private Date keszult;
	private String kliensinfo;
	private MobilUgyfelRest consumer;
	/**
	 * Stays false until setHitelesitett is called, since neither constructor sets it.
	 */
	private boolean hitelesitett;
	
	public TokenResponseWrapper()
	{
	}

	public TokenResponseWrapper(int status)
	{
		super(status);
	}

	/**
	 * The serializer sits on the getter so it applies when writing. The matching setter carries
	 * JsonDateDeserializer for reading, and the keszult pair follows the same pattern.
	 */
	@JsonSerialize(using = JsonDateSerializer.class)
	public Date getLejarat()
	{
		return lejarat;
	}

	@JsonDeserialize(using = JsonDateDeserializer.class)
	public void setLejarat(Date lejarat)
	{
		this.lejarat = lejarat;
	}

	@JsonSerialize(using = JsonDateSerializer.class)
	public Date getKeszult()
	{
		return keszult;
	}

	@JsonDeserialize(using = JsonDateDeserializer.class)
	public void setKeszult(Date keszult)
	{
		this.keszult = keszult;
	}

	public String getKliensinfo()
	{
		return kliensinfo;
	}

	public void setKliensinfo(String kliensinfo)
	{
		this.kliensinfo = kliensinfo;
	}

	public MobilUgyfelRest getConsumer()
	{
		return consumer;
	}

	public void setConsumer(MobilUgyfelRest consumer)
	{
		this.consumer = consumer;
	}

	public boolean isHitelesitett()
	{
		return hitelesitett;
	}

	public void setHitelesitett(boolean hitelesitett)
	{
		this.hitelesitett = hitelesitett;
	}

	
}
