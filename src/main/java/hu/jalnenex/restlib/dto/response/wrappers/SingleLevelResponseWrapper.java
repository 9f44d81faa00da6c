/*
 * Response DTO holding one LevelRest. Lombok generates accessors, equals, hashCode, toString and
 * both constructors, and Jackson ignores unknown JSON properties when reading it.
 */
package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import hu.jalnenex.restlib.dto.response.LevelRest;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Egy level DTO valaszat taroljuk ennek az osztalynak az instancioiban
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class SingleLevelResponseWrapper extends RestWrapperBase implements Serializable {

	private static final long serialVersionUID = 1L;

	private LevelRest level;
}
