/*
 * Serializable Lombok bean with one boolean, rootolt, offering a no-argument and a one-argument
 * constructor.
 */
package hu.jalnenex.restlib.dto.request.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class JailbreakDataWrapper extends RestWrapperBase implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private boolean rootolt;

}
