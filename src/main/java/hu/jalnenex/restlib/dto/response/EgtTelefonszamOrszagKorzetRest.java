/*
 * Serializable response bean holding two strings and a list of strings. Jackson fills it from JSON
 * and ignores unknown properties, or code fills it through the two-argument constructor followed
 * by addKorzet calls. equals, hashCode and toString all cover the same three fields, so list
 * contents and order count toward equality.
 */
package hu.jalnenex.restlib.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@JsonIgnoreProperties(ignoreUnknown = true)

public class EgtTelefonszamOrszagKorzetRest extends AbstractRest implements Serializable {

  private static final long     serialVersionUID = 1L;
  
  private String orszagElohivo;
  private String orszagNevHU;
  private List<String> korzetszamok;
  
  
  /**
   * Leaves korzetszamok null, so addKorzet needs it set first, by setKorzetszamok or
   * deserialization.
   */
  public EgtTelefonszamOrszagKorzetRest() {
    
  }
  
  /**
   * Starts the list empty so addKorzet can be called at once.
   */
  public EgtTelefonszamOrszagKorzetRest(String orszagElohivo, String orszagNevHU) {
    this.orszagElohivo = orszagElohivo;
    this.orszagNevHU = orszagNevHU;
    this.korzetszamok = new ArrayList<>();
  }
  
  /**
   * Appends without checking for duplicates, and throws NullPointerException if the list was never
   * set.
   */
  public void addKorzet(String korzetszam) {
    this.korzetszamok.add(korzetszam);
  }
  
  public String getOrszagElohivo() {
    return orszagElohivo;
  }

  public void setOrszagElohivo(String orszagElohivo) {
    this.orszagElohivo = orszagElohivo;
  }

  public String getOrszagNevHU() {
    return orszagNevHU;
  }

  public void setOrszagNevHU(String orszagNevHU) {
    this.orszagNevHU = orszagNevHU;
  }

  public List<String> getKorzetszamok() {
    return korzetszamok;
  }

  /**
   * Keeps the caller's list itself, so later changes through either reference show in both.
   */
  public void setKorzetszamok(List<String> korzetszamok) {
    this.korzetszamok = korzetszamok;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true;
    // Because this uses getClass rather than instanceof, an instance of a subclass is never equal
    // to an instance of this class.
    if ((o == null) || (getClass() != o.getClass()))
      return false;
    EgtTelefonszamOrszagKorzetRest that = (EgtTelefonszamOrszagKorzetRest) o;
    return
        Objects.equals(orszagElohivo, that.orszagElohivo) &&
        Objects.equals(orszagNevHU, that.orszagNevHU) &&
        Objects.equals(korzetszamok, that.korzetszamok);
  }

  @Override
  public int hashCode() {
    return Objects.hash(orszagElohivo, orszagNevHU, korzetszamok);
  }
  
  @Override
  public String toString() {
     String out = ""
         + "orszagElohivo="+this.orszagElohivo+ LS
         + "orszagNevHU="+this.orszagNevHU+ LS
         + "korzetszamok="+(this.korzetszamok == null ? "null" : String.join(",", this.korzetszamok))+ LS;
    return out;
  }

}
