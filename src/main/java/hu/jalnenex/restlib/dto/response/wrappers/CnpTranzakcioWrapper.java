package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import hu.jalnenex.restlib.serializers.JsonDateDeserializer;
import hu.jalnenex.restlib.serializers.JsonDateSerializer;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Wrapper DTO egy CNP tranzakció adataihoz
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CnpTranzakcioWrapper {

  /**
   * Tranzakció kódja
   */
  private Integer             kod;

  /**
   * Kártyaszám
   */
  private String              kartyaszam;

  /**
   * Bankkártya tipusa
   */
  private int                 bankkartyaTipus;

  /**
   * Kártya lejárati dátuma
   */
  @JsonDeserialize(using = JsonDateDeserializer.class)
  @JsonSerialize(using = JsonDateSerializer.class)
  private Date                kartyaLejarat;

  /**
   * Lejárati dátum
   */
  @JsonDeserialize(using = JsonDateDeserializer.class)
  @JsonSerialize(using = JsonDateSerializer.class)
  private Date                lejarat;

  /**
   * Vásárlás időpontja
   */
  @JsonDeserialize(using = JsonDateDeserializer.class)
  @JsonSerialize(using = JsonDateSerializer.class)
  private Date                vasarlasIdopontja;

  /**
   * Kártyán szereplő név
   */
  private String              kartyanSzereploNev;

  /**
   * Kártyán szereplő cég név
   */
  private String              kartyanSzereploCegNev;

  /**
   * Tranzakció összege
   */
  private String              osszeg;

  /**
   * Devizanem
   */
  private String              deviza;

  /**
   * Kereskedő neve
   */
  private String              kereskedoNev;

}
