package hu.jalnenex.netbankdroid.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.enums.SecondaryidentifierTypeEnum;
import hu.jalnenex.netbankdroid.fragments.secondaryIdentifier.SecondaryIdResultFragment;
import hu.jalnenex.netbankdroid.host.Phone;
import hu.jalnenex.stubserver.StubServerRule;

import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Secondary identifiers: each account's phone numbers, e-mail addresses and tax numbers,
 * one's details, adding a phone number with its EEA prefix signed with a codeword, and deleting
 * one, from the app's first run against the bank's stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h900dp-xhdpi")
public class SecondaryIdsTest {

    @ClassRule
    public static StubServerRule server = new StubServerRule();

    private Phone phone;
    private MainActivity main;

    @Test
    public void secondaryIdsFromTheStart() throws Exception {
        start();
        // The list: the partner, then each account with the kinds it has active.
        RecyclerView list = (RecyclerView) phone.view("secondaryIdentifierList");
        assertEquals(3, list.getAdapter().getItemCount());
        View folyo = row(list, "Folyószámla"), euro = row(list, "Euró számla");
        assertEquals(SecondaryidentifierTypeEnum.MOBIL.getListActiveIcon(), icon(folyo, R.id.phoneNumberImageView));
        assertEquals(SecondaryidentifierTypeEnum.EMAIL.getListActiveIcon(), icon(folyo, R.id.emailImageView));
        assertEquals(SecondaryidentifierTypeEnum.ADOJEL.getListActiveIcon(), icon(folyo, R.id.taxIdImageView));
        assertEquals(SecondaryidentifierTypeEnum.MOBIL.getListInactiveIcon(), icon(euro, R.id.phoneNumberImageView));
        assertEquals(SecondaryidentifierTypeEnum.EMAIL.getListInactiveIcon(), icon(euro, R.id.emailImageView));
        assertEquals(SecondaryidentifierTypeEnum.ADOJEL.getListInactiveIcon(), icon(euro, R.id.taxIdImageView));

        // An account's identifiers, and one's details.
        phone.tap("Folyószámla").idle();
        // Turned, the system recreates the screen: it still shows the account's identifiers.
        phone.rotate();
        main = (MainActivity) phone.activity();
        assertNotNull(phone.view("teszt.elek@example.hu"));
        assertNotNull(phone.view("8123456789"));
        phone.tap("+36301234567").idle();
        assertEquals(main.getString(R.string.secondaryIdentifierStatusActive), text("secondaryDialogStatusText"));
        assertEquals("18100002-00000012-34560001", text("secondaryDialogAccountNoText").replace(" ", ""));
        phone.tap("okButton").idle();

        // A new phone number with the Hungarian prefix and a provider code from the server's list,
        // signed with the SMS codeword: the result screen, then the number in the list.
        phone.tap("addSecIdFABDetails").idle();
        phone.tap("phoneSegmented").idle();
        Spinner orszag = (Spinner) phone.view("countryCodeSpinner");
        assertEquals("+36", ((TextView) orszag.getSelectedView()).getText().toString().substring(0, 3));
        ((Spinner) phone.view("providerSpinner")).setSelection(0);
        phone.type("phoneEditText", "7654321");
        phone.tap("adatkezelesCheckBox").tap("rendelkezesCheckBox").tap("szemelyesAdatCheckBox");
        phone.tap("addButton").idle();
        sign(null);
        assertTrue(main.getActiveFragment() instanceof SecondaryIdResultFragment);
        assertEquals(main.getString(R.string.secondaryIdAddSuccessful), text("visszajelzesTextView"));
        phone.tap("backToListButton").idle();
        // Signed, the server holds it active.
        assertEquals(main.getString(R.string.secondaryIdentifierStatusActive),
                ((TextView) ((View) phone.view("+36-207654321").getParent()).findViewById(R.id.smallText)).getText().toString());

        // Deleting the e-mail address with its two statements: the bank records the request.
        phone.tap("teszt.elek@example.hu").idle().tap("deleteButton").idle();
        phone.tap("sec_id_del_delete").idle();
        assertTrue(phone.view("checkBoxErrorTextView").isShown());
        phone.tap("rendelkezesCheckBox").tap("szemelyesAdatCheckBox").tap("sec_id_del_delete").idle();
        assertEquals(main.getString(R.string.secondaryIdDeleteSuccessful), ShadowToast.getTextOfLatestToast().trim());
        phone.tap("teszt.elek@example.hu").idle();
        assertFalse(phone.view("deleteButton") != null && phone.view("deleteButton").isShown());
    }

    /**
     * The add screen's format checks: a malformed e-mail address and an empty phone number are
     * refused before any call; a good number opens the signing dialog, which, turned with the
     * phone, still asks the codeword for it and signs it.
     */
    @Test
    public void emailAndPhoneFormatChecks() throws Exception {
        start();
        phone.tap("addSecIdFAB").idle();
        // Recreated by a turn, the add screen still sends.
        phone.rotate();
        phone.tap("adatkezelesCheckBox").tap("rendelkezesCheckBox").tap("szemelyesAdatCheckBox");
        phone.tap("emailSegmented").type("emailEditText", "teszt.elek@example").tap("addButton").idle();
        assertEquals(main.getString(R.string.secondaryIdEmailError), ((TextInputLayout) phone.view("emailTil")).getError().toString());
        phone.tap("phoneSegmented").idle().tap("addButton").idle();
        assertEquals(main.getString(R.string.secondaryIdPhoneNumError), ((TextInputLayout) phone.view("phoneNumberTil")).getError().toString());
        assertNull(phone.view("signEditText"));
        phone.type("phoneEditText", "1234567").tap("addButton").idle();
        assertNotNull(phone.view("signEditText"));
        phone.rotate();
        // Signed, the result screen recreated by a turn still shows the result.
        sign(null);
        phone.rotate();
        assertEquals(phone.activity().getString(R.string.secondaryIdAddSuccessful), text("visszajelzesTextView"));
    }

    /**
     * A wrong codeword leaves the new e-mail address unsigned, with the bank's reason on the result
     * screen; the bank then refuses to delete it in that state, and the reason shows.
     */
    @Test
    public void wrongCodewordThenARefusedDelete() throws Exception {
        start();
        phone.tap("Folyószámla").idle().tap("addSecIdFABDetails").idle();
        phone.type("emailEditText", "elek.teszt@example.hu");
        phone.tap("adatkezelesCheckBox").tap("rendelkezesCheckBox").tap("szemelyesAdatCheckBox");
        phone.tap("addButton").idle();
        sign("00000000".equals(lastCodeword()) ? "11111111" : "00000000");
        assertTrue(main.getActiveFragment() instanceof SecondaryIdResultFragment);
        assertEquals(main.getResources().getStringArray(R.array.signSecIdLongMessage)[0], text("visszajelzesTextView"));
        phone.tap("backToListButton").idle();

        phone.tap("elek.teszt@example.hu").idle();
        assertEquals(main.getString(R.string.secondaryIdentifierStatusRecorded), text("secondaryDialogStatusText"));
        phone.tap("deleteButton").idle().tap("rendelkezesCheckBox").tap("szemelyesAdatCheckBox").tap("sec_id_del_delete").idle();
        assertEquals(main.getResources().getStringArray(R.array.secondaryIdDeleteLongMessage)[1], ShadowToast.getTextOfLatestToast().trim());
    }

    // ---- steps ---------------------------------------------------------------------------------

    private void start() throws Exception {
        phone = new Phone(System.out, null);
        Steps.register(phone, "Masod2026");
        main = (MainActivity) phone.activity();
        phone.drawer().idle();
        String item = main.getString(R.string.menu_masodlagos_azonositok);
        RecyclerView menu = main.findViewById(R.id.nav_menu_recycler);
        for (int i = 0; i < menu.getAdapter().getItemCount() && phone.view(item) == null; i++) {
            menu.scrollToPosition(i);
            phone.idle();
        }
        phone.tap(item).idle();
    }

    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.largeText);
            if (t != null && t.getText().toString().equals(name)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static int icon(View row, int id) {
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private String text(String id) {
        return ((TextView) phone.view(id)).getText().toString();
    }

    /** The signing dialog: asks for the codeword by SMS and types it (or the given wrong one). */
    private void sign(String wrong) throws Exception {
        phone.type("signEditText", wrong != null ? wrong : lastCodeword());
        phone.tap("signButton").idle();
    }

    private String lastCodeword() throws Exception {
        phone.tap("codewordButton").idle();
        List<String> sms = phone.sms();
        String last = sms.get(sms.size() - 1);
        return last.substring(last.length() - 8);
    }
}
