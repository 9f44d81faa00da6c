/*
 * Response object for a geoblocking temporary limit: the start and end dates inherited from
 * IdeiglenesLimitRest plus the restricted areas. Jackson ignores unknown properties, and equality
 * includes the inherited dates.
 */
package hu.jalnenex.restlib.dto.response.wrappers.bankkartya.limit;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 *
 * <pre>
 *
 * Geoblocking típusú ideiglenes korlát a korlátozott területek listájával.
 *
 * </pre>
 */
@NoArgsConstructor
@AllArgsConstructor
@Data
@EqualsAndHashCode(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class BankkartyaGeoblockingRest extends IdeiglenesLimitRest {

	private static final long serialVersionUID = 1L;

	List<BankkartyaGeoblockingLocationRest> teruletek;

	/**
	 * This constructor is needed because the Lombok all-args constructor takes only teruletek, not
	 * the inherited dates.
	 */
	public BankkartyaGeoblockingRest(Date start, Date end, List<BankkartyaGeoblockingLocationRest> teruletek) {
		setStart(start);
		setEnd(end);
		setTeruletek(teruletek);
	}

}
