/*
 * Plain JUnit checks of the REST JSON rules. TRANSACTION carries dates with and without a zone
 * offset. It is read into SingleTransactionRestWrapper, checked as epoch milliseconds, then
 * written back and compared field by field. The error-body test reaches NbDroidOAuthClient only by
 * reflection and skips itself when that class is absent. The validators are probed at their length
 * limits. The default time zone is pinned around each test, because dates without an offset are
 * read as local time.
 */
package hu.jalnenex.restlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import hu.jalnenex.restlib.dto.request.wrappers.BankkartyaStatikusJelszoKodszoKeresWrapper;
import hu.jalnenex.restlib.dto.request.wrappers.BankkartyaStatikusJelszoModositasRequestWrapper;
import hu.jalnenex.restlib.dto.request.wrappers.TokenPublicKeyWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.SingleTransactionRestWrapper;
import hu.jalnenex.restlib.validators.StatikusJelszoValidator;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Iterator;
import java.util.Map;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

/**
 * The REST JSON rules the app relies on: dates in both wire formats, the error body detection and
 * the request validators.
 */
public class RestJsonTest {

    /**
     * Two dates carry an offset and two do not; osszegSigned is negative, as an outgoing amount.
     */
    private static final String TRANSACTION = "{\"tranzakcio\":{\"kod\":42,"
            + "\"alairas1idopont\":\"2024-03-05T14:07:09.123+0100\","
            + "\"szamlavezetoIdo\":\"2024-07-01T08:00:00.000+0200\","
            + "\"erteknap\":\"2024-03-06T00:00:00.000\","
            + "\"eredetiErteknap\":\"2024-03-04T23:59:59.999\","
            + "\"osszegSigned\":-1500,\"statusz\":\"T\"}}";

    /**
     * Saved and restored because TimeZone.setDefault changes the whole JVM and would leak into
     * other tests.
     */
    private TimeZone savedZone;

    @Before
    public void setZone() {
        savedZone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Budapest"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(savedZone);
    }

    @Test
    public void datesInBothFormatsMapToTheDtoAndBack() throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        SingleTransactionRestWrapper read = mapper.readValue(TRANSACTION, SingleTransactionRestWrapper.class);

        // These two dates carry their own offsets (+0100, +0200), so their millisecond values do
        // not depend on the default zone.
        assertEquals(1709644029123L, read.getTranzakcio().getAlairas1idopont().getTime());
        assertEquals(1719813600000L, read.getTranzakcio().getSzamlavezetoIdo().getTime());
        // without offset: local time (Budapest, UTC+1 in March)
        assertEquals(1709679600000L, read.getTranzakcio().getErteknap().getTime());
        // The body has no errorCode field, so the inherited field stays null.
        assertNull(read.getErrorCode());

        String written = mapper.writeValueAsString(read);
        // assertContains only needs every input field back, so fields added on writing pass.
        // Leaves are compared as text, so dates must be written in exactly the input's form.
        assertContains(mapper.readTree(TRANSACTION), mapper.readTree(written));
        // The written form read again must equal the first object.
        assertEquals(read, mapper.readValue(written, SingleTransactionRestWrapper.class));
    }

    @Test
    public void errorBodyBecomesGeneralResponseException() throws Exception {
        Class<?> clientClass;
        try {
            // Looked up by name, so this file compiles even where the client class is not on the
            // classpath.
            clientClass = Class.forName("hu.jalnenex.oauthclient.NbDroidOAuthClient");
        } catch (ClassNotFoundException e) {
            // Assume marks the test as skipped, not failed, when the class is missing.
            Assume.assumeNoException("NbDroidOAuthClient is not built yet", e);
            return;
        }
        // The (Object) cast makes null a single argument; bare null would be taken as the whole
        // varargs array.
        Object client = clientClass.getConstructor(Class.forName("hu.jalnenex.netbankdroid.NBUntrackedApplication"))
                .newInstance((Object) null);
        // The error body is served from a temporary file through its file: URI, so no server is
        // needed.
        File body = File.createTempFile("rest", ".json");
        body.deleteOnExit();
        Files.write(body.toPath(), "{\"errorCode\":500,\"shortMessage\":\"SZLAVEZ.CUTOFF\",\"longMessage\":\"Zárás után\"}"
                .getBytes(StandardCharsets.UTF_8));
        try {
            // Reflection wraps whatever sendRequest throws in InvocationTargetException; getCause
            // below gives the real exception.
            clientClass.getMethod("sendRequest", String.class, Class.class)
                    .invoke(client, body.toURI().toString(), SingleTransactionRestWrapper.class);
            fail("error body accepted as a transaction");
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            // The exception type is compared by name because it is not imported here.
            assertEquals("hu.jalnenex.netbankdroid.exceptions.GeneralResponseException", cause.getClass().getName());
            GeneralRestResponseWrapper wrapper =
                    (GeneralRestResponseWrapper) cause.getClass().getMethod("getResponseWrapper").invoke(cause);
            // getErrorCode returns a boxed Integer, hence Integer.valueOf for the comparison.
            assertEquals(Integer.valueOf(500), wrapper.getErrorCode());
            assertEquals("SZLAVEZ.CUTOFF", wrapper.getShortMessage());
            assertEquals("Zárás után", wrapper.getLongMessage());
        }
    }

    @Test
    public void validatorsRejectWhatCallersMustNotSend() {
        // null is refused; 8 and 15 digits pass while 7 and 16 fail.
        assertFalse(StatikusJelszoValidator.isValid(null));
        assertFalse(StatikusJelszoValidator.isValid("1234567"));
        assertTrue(StatikusJelszoValidator.isValid("12345678"));
        assertTrue(StatikusJelszoValidator.isValid("123456789012345"));
        assertFalse(StatikusJelszoValidator.isValid("1234567890123456"));

        // Each wrapper's isValid applies the same kind of rules, so a short or empty field makes
        // the request invalid.
        assertFalse(new BankkartyaStatikusJelszoKodszoKeresWrapper("short").isValid());
        assertTrue(new BankkartyaStatikusJelszoKodszoKeresWrapper("Jelszo123").isValid());
        assertFalse(new BankkartyaStatikusJelszoModositasRequestWrapper("", "Jelszo123").isValid());
        assertTrue(new BankkartyaStatikusJelszoModositasRequestWrapper("12345678", "Jelszo123").isValid());
        assertFalse(new TokenPublicKeyWrapper("").isValid());
    }

    /** Every field of expected is in actual with the same value. */
    private static void assertContains(JsonNode expected, JsonNode actual) {
        // Any node that is not an object is compared by its text form and ends the recursion.
        if (!expected.isObject()) {
            assertEquals(expected.asText(), actual.asText());
            return;
        }
        for (Iterator<Map.Entry<String, JsonNode>> it = expected.fields(); it.hasNext(); ) {
            Map.Entry<String, JsonNode> field = it.next();
            // A missing key fails with its name before recursion could hit a null node.
            assertTrue("missing " + field.getKey(), actual.has(field.getKey()));
            // Recurses into nested objects, so the transaction's fields are checked one by one.
            assertContains(field.getValue(), actual.get(field.getKey()));
        }
    }
}
