/*
 * Response object pairing a betetKod with an Integer kamatFizGyakorisag and a
 * kamatFizGyakorisagEgysege string, read from JSON with unknown properties ignored. Values arrive
 * through setters, the all-args constructor, or the nested builder, whose build() passes its
 * fields to that constructor. equals requires the exact same runtime class and matching values in
 * all three fields, and hashCode combines the same fields, so the two stay consistent.
 */
package hu.jalnenex.restlib.dto.response.betet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Objects;

@JsonIgnoreProperties(ignoreUnknown = true)
public class KamatFizGyak implements Serializable {

    private static final long serialVersionUID = 1L;

    // use the Java system property line.separator to get the line separator of the system
    private static final String LS = System.getProperty("line.separator");

    /**
     * The fields are protected rather than private, so subclasses and classes in this package can
     * read and write them directly without the setters.
     */
    protected Integer betetKod;
    
    protected Integer kamatFizGyakorisag;
   
    protected String kamatFizGyakorisagEgysege;

    public KamatFizGyak() {
    }

    public KamatFizGyak(Integer betetKod, Integer kamatFizGyakorisag, String kamatFizGyakorisagEgysege) {
		super();
		this.betetKod = betetKod;
		this.kamatFizGyakorisag = kamatFizGyakorisag;
		this.kamatFizGyakorisagEgysege = kamatFizGyakorisagEgysege;
	}

	public void setBetetKod(Integer betetKod) {
		this.betetKod = betetKod;
	}

	public void setKamatFizGyakorisag(Integer kamatFizGyakorisag) {
		this.kamatFizGyakorisag = kamatFizGyakorisag;
	}

	public void setKamatFizGyakorisagEgysege(String kamatFizGyakorisagEgysege) {
		this.kamatFizGyakorisagEgysege = kamatFizGyakorisagEgysege;
	}

	public static KamatFizGyakBuilder builder() {
		return new KamatFizGyakBuilder();
	}

	public Integer getBetetKod() {
		return betetKod;
	}

	public Integer getKamatFizGyakorisag() {
		return kamatFizGyakorisag;
	}

	public String getKamatFizGyakorisagEgysege() {
		return kamatFizGyakorisagEgysege;
	}

	@Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("--- KamatFizGyak object --- ");
        sb.append(LS).append("betetKod=").append(betetKod);
        sb.append(LS).append("kamatFizGyakorisag=").append(kamatFizGyakorisag);
        sb.append(LS).append("kamatFizGyakorisagEgysege=").append(kamatFizGyakorisagEgysege).append(LS);
        return sb.toString();
    }

	@Override
    public int hashCode() {
        int hash = 7;
        // Starts at 7 and multiplies by 47 per field; with all fields null this gives 7*47*47*47 =
        // 726761.
        hash = 47 * hash + Objects.hashCode(this.betetKod);
        hash = 47 * hash + Objects.hashCode(this.kamatFizGyakorisag);
        hash = 47 * hash + Objects.hashCode(this.kamatFizGyakorisagEgysege);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Exact class match means a subclass instance never equals a KamatFizGyak even with
        // identical fields, which keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final KamatFizGyak other = (KamatFizGyak) obj;
        if (!Objects.equals(this.betetKod, other.betetKod)) {
            return false;
        }
        if (!Objects.equals(this.kamatFizGyakorisag, other.kamatFizGyakorisag)) {
            return false;
        }
        if (!Objects.equals(this.kamatFizGyakorisagEgysege, other.kamatFizGyakorisagEgysege)) {
            return false;
        }
        return true;
    }

	/**
	 * Chaining builder with a package-private constructor, reached through builder(); fields never
	 * set become null in the built object.
	 */
	public static class KamatFizGyakBuilder {
		private Integer betetKod;
		private Integer kamatFizGyakorisag;
		private String kamatFizGyakorisagEgysege;

		KamatFizGyakBuilder() {
		}

		public KamatFizGyakBuilder betetKod(Integer betetKod) {
			this.betetKod = betetKod;
			return this;
		}

		/**
		 * Each call builds a new instance from the current values, so the builder can be reused.
		 */
		public KamatFizGyak build() {
			return new KamatFizGyak(betetKod, kamatFizGyakorisag, kamatFizGyakorisagEgysege);
		}

		public KamatFizGyakBuilder kamatFizGyakorisag(Integer kamatFizGyakorisag) {
			this.kamatFizGyakorisag = kamatFizGyakorisag;
			return this;
		}

		public KamatFizGyakBuilder kamatFizGyakorisagEgysege(String kamatFizGyakorisagEgysege) {
			this.kamatFizGyakorisagEgysege = kamatFizGyakorisagEgysege;
			return this;
		}

		@Override
		public String toString() {
			// Single-line format, unlike the multi-line toString of the built object.
			return "KamatFizGyak.KamatFizGyakBuilder(betetKod=" + betetKod + ", kamatFizGyakorisag="
					+ kamatFizGyakorisag + ", kamatFizGyakorisagEgysege=" + kamatFizGyakorisagEgysege + ")";
		}
	}

}
