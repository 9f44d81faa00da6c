/*
 * Serializable response bean holding an Integer kod and a file name, with Lombok accessors,
 * equality and both constructors; unknown JSON properties are ignored.
 */
package hu.jalnenex.restlib.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@AllArgsConstructor
@NoArgsConstructor
public class FileRest implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer kod;
    private String fileName;
}
