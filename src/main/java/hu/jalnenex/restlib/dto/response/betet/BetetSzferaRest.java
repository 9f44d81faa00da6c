/*
 * Response object carrying betetKod, kamatFelajanlas and a nested BetetSzferaCelRest, read from
 * JSON with unknown properties skipped through Jackson's ignoreUnknown setting. Instances come
 * from the no-arg constructor plus setters, from the all-args constructor, or from the nested
 * builder, whose build() passes its collected values to that constructor. equals and hashCode both
 * use all three fields, so equal objects share a hash code.
 */
package hu.jalnenex.restlib.dto.response.betet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BetetSzferaRest implements Serializable {

    private static final long serialVersionUID = 1L;

    // use the Java system property line.separator to get the line separator of the system
    private static final String LS = System.getProperty("line.separator");

    private Integer betetKod;
    
    private BigDecimal kamatFelajanlas;

    /**
     * equals, hashCode and toString delegate to this object's own methods, so their results depend
     * on how the nested type defines them.
     */
    private BetetSzferaCelRest szferaCel;

    public BetetSzferaRest() {
    }

    public BetetSzferaRest(Integer betetKod, BigDecimal kamatFelajanlas, BetetSzferaCelRest szferaCel) {
		super();
		this.betetKod = betetKod;
		this.kamatFelajanlas = kamatFelajanlas;
		this.szferaCel = szferaCel;
	}

	public void setBetetKod(Integer betetKod) {
		this.betetKod = betetKod;
	}

	public void setKamatFelajanlas(BigDecimal kamatFelajanlas) {
		this.kamatFelajanlas = kamatFelajanlas;
	}

	public void setSzferaCel(BetetSzferaCelRest szferaCel) {
		this.szferaCel = szferaCel;
	}

	public static BetetSzferaRestBuilder builder() {
		return new BetetSzferaRestBuilder();
	}

	public Integer getBetetKod() {
		return betetKod;
	}

	public BigDecimal getKamatFelajanlas() {
		return kamatFelajanlas;
	}

	public BetetSzferaCelRest getSzferaCel() {
		return szferaCel;
	}

	@Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("--- BetetSzferaRest object --- ");
        sb.append(LS).append("betetKod=").append(betetKod);
        sb.append(LS).append("kamatFelajanlas=").append(kamatFelajanlas);
        // szferaCel is appended through its own toString, so its lines are embedded here; a null
        // value prints as "null".
        sb.append(LS).append("szferaCel=").append(szferaCel).append(LS);
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final BetetSzferaRest other = (BetetSzferaRest) obj;
        if (!Objects.equals(this.betetKod, other.betetKod)) {
            return false;
        }
        // BigDecimal.equals also compares scale, so amounts of 1.0 and 1.00 make two objects
        // unequal here.
        if (!Objects.equals(this.kamatFelajanlas, other.kamatFelajanlas)) {
            return false;
        }
        if (!Objects.equals(this.szferaCel, other.szferaCel)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Starts at 7 and multiplies by 37 per field; a null field contributes 0 through
        // Objects.hashCode.
        hash = 37 * hash + Objects.hashCode(this.betetKod);
        hash = 37 * hash + Objects.hashCode(this.kamatFelajanlas);
        hash = 37 * hash + Objects.hashCode(this.szferaCel);
        return hash;
    }

	/**
	 * Mutable builder whose setters return the builder for chaining; any field never set stays
	 * null in the built object. Its constructor is package-private, so code outside the package
	 * reaches it through builder().
	 */
	public static class BetetSzferaRestBuilder {
		private Integer betetKod;
		private BigDecimal kamatFelajanlas;
		private BetetSzferaCelRest szferaCel;

		BetetSzferaRestBuilder() {
		}

		public BetetSzferaRestBuilder betetKod(Integer betetKod) {
			this.betetKod = betetKod;
			return this;
		}

		/**
		 * Creates a new object from the current values on each call, so one builder can produce
		 * several instances.
		 */
		public BetetSzferaRest build() {
			return new BetetSzferaRest(betetKod, kamatFelajanlas, szferaCel);
		}

		public BetetSzferaRestBuilder kamatFelajanlas(BigDecimal kamatFelajanlas) {
			this.kamatFelajanlas = kamatFelajanlas;
			return this;
		}

		public BetetSzferaRestBuilder szferaCel(BetetSzferaCelRest szferaCel) {
			this.szferaCel = szferaCel;
			return this;
		}

		@Override
		public String toString() {
			return "BetetSzferaRest.BetetSzferaRestBuilder(betetKod=" + betetKod + ", kamatFelajanlas="
					+ kamatFelajanlas + ", szferaCel=" + szferaCel + ")";
		}
	}
    
}
