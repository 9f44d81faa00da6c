/*
 * Response object holding a kod, a megnevezes and two BigDecimal values, minLekothetoOsszeg and
 * maxLekothetoOsszeg, read from JSON with unknown properties ignored. It is filled through
 * setters, the all-args constructor or the nested builder. Equality compares all four fields
 * through the getters and consults a canEqual hook on the other object, and hashCode mixes the
 * same four fields. Nothing here relates the two amounts to each other; either may be null or
 * larger than the other.
 */
package hu.jalnenex.restlib.dto.response.betet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.math.BigDecimal;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BetetTipusRest implements Serializable {

	private static final long serialVersionUID = 1L;

	// use the Java system property line.separator to get the line separator of the
	// system
	private static final String LS = System.getProperty("line.separator");

	private Integer kod;
	private String megnevezes;
	private BigDecimal minLekothetoOsszeg;
	private BigDecimal maxLekothetoOsszeg;

	public BetetTipusRest() {
	}

	public BetetTipusRest(Integer kod, String megnevezes, BigDecimal minLekothetoOsszeg,
			BigDecimal maxLekothetoOsszeg) {
		super();
		this.kod = kod;
		this.megnevezes = megnevezes;
		this.minLekothetoOsszeg = minLekothetoOsszeg;
		this.maxLekothetoOsszeg = maxLekothetoOsszeg;
	}

	public static BetetTipusRestBuilder builder() {
		return new BetetTipusRestBuilder();
	}

	public void setKod(Integer kod) {
		this.kod = kod;
	}

	public void setMaxLekothetoOsszeg(BigDecimal maxLekothetoOsszeg) {
		this.maxLekothetoOsszeg = maxLekothetoOsszeg;
	}

	public void setMegnevezes(String megnevezes) {
		this.megnevezes = megnevezes;
	}

	public void setMinLekothetoOsszeg(BigDecimal minLekothetoOsszeg) {
		this.minLekothetoOsszeg = minLekothetoOsszeg;
	}

	/**
	 * Called on the other object by equals; true for this class and its subclasses unless a
	 * subclass narrows it, which lets a subclass that adds fields keep equals symmetric.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof BetetTipusRest;
	}

	@SuppressWarnings("squid:S3776")
	@Override
	public boolean equals(final Object other) {
		// Same reference returns at once, before any field is read.
		if (other == this)
			return true;
		if (!(other instanceof BetetTipusRest))
			return false;
		final BetetTipusRest other2 = (BetetTipusRest) other;
		// The check runs on other2, not on this, so a subclass that overrides canEqual can refuse
		// a base instance; a subclass that leaves it alone still equals a base instance with the
		// same four values.
		if (!other2.canEqual(this))
			return false;
		final Object this$kod = this.getKod();
		final Object other$kod = other2.getKod();
		// Null-aware comparison: two nulls match, while a null and a non-null do not.
		if (this$kod == null ? other$kod != null : !this$kod.equals(other$kod))
			return false;
		final Object this$megnevezes = this.getMegnevezes();
		final Object other$megnevezes = other2.getMegnevezes();
		if (this$megnevezes == null ? other$megnevezes != null : !this$megnevezes.equals(other$megnevezes))
			return false;
		final Object this$minLekothetoOsszeg = this.getMinLekothetoOsszeg();
		final Object other$minLekothetoOsszeg = other2.getMinLekothetoOsszeg();
		// BigDecimal.equals is scale-sensitive, so amounts of 100 and 100.00 make the objects
		// unequal.
		if (this$minLekothetoOsszeg == null ? other$minLekothetoOsszeg != null
				: !this$minLekothetoOsszeg.equals(other$minLekothetoOsszeg))
			return false;
		final Object this$maxLekothetoOsszeg = this.getMaxLekothetoOsszeg();
		final Object other$maxLekothetoOsszeg = other2.getMaxLekothetoOsszeg();
		if (this$maxLekothetoOsszeg == null ? other$maxLekothetoOsszeg != null
				: !this$maxLekothetoOsszeg.equals(other$maxLekothetoOsszeg))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Starts at 1 and multiplies by 59 per field; a null field adds 43 instead of 0, so an
		// all-null object hashes to ((((1*59+43)*59+43)*59+43)*59+43) = 21100921.
		final int PRIME = 59;
		int result = 1;
		final Object $kod = this.getKod();
		// Integer.hashCode is the int value itself, so a kod of 5 gives 1*59+5 = 64 at this step.
		result = result * PRIME + ($kod == null ? 43 : $kod.hashCode());
		final Object $megnevezes = this.getMegnevezes();
		result = result * PRIME + ($megnevezes == null ? 43 : $megnevezes.hashCode());
		final Object $minLekothetoOsszeg = this.getMinLekothetoOsszeg();
		result = result * PRIME + ($minLekothetoOsszeg == null ? 43 : $minLekothetoOsszeg.hashCode());
		final Object $maxLekothetoOsszeg = this.getMaxLekothetoOsszeg();
		result = result * PRIME + ($maxLekothetoOsszeg == null ? 43 : $maxLekothetoOsszeg.hashCode());
		return result;
	}

	public Integer getKod() {
		return kod;
	}

	public String getMegnevezes() {
		return megnevezes;
	}

	public BigDecimal getMinLekothetoOsszeg() {
		return minLekothetoOsszeg;
	}

	public BigDecimal getMaxLekothetoOsszeg() {
		return maxLekothetoOsszeg;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("--- BetetTipusRest object --- ");
		sb.append(LS).append("kod=").append(kod);
		sb.append(LS).append("megnevezes=").append(megnevezes);
		sb.append(LS).append("minLekothetoOsszeg=").append(minLekothetoOsszeg);
		sb.append(LS).append("maxLekothetoOsszeg=").append(maxLekothetoOsszeg).append(LS);
		return sb.toString();
	}

	/**
	 * The builder stores its fields in a different order from the constructor; build() passes them
	 * in constructor order, kod, megnevezes, minimum, then maximum.
	 */
	public static class BetetTipusRestBuilder {
		private Integer kod;
		private BigDecimal maxLekothetoOsszeg;
		private String megnevezes;
		private BigDecimal minLekothetoOsszeg;

		BetetTipusRestBuilder() {
		}

		public BetetTipusRest build() {
			return new BetetTipusRest(kod, megnevezes, minLekothetoOsszeg, maxLekothetoOsszeg);
		}

		public BetetTipusRestBuilder kod(Integer kod) {
			this.kod = kod;
			return this;
		}

		public BetetTipusRestBuilder maxLekothetoOsszeg(BigDecimal maxLekothetoOsszeg) {
			this.maxLekothetoOsszeg = maxLekothetoOsszeg;
			return this;
		}

		public BetetTipusRestBuilder megnevezes(String megnevezes) {
			this.megnevezes = megnevezes;
			return this;
		}

		public BetetTipusRestBuilder minLekothetoOsszeg(BigDecimal minLekothetoOsszeg) {
			this.minLekothetoOsszeg = minLekothetoOsszeg;
			return this;
		}

		@Override
		public String toString() {
			return "BetetTipusRest.BetetTipusRestBuilder(kod=" + kod + ", megnevezes=" + megnevezes
					+ ", minLekothetoOsszeg=" + minLekothetoOsszeg + ", maxLekothetoOsszeg=" + maxLekothetoOsszeg + ")";
		}
	}
}
