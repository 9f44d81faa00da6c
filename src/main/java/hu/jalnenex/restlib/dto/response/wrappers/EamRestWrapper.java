/*
 * Response wrapper that holds a single EAM record and ignores unknown JSON properties; Lombok
 * generates accessors and constructors.
 */
package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import hu.jalnenex.restlib.dto.response.EamRest;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
public class EamRestWrapper extends RestWrapperBase {

  private static final long serialVersionUID = 1L;

  private EamRest           eam;

}
