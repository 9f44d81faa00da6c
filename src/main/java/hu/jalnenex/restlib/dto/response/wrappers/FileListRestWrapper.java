/*
 * Response wrapper that carries a list of file records and ignores unknown JSON properties; Lombok
 * generates accessors, constructors, equals and hashCode.
 */
package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import hu.jalnenex.restlib.dto.response.FileRest;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class FileListRestWrapper extends RestWrapperBase implements Serializable {

  private static final long serialVersionUID = 1L;

  private List<FileRest>    fileList;

}
