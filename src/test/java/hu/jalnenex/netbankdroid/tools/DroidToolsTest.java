/*
 * Checks DroidTools helpers under Robolectric: grouping of account, IBAN and card numbers and the
 * account-number check, locale-aware amounts, date round trips, and REST error text looked up from
 * paired resource arrays. It also checks PIN validation with PIN-based encryption, and
 * StrongPasswordValidator's rules. The PIN test sets a static PIN on NBUntrackedApplication, and
 * the @After hook clears it so no later test starts logged in.
 */
package hu.jalnenex.netbankdroid.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import hu.jalnenex.netbankdroid.DroidSharedPreferences;
import hu.jalnenex.netbankdroid.NBUntrackedApplication;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.exceptions.NbCryptoException;
import hu.jalnenex.netbankdroid.tools.secrets.CryptoSaltGeneratorTool;

@RunWith(RobolectricTestRunner.class)
public class DroidToolsTest {

    /**
     * Runs after every test, since setPIN sets static state that would otherwise carry into the
     * next test.
     */
    @After
    public void logout() {
        NBUntrackedApplication.setPIN(null);
    }

    @Test
    public void accountAndCardNumbersAreGroupedAndChecked() {
        // Sixteen digits become two groups of eight joined by a hyphen, twenty-four become three,
        // and null gives an empty string rather than an exception.
        assertEquals("11773016-11111111", DroidTools.szamlaszamFormat("1177301611111111"));
        assertEquals("11773016-11111111-00000000", DroidTools.szamlaszamFormat("117730161111111100000000"));
        assertEquals("", DroidTools.szamlaszamFormat(null));
        // IBAN text is split into groups of four with spaces; card numbers are grouped the same
        // way with the masking stars kept.
        assertEquals("HU42 1177 3016", DroidTools.ibanSzamlaszamFormat("HU4211773016"));
        assertEquals("1234 56** **** 7890", DroidTools.kartyaszamFormat("123456******7890"));
        assertTrue(DroidTools.isValidAccountNumber("1177301611111111"));
        // The two inputs differ only in the last digit, so the check covers the final digit; the
        // 14-digit input fails on length alone.
        assertFalse(DroidTools.isValidAccountNumber("1177301611111112"));
        assertFalse(DroidTools.isValidAccountNumber("11773016111111"));
        // The 24-digit form is checked as well, again with a last-digit change rejected.
        assertTrue(DroidTools.isValidAccountNumber("104000091234567890123452"));
        assertFalse(DroidTools.isValidAccountNumber("104000091234567890123453"));
    }

    @Test
    public void amountsAreGroupedWithTheLocaleSeparatorAndSuffixed() {
        // The symbols come from the default locale, so the expectation holds whatever locale the
        // JVM runs in.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        char g = symbols.getGroupingSeparator();
        // 1234567.125 is grouped in threes with all three decimals kept, and the suffix is
        // appended after the number.
        assertEquals("1" + g + "234" + g + "567" + symbols.getDecimalSeparator() + "125 HUF",
                DroidTools.numberToString(new BigDecimal("1234567.125"), null, " HUF"));
        // A null amount gives the given default string without the suffix; the DefaultZero variant
        // gives "0" with the suffix.
        assertEquals("-", DroidTools.numberToString(null, "-", " HUF"));
        assertEquals("0 HUF", DroidTools.numberToStringDefaultZero(null, " HUF"));
    }

    @Test
    public void datesRoundTrip() {
        // GregorianCalendar months start at zero, so the Calendar constant is used; the time
        // fields stay at local midnight.
        Date day = new GregorianCalendar(2024, Calendar.MARCH, 5).getTime();
        assertEquals("2024-03-05", DroidTools.dateToStringWithDefaultformat(day));
        assertEquals(day, DroidTools.stringToDateWithDefaultFormat("2024-03-05"));
        assertEquals(day, DroidTools.stringToDate(DroidTools.dateToString(day)));
        Date moment = new Date(1700000000123L);
        // The millisecond part 123 must survive, so the default date-time format keeps
        // milliseconds.
        assertEquals(moment, DroidTools.stringToDateTimeWithDefaultformat(DroidTools.dateTimeToStringWithDefaultformat(moment)));
    }

    @Test
    public void restErrorMessageIsLookedUpByShortMessage() {
        Context ctx = RuntimeEnvironment.getApplication();
        // The two arrays are paired by index: the long message at index i explains the short code
        // at index i.
        String[] shorts = ctx.getResources().getStringArray(R.array.BetetLekotesShortMessage);
        String[] longs = ctx.getResources().getStringArray(R.array.BetetLekotesLongMessage);
        int index = Arrays.asList(shorts).indexOf("JMS.TIMEOUT");
        // Guards the lookup below: a missing code gives index -1, and longs[-1] would throw
        // instead of failing with a message.
        assertTrue("BetetLekotesShortMessage holds JMS.TIMEOUT", index >= 0);
        assertEquals(longs[index], DroidTools.getRESTExceptionMessage(ctx,
                R.array.BetetLekotesShortMessage, R.array.BetetLekotesLongMessage, "JMS.TIMEOUT"));
        // A short message absent from the array falls back to unknown_server_error_msg.
        assertEquals(ctx.getString(R.string.unknown_server_error_msg), DroidTools.getRESTExceptionMessage(ctx,
                R.array.BetetLekotesShortMessage, R.array.BetetLekotesLongMessage, "NO.SUCH.CODE"));
    }

    @Test
    public void pinUnlocksTheStoredDataAndAWrongPinIsRefused() throws NbCryptoException {
        Context ctx = RuntimeEnvironment.getApplication();
        // get() returns the activity without running its lifecycle; it is only passed to
        // validatePin.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        NBUntrackedApplication.setPIN("1234".toCharArray());
        // commit writes synchronously, so the token is stored before validatePin and getTokenData
        // read it.
        DroidSharedPreferences.getInstance(ctx).edit()
                .putString("access_token", "token-value").putString("access_token_secret", "secret-value").commit();

        assertTrue(DroidTools.validatePin("1234".toCharArray(), activity));
        assertFalse(DroidTools.validatePin("4321".toCharArray(), activity));
        assertEquals("token-value", DroidTools.getTokenData(ctx).getToken());

        String cipher = DroidTools.encrypt("some text");
        assertNotEquals("some text", cipher);
        // Encrypting the same text again with the same PIN must give the same cipher, so the
        // output depends only on text and PIN.
        assertEquals(cipher, DroidTools.encrypt("some text", "1234".toCharArray()));
        assertEquals("some text", DroidTools.decrypt(cipher));
        byte[] salt = CryptoSaltGeneratorTool.buildSalt().getBytes(StandardCharsets.UTF_8);
        try {
            // A wrong PIN must make decrypt throw NbCryptoException; returning any text reaches
            // fail.
            DroidTools.decrypt(cipher, "4321".toCharArray(), salt);
            fail("decrypted with a wrong PIN");
        } catch (NbCryptoException expected) {
            // refused
        }
    }

    @Test
    public void strongPasswordIs8To15LettersAndDigits() {
        // Lengths 8 and 15 pass and 7 and 16 fail; letters-only and digits-only passwords fail
        // too, so both kinds must be present.
        assertTrue(StrongPasswordValidator.isValidStrongPassword("abcd1234"));
        assertTrue(StrongPasswordValidator.isValidStrongPassword("abcdefghij12345"));
        assertFalse(StrongPasswordValidator.isValidStrongPassword("abc1234"));
        assertFalse(StrongPasswordValidator.isValidStrongPassword("abcdefghij123456"));
        assertFalse(StrongPasswordValidator.isValidStrongPassword("abcdefgh"));
        assertFalse(StrongPasswordValidator.isValidStrongPassword("12345678"));
    }
}
