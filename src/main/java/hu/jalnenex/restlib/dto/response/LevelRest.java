package hu.jalnenex.restlib.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import hu.jalnenex.restlib.serializers.JsonDateDeserializer;
import hu.jalnenex.restlib.serializers.JsonDateSerializer;

import java.io.Serializable;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/** Egy szóbeli kommunikáció (pl. levél, illetve telefon hívás) üzenetének leírása.    */
@Data @NoArgsConstructor @AllArgsConstructor @JsonIgnoreProperties(ignoreUnknown = true)
public class LevelRest implements Serializable {

	@SuppressWarnings("unused")
	private static final long serialVersionUID = 001L;

	private Integer kod; 				// szobeli kommunikáció kódja
	/**
	 * Primitive flags become false when the JSON omits them, while the Integer fields stay null.
	 */
	private boolean bejovo; 			// Bejövő levél-e
	private Integer valaszErre; 		// Melyik postabeli levélre válaszol
	private boolean megvalaszolhato; 	// Megválaszolható-e (pl. lekérdezés esetén nem)
	/**
	 * The date is read and written through the project's own serializer pair instead of Jackson's
	 * default Date handling.
	 */
	@JsonDeserialize(using = JsonDateDeserializer.class)
	@JsonSerialize(using = JsonDateSerializer.class)
	private Date datum; 				// A postaládához kapcsolódó dátum.
	private String tema; 				// A postaládához kapcsolódó szöveges téma.
	private String tipus; 				// A postaládához kapcsolódó szöveges típus
	private String szoveg; 				// A postaládához kapcsolódó szöveges tartalom.
	private boolean ugyfelOlvasta; 		// Az ügyfél már olvasta-e
	private Integer doktarId; 			// Asszociált dokumentum id-ja
	private String url;

}
