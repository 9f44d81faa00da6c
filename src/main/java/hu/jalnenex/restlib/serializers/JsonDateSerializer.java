/*
 * Writes a Date as a JSON string in the pattern that JsonDateDeserializer reads back.
 */
package hu.jalnenex.restlib.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Dátum JSON-ba írása a REST formátumban, időzónával: yyyy-MM-dd'T'HH:mm:ss.SSSZ.
 */
public class JsonDateSerializer extends JsonSerializer<Date> {

	/**
	 * Z prints the default time zone's RFC 822 offset, such as +0100.
	 */
	public static final String FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

	@Override
	public void serialize(Date date, JsonGenerator gen, SerializerProvider provider) throws IOException {
		// A fresh formatter on each call, because SimpleDateFormat is not thread-safe.
		gen.writeString(new SimpleDateFormat(FORMAT).format(date));
	}
}
