package hu.jalnenex.netbankdroid.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.host.Phone;
import hu.jalnenex.stubserver.StubServerRule;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Letters: the paged list with the unread ones marked, reading one and all, a new letter
 * and a reply signed with a codeword, a letter's attachment, from the app's first run against the
 * bank's stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LettersTest {

    @ClassRule
    public static StubServerRule server = new StubServerRule();

    private static final String KIVONAT = "Novemberi számlakivonat";

    private Phone phone;
    private MainActivity main;

    @Test
    public void lettersFromTheStart() throws Exception {
        start();
        assertEquals("3", unreadCount());
        phone.drawer().tap("nav_messaging").idle();

        // The first page of 15, the unread incoming ones marked; scrolling to its end loads the rest.
        RecyclerView list = list();
        assertEquals(15, list.getAdapter().getItemCount());
        assertNotNull(phone.view(unread(KIVONAT)));
        assertNotNull(phone.view("Kondíciós lista változása"));
        list.scrollToPosition(14);
        phone.idle();
        assertEquals(17, list.getAdapter().getItemCount());
        list.scrollToPosition(0);
        phone.idle();

        // Opening one shows it and marks it read: the counter falls.
        phone.tap(unread(KIVONAT)).idle();
        assertNotNull(phone.view("Tisztelt Ügyfelünk! Csatoltan küldjük novemberi számlakivonatát."));
        // Its attachment downloads to a file in the app's cache.
        phone.tap("documentButton").idle();
        File[] saved = main.getCacheDir().listFiles((d, n) -> n.equals("szamlakivonat_2026_11.pdf"));
        assertEquals(1, saved.length);
        String pdf = new String(java.nio.file.Files.readAllBytes(saved[0].toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF-"));
        assertTrue(pdf.contains("18100002-00000012-34560001"));
        phone.back().idle();
        assertNotNull(phone.view(KIVONAT));
        assertNull(phone.view(unread(KIVONAT)));
        assertEquals("2", unreadCount());

        // Mark all read clears the rest.
        phone.tap("readAllMessages").idle().tap(main.getString(R.string.OK)).idle();
        assertNull(phone.view(unread("Hírlevél")));
        assertEquals("0", unreadCount());

        // A new letter of a type from the server's list, signed with the SMS codeword.
        phone.tap("newMessageFAB").idle();
        ((Spinner) phone.view("tipusSpinner")).setSelection(1);
        phone.idle();
        phone.type("topicEditText", "Kártyalimit emelése").type("textEditText", "Kérem a napi limit emelését.");
        phone.tap("sendMessageFAB").idle();
        sign(false);
        assertNotNull(phone.view(main.getString(R.string.messageSent)));
        phone.tap(main.getString(R.string.messageList)).idle();
        assertNotNull(phone.view("Kártyalimit emelése"));

        // A reply to the statement letter, signed the same way.
        phone.tap(KIVONAT).idle();
        // Turned, the system recreates the letter; it can still be answered.
        phone.rotate();
        phone.tap("replyButton").idle();
        phone.tap("hitelesitettCheckbox");
        phone.tap("sendMessageFAB").idle();
        sign(false);
        assertNotNull(phone.view(main.getString(R.string.messageSent)));
        phone.tap(main.getString(R.string.messageList)).idle();
        assertNotNull(phone.view(main.getString(R.string.repliedTitle, KIVONAT)));
    }

    /**
     * The type list is the server's sendable types; a type the bank wants signed turns the signing
     * box on and locks it, another leaves it free. A letter with an empty subject or text is
     * refused before any call.
     */
    @Test
    public void sendableTypesAndEmptyLetterRefused() throws Exception {
        start();
        phone.drawer().tap("nav_messaging").idle().tap("newMessageFAB").idle();
        Spinner tipus = (Spinner) phone.view("tipusSpinner");
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tipus.getAdapter().getCount(); i++) {
            names.add(((hu.jalnenex.restlib.dto.response.LevelTipusRest) tipus.getAdapter().getItem(i)).getTipus());
        }
        assertEquals(List.of("INFORMACIO", "BANKI_MUVELET", "PANASZ", "VALASZ"), names);
        assertEquals(main.getString(R.string.messageTypeINFORMACIO), ((TextView) tipus.getSelectedView()).getText().toString());
        CheckBox signed = (CheckBox) phone.view("hitelesitettCheckbox");
        assertFalse(signed.isChecked());
        assertTrue(signed.isEnabled());
        tipus.setSelection(1);
        phone.idle();
        assertTrue(signed.isChecked());
        assertFalse(signed.isEnabled());

        phone.type("textEditText", "Szöveg tárgy nélkül.").tap("sendMessageFAB").idle();
        assertEquals(main.getString(R.string.messageSubjectEmpty), ((TextInputLayout) phone.view("topicLayout")).getError().toString());
        assertNull(phone.view("request_codeword_button"));
        phone.type("topicEditText", "Tárgy").type("textEditText", " ").tap("sendMessageFAB").idle();
        assertEquals(main.getString(R.string.messageContentEmpty), ((TextInputLayout) phone.view("textLayout")).getError().toString());
        assertNull(phone.view("request_codeword_button"));
    }

    /** A wrong codeword: the result screen shows the bank's reason and the letter is not in the list. */
    @Test
    public void wrongCodeword() throws Exception {
        start();
        phone.drawer().tap("nav_messaging").idle().tap("newMessageFAB").idle();
        ((Spinner) phone.view("tipusSpinner")).setSelection(1);
        phone.idle();
        phone.type("topicEditText", "Rossz kódszó").type("textEditText", "Ez nem megy el.");
        phone.tap("sendMessageFAB").idle();
        sign(true);
        assertNotNull(phone.view(main.getResources().getStringArray(R.array.LevelKuldesLongMessage)[0]));
        phone.tap(main.getString(R.string.messageList)).idle();
        assertNull(phone.view("Rossz kódszó"));
    }

    // ---- steps ---------------------------------------------------------------------------------

    private void start() throws Exception {
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        phone = new Phone(System.out, null);
        Steps.register(phone, "Level2026");
        main = (MainActivity) phone.activity();
    }

    /** The drawer's unread-letter counter, read with the drawer open. */
    private String unreadCount() throws Exception {
        phone.drawer().idle();
        TextView count = main.findViewById(R.id.unread_message_count);
        String shown = count.getVisibility() == View.VISIBLE ? count.getText().toString() : "0";
        phone.back().idle();
        return shown;
    }

    private String unread(String tema) {
        return tema + " (" + main.getString(R.string.UJ) + ")";
    }

    private RecyclerView list() {
        return (RecyclerView) phone.view("messagesRecyclerView");
    }

    /** The signing dialog: asks for the codeword by SMS and types it, or another one when wrong. */
    private void sign(boolean wrong) throws Exception {
        phone.tap("request_codeword_button").idle();
        if (phone.view(main.getString(R.string.NewTransferSMSRequestButton)) != null) {
            phone.tap(main.getString(R.string.NewTransferSMSRequestButton)).idle();
        }
        List<String> sms = phone.sms();
        String last = sms.get(sms.size() - 1);
        String kodszo = last.substring(last.length() - 8);
        phone.type("codewordEditText", !wrong ? kodszo : kodszo.equals("00000000") ? "11111111" : "00000000");
        phone.tap("verify_codeword_button").idle();
    }
}
