package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import hu.jalnenex.restlib.dto.response.LevelTipusRest;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * DTO for list of message types
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class LevelTipusokResponseWrapper extends RestWrapperBase implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * With callSuper=false, two wrappers holding equal lists are equal whatever their inherited
	 * state. The list is stored and returned by reference, not copied, and it is null until set.
	 */
	private List<LevelTipusRest> levelTipusok;

    /**
     * Class parameter getter for <b>List of message types</b>.
     *
     * @return message types as <b>List&lt;LevelTipusRest&gt;</b>
     */
    public List<LevelTipusRest> getLevelTipusok() {
        return levelTipusok;
    }

    /**
     * Class parameter setter for <b>List of message types</b>.
     *
     * @param levelTipusok new value for types as <b>List&lt;LevelTipusRest&gt;</b>
     */
    public void setLevelTipusok(List<LevelTipusRest> levelTipusok) {
        this.levelTipusok = levelTipusok;
    }
}
