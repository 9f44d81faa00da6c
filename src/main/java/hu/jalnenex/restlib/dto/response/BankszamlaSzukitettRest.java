/*
 * Carries one bank account in a REST response: IBAN, account number, the customer's own name for
 * the account, currency, owner and a retail-or-business flag. Jackson fills and reads it through
 * the getters and setters, and Swagger documents each field through the annotations. Identity
 * rests on szamlaszam alone, because equals and hashCode read only that field. Two instances with
 * the same account number are therefore equal even if their IBAN, currency or owner differ.
 * toString lists every field, one per line.
 */
package hu.jalnenex.restlib.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Lets deserialization skip JSON properties that have no matching field instead of failing on
 * them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BankszamlaSzukitettRest implements Serializable 
{
    private static final long serialVersionUID = 1L;
    /**
     * Read once when the class loads; toString uses it so each field ends with the host platform's
     * line break.
     */
    private static final String LS = System.getProperty("line.separator");
    @ApiModelProperty(required = true, value = "IBAN Számlaszám")
    private String ibanSzamlaszam;    
    @ApiModelProperty(required = true, value = "Számlaszám")
    private String szamlaszam;
    @ApiModelProperty(required = false, value = "A számla ügyfél általi elnevezése")
    private String megnevezes;
    @ApiModelProperty(required = true, value = "A számla devizaneme")
    private DevizaRest deviza;
    @ApiModelProperty(required = true, value = "Ha true akkor lakossági, ha false, akkor vállalkozói")
    private boolean lakossagi;
    @ApiModelProperty(required = true, value = "Számlatulajdonos")
    private PartnerRest partner;

    @Override
    public String toString()
    {
        // Nested deviza and partner print through their own toString. DevizaRest's text already
        // ends in a line break, so the extra LS after it leaves a blank line. Null fields print as
        // "null".
        return "--- BankszamlaSzukitettRest object --- " + LS
            + "szamlaszam=" + szamlaszam + LS
            + "ibanSzamlaszam=" + ibanSzamlaszam + LS
            + "megnevezes=" + megnevezes + LS
            + "deviza=" + deviza + LS
            + "partner=" + partner + LS
            + "lakossagi=" + lakossagi + LS;
    }

    /**
     * @return the ibanSzamlaszam
     */
    public String getIbanSzamlaszam() 
    {
        return ibanSzamlaszam;
    }

    /**
     * @param ibanSzamlaszam the ibanSzamlaszam to set
     */
    public void setIbanSzamlaszam(String ibanSzamlaszam) 
    {
        this.ibanSzamlaszam = ibanSzamlaszam;
    }

    /**
     * @return the szamlaszam
     */
    public String getSzamlaszam() 
    {
        return szamlaszam;
    }

    /**
     * @param szamlaszam the szamlaszam to set
     */
    public void setSzamlaszam(String szamlaszam) 
    {
        this.szamlaszam = szamlaszam;
    }

    /**
     * @return the megnevezes
     */
    public String getMegnevezes() 
    {
        return megnevezes;
    }

    /**
     * @param megnevezes the megnevezes to set
     */
    public void setMegnevezes(String megnevezes) 
    {
        this.megnevezes = megnevezes;
    }

    /**
     * @return the deviza
     */
    public DevizaRest getDeviza() 
    {
        return deviza;
    }

    /**
     * @param deviza the deviza to set
     */
    public void setDeviza(DevizaRest deviza) 
    {
        this.deviza = deviza;
    }

    /**
     * @return the lakossagi
     */
    public boolean isLakossagi() {
        return lakossagi;
    }

    /**
     * @param lakossagi the lakossagi to set
     */
    public void setLakossagi(boolean lakossagi) {
        this.lakossagi = lakossagi;
    }

    /**
     * @return the partner
     */
    public PartnerRest getPartner() {
        return partner;
    }

    /**
     * @param partner the partner to set
     */
    public void setPartner(PartnerRest partner) {
        this.partner = partner;
    }
   
    @Override
    public boolean equals(Object obj) 
    {
        if (obj == null) 
        {
            return false;
        }
        
        // Comparing exact classes means a subclass instance never equals a
        // BankszamlaSzukitettRest.
        if (this.getClass() != obj.getClass()) 
        {
            return false;
        }
             
        final BankszamlaSzukitettRest other = (BankszamlaSzukitettRest) obj;
        
        // The reference check is true when both numbers are null or are the same String. Otherwise
        // String.equals decides. A null number on this side against a non-null one gives false.
        return (this.szamlaszam == other.szamlaszam || (this.szamlaszam != null && this.szamlaszam.equals(other.szamlaszam)));   
    }

    @Override
    public int hashCode() 
    {
        int hash = 3;
        // Depends only on szamlaszam, matching equals. With a null number the result is 67 * 3 + 0
        // = 201.
        hash = 67 * hash + (this.szamlaszam != null ? this.szamlaszam.hashCode() : 0);
        return hash;
    }    
}
