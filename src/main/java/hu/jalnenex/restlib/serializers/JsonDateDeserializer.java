/*
 * Reads a JSON string into a Date using the timezone-aware pattern; the static parse helper also
 * serves the timezone-less reader, which passes its own pattern.
 */
package hu.jalnenex.restlib.serializers;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Dátum olvasása a REST formátumból, időzónával: yyyy-MM-dd'T'HH:mm:ss.SSSZ (a
 * {@link JsonDateSerializer} párja).
 */
public class JsonDateDeserializer extends JsonDeserializer<Date> {

	@Override
	public Date deserialize(JsonParser parser, DeserializationContext ctx) throws IOException {
		return parse(parser, ctx, JsonDateSerializer.FORMAT);
	}

	/**
	 * Null or all-whitespace text gives a null Date. Text that does not match goes to Jackson's
	 * problem handlers, which throw an invalid-format error unless one supplies a value.
	 */
	static Date parse(JsonParser parser, DeserializationContext ctx, String format) throws IOException {
		String text = parser.getValueAsString();
		if (text == null || text.trim().isEmpty()) {
			return null;
		}
		try {
			// A new formatter on each call, since SimpleDateFormat instances are not thread-safe.
			return new SimpleDateFormat(format).parse(text.trim());
		} catch (ParseException e) {
			return (Date) ctx.handleWeirdStringValue(Date.class, text, "expected format %s", format);
		}
	}
}
