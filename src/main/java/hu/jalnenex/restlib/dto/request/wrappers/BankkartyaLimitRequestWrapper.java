/*
 * Abstract base for card limit change requests, holding ATM and purchase limits with their counts
 * plus an internet limit; the code-word and signature subclasses AND their own null check onto
 * this isValid.
 */
package hu.jalnenex.restlib.dto.request.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Bankkártya limit módosítási kérés wrapper osztály.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class BankkartyaLimitRequestWrapper extends RestWrapperBase {
	
	private static final long serialVersionUID = 1L;
	
	private BigDecimal atmLimit;
	
	private Integer atmDb;
	
	private BigDecimal vasarlasLimit;
	
	private Integer vasarlasDb;
	
	private Long internetesLimit;
	
	@Override
	public Boolean isValid() {
		// internetesLimit is not checked, so a request without it still passes.
		return atmLimit != null &&
				atmDb != null &&
				vasarlasLimit != null &&
				vasarlasDb != null;
	}
}
