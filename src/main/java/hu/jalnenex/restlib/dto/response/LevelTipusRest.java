/*
 * Jackson response DTO holding a type string and a boolean flag, with Lombok-generated accessors,
 * equality and constructors; unknown JSON properties are ignored.
 */
package hu.jalnenex.restlib.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class LevelTipusRest {
    private String tipus;
    private boolean kotelezoHitelesites;
}
