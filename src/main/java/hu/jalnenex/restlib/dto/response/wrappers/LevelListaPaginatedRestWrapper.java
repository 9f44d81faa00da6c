package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import hu.jalnenex.restlib.dto.response.LevelRest;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * DTO for paginized mesasage list
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class LevelListaPaginatedRestWrapper extends RestWrapperBase implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Starts at 0 with the no-argument constructor and stays 0 when the payload omits it. The
	 * all-arguments constructor can set it to null.
	 */
	private Integer nextId = 0;

	/**
	 * With callSuper=false, equality uses only nextId and this list, never fields inherited from
	 * RestWrapperBase.
	 */
	private List<LevelRest> levelek;

	/**
	 * Class parameter getter for <b>nextId</b>.
	 * 
	 * @return next id as <b>Integer</b>
	 */
	public Integer getNextId() {
		return nextId;
	}

	/**
	 * Class parameter getter for <b>levelek</b>.
	 * 
	 * @return levels as <b>List&lt;LevelRest&gt;</b>
	 */
	public List<LevelRest> getLevelek() {
		return levelek;
	}
}
