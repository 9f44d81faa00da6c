/*
 * Serializable response that Jackson reads while ignoring unknown properties. It pairs a partner
 * with its list of bank accounts and the kertJogosultsag value. equals and hashCode use the same
 * three fields. The partner part of both uses PartnerRest's own rules, which look only at its kod.
 */
package hu.jalnenex.restlib.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PartnerSzamlaRest implements Serializable
{
  private static final long serialVersionUID = 1L;
  private static final String LS = System.getProperty("line.separator");

  /**
   * Jackson maps the JSON key bankszamlaList to this field instead of a key named bankszamla.
   */
  @Getter @Setter
  @JsonProperty(value = "bankszamlaList")
  private List<BankszamlaRest> bankszamla;

  @Getter @Setter
  private PartnerRest partner;
  
  @Getter @Setter
  private Integer kertJogosultsag;

  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder();

    builder.append("--- PartnerSzamlaRest object --- ").append(LS)
        .append("kertJogosultsag=").append(this.kertJogosultsag).append(LS)
        .append("partner=").append(this.partner).append(LS);

    // A null list prints no account lines, and an empty list prints none either.
    if (bankszamla != null)
    {
      for (BankszamlaRest bszla : bankszamla) 
      {
        builder.append("bankszamla=").append(bszla).append(LS);
      }
    }

    return builder.toString();
  }

  @Override
  public boolean equals(Object o)
  {
    if (o == null)
    {
      return false;
    }
    if (getClass() != o.getClass())
    {
      return false;
    }

    final PartnerSzamlaRest other = (PartnerSzamlaRest)o;
    // The != test compares Integer references, which catches identical objects and two nulls;
    // equal values held in distinct objects go on to equals.
    if (this.kertJogosultsag != other.kertJogosultsag && (this.kertJogosultsag == null || !this.kertJogosultsag.equals(other.kertJogosultsag)))
    {
      return false;
    }

    if (this.partner != other.partner && (this.partner == null || !this.partner.equals(other.partner)))
    {
      return false;
    }

    // List.equals compares size and each element in order, so the same accounts in a different
    // order make the objects unequal.
    return (this.bankszamla == other.bankszamla || (this.bankszamla != null && this.bankszamla.equals(other.bankszamla))) ? true : false;
  }

  @Override
  public int hashCode()
  {
    // Starts from 7 and, for each field, multiplies by 79 and adds that field's hash, or 0 for
    // null. With every field null the result is 7*79^3.
    int hash = 7;
    hash = 79 * hash + (this.kertJogosultsag != null ? this.kertJogosultsag.hashCode() : 0);
    hash = 79 * hash + (this.partner != null ? this.partner.hashCode() : 0);    
    hash = 79 * hash + (this.bankszamla != null ? this.bankszamla.hashCode() : 0);

    return hash;
  }
}
