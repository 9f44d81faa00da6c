/*
 * Periodic limit amount valid between the inherited start and end dates; equality covers those
 * dates, while toString leaves them out (callSuper = false).
 */
package hu.jalnenex.restlib.dto.response.wrappers.bankkartya.limit;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * <pre>
 *
 * aktuális limit
 *
 * </pre>
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = false)
@JsonIgnoreProperties(ignoreUnknown = true)
public class IdoszakiLimitRest extends IdeiglenesLimitRest {

	private static final long serialVersionUID = 1L;

	/**
	 * Limit összege
	 */
	Long osszeg;

	/**
	 * The Lombok all-args constructor accepts only osszeg, so this one also sets the inherited
	 * dates.
	 */
	public IdoszakiLimitRest(Date start, Date end, Long osszeg) {
		setStart(start);
		setEnd(end);
		setOsszeg(osszeg);
	}
	
}
