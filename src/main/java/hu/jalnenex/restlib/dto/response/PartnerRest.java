/*
 * Serializable partner response that Jackson reads while ignoring unknown JSON properties.
 * Instances come from the no-argument constructor plus setters, from the four-argument
 * constructor, or from the nested builder returned by builder(). The builder passes its four
 * collected values to that constructor. Equality and hashing depend on kod alone, so two partners
 * with the same kod but different names or tax numbers are equal and share a hash.
 */
package hu.jalnenex.restlib.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Objects;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PartnerRest implements Serializable
{
  private static final long serialVersionUID = 1L;
  /**
   * Platform line separator, read once, which puts each field of toString on its own line.
   */
  private static final String LS = System.getProperty("line.separator");

  private String megnevezes;
  private Integer kod;
  private String adoszam;
  private String ebUfallapot;

  public PartnerRest()
  {
  }

  /**
   * Stores all four values as given, with no null or format checks; the builder relies on this
   * constructor.
   */
  public PartnerRest(String megnevezes, Integer kod, String adoszam, String ebUfallapot) {
      this.megnevezes = megnevezes;
      this.kod = kod;
      this.adoszam = adoszam;
      this.ebUfallapot = ebUfallapot;
  }
  public void setAdoszam(String adoszam)
  {
    this.adoszam = adoszam;
  }

  public void setEbUfallapot(String ebUfallapot)
  {
    this.ebUfallapot = ebUfallapot;
  }

  public void setKod(Integer kod)
  {
    this.kod = kod;
  }

  public void setMegnevezes(String megnevezes) {
    this.megnevezes = megnevezes;
  }
  
    /**
     * Each call returns a fresh builder, so builders are never shared between callers.
     */
    public static PartnerRestBuilder builder() {
        return new PartnerRestBuilder();
    }
    
    /**
     * Accepts subclasses through instanceof and compares only kod; when both kod values are null,
     * the two objects count as equal.
     */
    @Override
  public boolean equals(Object o)
  {
    if (o == null)
    {
      return false;
    }
    if (!(o instanceof PartnerRest))
    {
      return false;
    }
    // Partners are identified by their code only
    return (Objects.equals(this.kod, ((PartnerRest)o).getKod())) ? true : false;
  }

  @Override
  public int hashCode()
  {
    int hash = 5;
    // Uses only kod so that it agrees with equals; kod null gives 89*5 = 445, and kod 1 gives 445
    // + 1 = 446.
    hash = 89 * hash + (this.kod != null ? this.kod.hashCode() : 0);
    return hash;
  }

  @Override
  public String toString()
  {
    // Leaves out ebUfallapot, so two objects that print the same can still differ in that field.
    return "--- PartnerRest object --- " + LS + "kod=" + this.kod + LS +
           "megnevezes=" + this.megnevezes + LS + "adoszam=" + this.adoszam + LS;
  }

    public String getMegnevezes() {
        return megnevezes;
    }

    public Integer getKod() {
        return kod;
    }

    public String getAdoszam() {
        return adoszam;
    }

    public String getEbUfallapot() {
        return ebUfallapot;
    }
    
    
    /**
     * Mutable collector with no validation; any field that is never set reaches the built object
     * as null.
     */
    public static class PartnerRestBuilder {
        private String megnevezes;
        private Integer kod;
        private String adoszam;
        private String ebUfallapot;

        /**
         * Package-private, so code outside this package obtains builders through
         * PartnerRest.builder().
         */
        PartnerRestBuilder() {
        }

        public PartnerRestBuilder megnevezes(String megnevezes) {
            this.megnevezes = megnevezes;
            return this;
        }

        public PartnerRestBuilder kod(Integer kod) {
            this.kod = kod;
            return this;
        }

        public PartnerRestBuilder adoszam(String adoszam) {
            this.adoszam = adoszam;
            return this;
        }

        public PartnerRestBuilder ebUfallapot(String ebUfallapot) {
            this.ebUfallapot = ebUfallapot;
            return this;
        }

        public PartnerRest build() {
            return new PartnerRest(megnevezes,kod,adoszam,ebUfallapot);
        }

        @Override
        public String toString() {
            return "PartnerRest.PartnerRestBuilder(megnevezes=" + this.megnevezes + ", kod=" + this.kod + ", adoszam=" + this.adoszam + ", ebUfallapot=" + this.ebUfallapot + ")";
        }
    }
}
