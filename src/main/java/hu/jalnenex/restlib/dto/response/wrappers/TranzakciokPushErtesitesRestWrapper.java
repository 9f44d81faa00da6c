/*
 * Holds the fields of one transaction push notification as a flat Jackson bean over
 * RestWrapperBase, with unknown JSON properties skipped. Each property is set through its setter
 * after one of the two constructors, and nothing is validated or derived. kod acts as the
 * identity: equals and hashCode consult it alone. TranzakcioKodszoPushErtesitesRestWrapper extends
 * this class and builds its own equality on top of it.
 */
package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import hu.jalnenex.restlib.serializers.JsonDateDeserializer;
import hu.jalnenex.restlib.serializers.JsonDateSerializer;

import java.math.BigDecimal;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TranzakciokPushErtesitesRestWrapper extends RestWrapperBase
{
	private static final long serialVersionUID = 1L;
	private static final String LS = System.getProperty("line.separator");

	/**
	 * Integer rather than int, so null is allowed, and it is the only field equality and hashing
	 * use.
	 */
	private Integer kod;
	private String ertesitesTipus;
	private String szamlaszam;
	private String szamlanev;
	/**
	 * BigDecimal keeps osszeg and ujEgyenleg exact; a null means the value was not supplied.
	 */
	private BigDecimal osszeg;
	private String deviza;
	private BigDecimal ujEgyenleg;
	private String kozlemeny;
	private String ugyfelNev;
	/**
	 * The same JSON name sits on the field and on both accessors, so Jackson treats them as one
	 * property named eszamlaszam. Otherwise the field name eSzamlaszam and the accessor-derived
	 * name would be split apart.
	 */
	@JsonProperty("eszamlaszam")
	private String eSzamlaszam;
	/**
	 * Pinned to epartner on the field and both accessors for the same reason as eszamlaszam.
	 */
	@JsonProperty("epartner")
	private String ePartner;
	
	/**
	 * The date format is handled by JsonDateSerializer and JsonDateDeserializer on the accessors,
	 * not on these fields.
	 */
	private Date erteknap;
	private Date teljesulesIdeje;
	
	private String tranzakcioTipus;

    private String maz;

    private String mazTipus;

	public TranzakciokPushErtesitesRestWrapper()
	{	
	}

	public TranzakciokPushErtesitesRestWrapper(int status)
	{
		super(status);
	}

	public Integer getKod()
	{
		return kod;
	}

	public void setKod(Integer kod)
	{
		this.kod = kod;
	}

	public String getErtesitesTipus()
	{
		return ertesitesTipus;
	}

	public void setErtesitesTipus(String ertesitesTipus)
	{
		this.ertesitesTipus = ertesitesTipus;
	}

	public String getSzamlaszam()
	{
		return szamlaszam;
	}

	public void setSzamlaszam(String szamlaszam)
	{
		this.szamlaszam = szamlaszam;
	}

	public String getSzamlanev()
	{
		return szamlanev;
	}

	public void setSzamlanev(String szamlanev)
	{
		this.szamlanev = szamlanev;
	}

	public BigDecimal getOsszeg()
	{
		return osszeg;
	}

	public void setOsszeg(BigDecimal osszeg)
	{
		this.osszeg = osszeg;
	}

	public String getDeviza()
	{
		return deviza;
	}

	public void setDeviza(String deviza)
	{
		this.deviza = deviza;
	}

	public BigDecimal getUjEgyenleg()
	{
		return ujEgyenleg;
	}

	public void setUjEgyenleg(BigDecimal ujEgyenleg)
	{
		this.ujEgyenleg = ujEgyenleg;
	}

	public String getKozlemeny()
	{
		return kozlemeny;
	}

	public void setKozlemeny(String kozlemeny)
	{
		this.kozlemeny = kozlemeny;
	}

	@JsonProperty("eszamlaszam")
	public String getESzamlaszam()
	{
		return eSzamlaszam;
	}

	@JsonProperty("eszamlaszam")
	public void setESzamlaszam(String eSzamlaszam)
	{
		this.eSzamlaszam = eSzamlaszam;
	}

	@JsonProperty("epartner")
	public String getEPartner()
	{
		return ePartner;
	}

	@JsonProperty("epartner")
	public void setEPartner(String ePartner)
	{
		this.ePartner = ePartner;
	}

	public String getUgyfelNev() {
		return ugyfelNev;
	}

	public void setUgyfelNev(String ugyfelNev) {
		this.ugyfelNev = ugyfelNev;
	}

    @JsonSerialize(using = JsonDateSerializer.class)
    public Date getErteknap() {
            return erteknap;
    }

    /**
     * Reading uses the deserializer on the setter, and writing uses the serializer on the getter
     * above. teljesulesIdeje follows the same pattern.
     */
    @JsonDeserialize(using = JsonDateDeserializer.class)
    public void setErteknap(Date erteknap) {
            this.erteknap = erteknap;
    }

    @JsonSerialize(using = JsonDateSerializer.class)
    public Date getTeljesulesIdeje() {
            return teljesulesIdeje;
    }

    @JsonDeserialize(using = JsonDateDeserializer.class)
    public void setTeljesulesIdeje(Date teljesulesIdeje) {
            this.teljesulesIdeje = teljesulesIdeje;
    }

	public String getTranzakcioTipus() {
		return tranzakcioTipus;
	}

	public void setTranzakcioTipus(String tranzakcioTipus) {
		this.tranzakcioTipus = tranzakcioTipus;
	}

    public String getMaz() {
        return maz;
    }

    public void setMaz(String maz) {
        this.maz = maz;
    }

    public String getMazTipus() {
        return mazTipus;
    }

    public void setMazTipus(String mazTipus) {
        this.mazTipus = mazTipus;
    }

	@Override
	public int hashCode()
	{
		int hash = 7;
		// A null kod gives 97*7 = 679; kod 5 gives 679+5 = 684, since an Integer hashes to its
		// value.
		hash = 97 * hash + (this.kod != null ? this.kod.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == null)
		{
			return false;
		}
		// Exact class matching means a TranzakcioKodszoPushErtesitesRestWrapper never equals a
		// plain instance, even with the same kod.
		if (getClass() != obj.getClass())
		{
			return false;
		}
		final TranzakciokPushErtesitesRestWrapper other = (TranzakciokPushErtesitesRestWrapper) obj;
		// Two notifications with the same kod are equal even if every other field differs; both
		// null also match.
		if (this.kod == other.kod || (this.kod != null && this.kod.equals(other.kod)))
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
        // Builds a multi-line dump with one name=value pair per line, starting with the inherited
        // timestamp; null fields print as null.
        return "--- TranzakciokPushErtesitesRestWrapper object --- " + LS +
			"timestamp=" + this.timestamp + LS + 
			"kod=" + this.kod + LS + 
			"ertesitesTipus=" + this.ertesitesTipus + LS + 
			"szamlaszam=" + this.szamlaszam + LS + 
			"szamlanev=" + this.szamlanev + LS + 
			"osszeg=" + this.osszeg + LS + 
			"deviza=" + this.deviza + LS + 
			"ujEgyenleg=" + this.ujEgyenleg + LS + 
			"kozlemeny=" + this.kozlemeny + LS + 
			"eSzamlaszam=" + this.eSzamlaszam + LS +
			"ePartner=" + this.ePartner + LS +
			"ugyfelNev=" + this.ugyfelNev + LS +
			"erteknap=" + this.erteknap + LS +
			"telesulesIdeje=" + this.teljesulesIdeje + LS +
			"tranzakcioTipus=" + this.tranzakcioTipus + LS;
	}
}
