package hu.jalnenex.restlib.dto.request.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Bankkártya limit módosítási kérés kódszavas autentikációhoz. Ugyanez a DTO
 * magában foglalja a limitbeállítása DTO-t is.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class BankkartyaLimitModostiasKodszovalRequestWrapper extends BankkartyaLimitRequestWrapper {
	
	private static final long serialVersionUID = 1L;
	
	private String kodszo;
	
	@Override
	public Boolean isValid() {
		// Adds the code word to the base limit checks, which run first. Only a null code word
		// fails; an empty one passes.
		return super.isValid() &&
				kodszo != null;
	}
}
