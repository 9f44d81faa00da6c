package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import hu.jalnenex.restlib.dto.response.KapRest;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * DTO for kap voting data (this is a list of objects)
 *
 */
@AllArgsConstructor
@NoArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class KapVotingWrapper extends RestWrapperBase {
	/**
	 * Fixed identifier: changing it stops earlier serialized instances from deserializing.
	 */
	private static final long serialVersionUID = 835078047953442258L;
	
	/**
	 * The list is stored and returned as given, not copied, so callers share it; it stays null
	 * until set.
	 */
	private List<KapRest> kapVoting;

	/**
	 * Class parameter getter for <b>kapVoting</b>.
	 * 
	 * @return kap voting as <b>List&lt;KapRest&gt;</b>
	 */
	public List<KapRest> getKapVoting() {
		return kapVoting;
	}

	/**
	 * Class parameter setter for <b>kapVoting</b>.
	 * 
	 * @param kapVoting value to set
	 */
	public void setKapVoting(List<KapRest> kapVoting) {
		this.kapVoting = kapVoting;
	}
}
