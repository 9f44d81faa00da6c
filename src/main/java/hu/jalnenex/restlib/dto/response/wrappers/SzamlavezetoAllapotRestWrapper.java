/*
 * Response DTO reporting a state string and several Date fields, with Lombok generating accessors,
 * equality and both constructors. Each date is read and written by a custom Jackson serializer
 * pair: the timezone-less pair for every field except frissites. A new Date field without
 * annotations would fall back to Jackson's default Date handling.
 */
package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import hu.jalnenex.restlib.serializers.JsonDateDeserializer;
import hu.jalnenex.restlib.serializers.JsonDateDeserializerWithoutTimezone;
import hu.jalnenex.restlib.serializers.JsonDateSerializer;
import hu.jalnenex.restlib.serializers.JsonDateSerializerWithoutTimezone;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The generated all-arguments constructor takes the fields in declaration order, so reordering
 * fields changes its signature.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class SzamlavezetoAllapotRestWrapper extends RestWrapperBase {

	private static final long serialVersionUID = 1L;

    private String allapot;

    /**
     * Every field here pairs the deserializer and serializer of the same variant; keep them
     * matched when adding or changing a field.
     */
    @JsonDeserialize(using = JsonDateDeserializerWithoutTimezone.class)
	@JsonSerialize(using = JsonDateSerializerWithoutTimezone.class)
	private Date forgalmazoNap;

	@JsonDeserialize(using = JsonDateDeserializerWithoutTimezone.class)
	@JsonSerialize(using = JsonDateSerializerWithoutTimezone.class)
	private Date forgalmazoNapNext;

    @JsonDeserialize(using = JsonDateDeserializerWithoutTimezone.class)
	@JsonSerialize(using = JsonDateSerializerWithoutTimezone.class)
	private Date forgalmazoNapIG2Start;
	
	@JsonDeserialize(using = JsonDateDeserializerWithoutTimezone.class)
	@JsonSerialize(using = JsonDateSerializerWithoutTimezone.class)
	private Date aktualisKonyvelesiNap;
	
	@JsonDeserialize(using = JsonDateDeserializerWithoutTimezone.class)
	@JsonSerialize(using = JsonDateSerializerWithoutTimezone.class)
	private Date aktualisZaras;

	/**
	 * This is the only date here that uses the serializer pair that handles timezones.
	 */
	@JsonDeserialize(using = JsonDateDeserializer.class)
	@JsonSerialize(using = JsonDateSerializer.class)
	private Date frissites;
	
	@JsonDeserialize(using = JsonDateDeserializerWithoutTimezone.class)
	@JsonSerialize(using = JsonDateSerializerWithoutTimezone.class)
	private Date szerverIdo;
}
