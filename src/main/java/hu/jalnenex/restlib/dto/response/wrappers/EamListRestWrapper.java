/*
 * Response wrapper that carries a list of EAM records and a next id, read from JSON with unknown
 * properties ignored; Lombok generates accessors, constructors, equals and hashCode.
 */
package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import hu.jalnenex.restlib.dto.response.EamRest;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
public class EamListRestWrapper extends RestWrapperBase {

  private static final long serialVersionUID = 1L;

  private List<EamRest>     eamLista;
  private Integer           nextId;

}
