/*
 * Request DTO carrying a name, a BigDecimal amount threshold and a SemaKotesEnum value. Lombok
 * generates accessors, a builder and both constructors, and Jackson skips unknown JSON properties
 * when deserializing it.
 */
package hu.jalnenex.restlib.dto.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import hu.jalnenex.restlib.dto.enums.SemaKotesEnum;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * SemaRequestDto DTO
 */
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class SemaRequestDto implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private String semaNev;
	
	/**
	 * BigDecimal keeps the threshold exact, with no floating-point rounding.
	 */
	private BigDecimal osszegHatar;
	
	private SemaKotesEnum semaKotes;
}
