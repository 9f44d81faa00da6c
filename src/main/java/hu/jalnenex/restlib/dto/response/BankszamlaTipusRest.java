/*
 * Describes one bank account type as an Integer code and a name. Instances are created through the
 * no-argument constructor and setters, as Jackson does, or through the Lombok builder on the
 * two-argument constructor. Equality and hash use kod only, so two types with the same code and
 * different names are equal.
 */
package hu.jalnenex.restlib.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Builder;

/**
 * Banszámla típus leíró dto osztály 
 * 
 * Integer kód, String megnevezés
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BankszamlaTipusRest implements Serializable {

    private static final long serialVersionUID = 1L;
    private static final String LS = System.getProperty("line.separator");
    private Integer kod;
    private String megnevezes;

    public BankszamlaTipusRest() {
    }

    /**
     * Lombok generates a builder whose kod and megnevezes methods feed this constructor.
     */
    @Builder
    public BankszamlaTipusRest(Integer kod, String megnevezes) {
        this.kod = kod;
        this.megnevezes = megnevezes;
    }

    public void setKod(Integer kod) {
        this.kod = kod;
    }

    public void setMegnevezes(String megnevezes) {
        this.megnevezes = megnevezes;
    }

    public Integer getKod() {
        return kod;
    }

    public String getMegnevezes() {
        return megnevezes;
    }
   
  
    @Override
    public String toString() 
    {
        return "--- BankszamlaTipusRest object --- " + LS
            + "kod=" + kod + LS
            + "megnevezes=" + megnevezes + LS;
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
        
        final BankszamlaTipusRest other = (BankszamlaTipusRest) obj;
        
        // The == check compares Integer references, so it is true for the same object or when both
        // codes are null. Distinct Integer objects holding the same value still match through
        // equals, for example two separately boxed codes of 1000.
        return ( (this.kod == other.kod) || (this.kod != null && this.kod.equals(other.kod)) ); 
    }

    @Override
    public int hashCode() 
    {
        int hash = 7;        
        
        // A null kod gives 37 * 7 + 0 = 259. Any other code adds its int value to 259.
        hash = 37 * hash + (this.kod != null ? this.kod.hashCode() : 0);
        
        return hash;
    }
    
}
