package hu.jalnenex.restlib.serializers;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.util.Date;

/**
 * Dátum olvasása a REST formátumból, időzóna nélkül (a készülék időzónájában):
 * yyyy-MM-dd'T'HH:mm:ss.SSS (a {@link JsonDateSerializerWithoutTimezone} párja).
 */
public class JsonDateDeserializerWithoutTimezone extends JsonDeserializer<Date> {

	@Override
	public Date deserialize(JsonParser parser, DeserializationContext ctx) throws IOException {
		return JsonDateDeserializer.parse(parser, ctx, JsonDateSerializerWithoutTimezone.FORMAT);
	}
}
