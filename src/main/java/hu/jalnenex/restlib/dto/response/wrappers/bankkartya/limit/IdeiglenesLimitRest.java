package hu.jalnenex.restlib.dto.response.wrappers.bankkartya.limit;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 *
 * <pre>
 *
 * Ideiglenes limit közös struktúrája a start és end időpontokkal.
 *
 * </pre>
 */
@Data
@EqualsAndHashCode
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class IdeiglenesLimitRest implements Serializable {

	/**
	 * Subclasses carry start and end in their serialized form through this class, so changing
	 * these fields or this value affects every limit type.
	 */
	private static final long serialVersionUID = -1300924282498842332L;

	/**
	 * Limit érvényességének a kezdetének az ideje.
	 */
	private Date start;

	/**
	 * Limit érvényességének a végének az ideje.
	 */
	private Date end;

}
