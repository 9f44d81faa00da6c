/*
 * Jackson-mapped data holder whose accessors, equals, hashCode, toString and both constructors are
 * generated by Lombok, and JSON properties it does not declare are ignored when reading.
 */
package hu.jalnenex.restlib.dto.response.wrappers;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import hu.jalnenex.restlib.serializers.JsonDateDeserializer;
import hu.jalnenex.restlib.serializers.JsonDateSerializer;

import java.math.BigDecimal;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
public class FizetesiKerelemErtesitesPushRestWrapper {
/**
 * The fields have no access modifier, and the all-args constructor takes them in declaration
 * order, from kod to deviza.
 */
Integer kod;	
String tipus;
String folyamatAzonosito;
/**
 * datum is converted to and from JSON only through the project's own date serializer pair, not
 * through Jackson's default Date handling.
 */
@JsonDeserialize(using = JsonDateDeserializer.class)
@JsonSerialize(using = JsonDateSerializer.class)
      Date datum;
/**
 * kedvezmenyezett and fizetoFel are left out of the written JSON when null, while the other fields
 * follow the mapper's default inclusion.
 */
@JsonInclude(NON_NULL)
String kedvezmenyezett;
@JsonInclude(NON_NULL)
String fizetoFel;
BigDecimal osszeg;
String deviza;
}
