/*
 * Holds a currency as a symbol (jel) and a name, for Jackson and for the Lombok builder. Identity
 * rests only on jel, so two currencies with the same symbol and different names are equal. equals
 * and hashCode follow that rule, and toString prints both fields on separate lines.
 * BankszamlaSzukitettRest embeds this type in its toString output.
 */
package hu.jalnenex.restlib.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Builder;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DevizaRest implements Serializable 
{
    private static final long serialVersionUID = 1L;
    private static final String LS = System.getProperty("line.separator");
    private String jel;
    private String megnevezes;

    public DevizaRest() {
    }

    @Builder
    public DevizaRest(String jel, String megnevezes) {
        this.jel = jel;
        this.megnevezes = megnevezes;
    }

    public void setJel(String jel) {
        this.jel = jel;
    }

    public void setMegnevezes(String megnevezes) {
        this.megnevezes = megnevezes;
    }

    public String getJel() {
        return jel;
    }

    public String getMegnevezes() {
        return megnevezes;
    }

    @Override
    public String toString() 
    {
        return "--- DevizaRest object --- " + LS
            + "jel=" + jel + LS
            + "megnevezes=" + megnevezes + LS;
    }


    @Override
    public int hashCode() 
    {
        // With a null jel the hash is 31 * 17 + 0 = 527.
        int hash = 17;
        
        // equals compares jel only, so the hash must not depend on megnevezes
        hash = 31 * hash + ((this.jel == null) ? 0 : this.jel.hashCode());
        
        return hash;    
    }

    @Override
    public boolean equals(Object obj) 
    {
        if (obj == null) 
        {
            return false;
        }
        
        if (this.getClass() != obj.getClass()) 
        {
            return false;
        }
        
        // The flag starts false and stays false when this jel is null and the other is not.
        boolean torteneteStatusGet = false;        
        final DevizaRest other = (DevizaRest) obj;
        
        if(this.jel == null)
        {
            if(other.jel == null)
            {
                torteneteStatusGet = true;                
            }
        }
        else
        {
            // String.equals returns false when other.jel is null, so a non-null symbol never
            // matches a null one.
            torteneteStatusGet = ( this.jel.equals(other.jel) );  
        }        
        
        return torteneteStatusGet;
    }    

}
