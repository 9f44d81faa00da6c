package hu.jalnenex.netbankdroid.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import hu.jalnenex.netbankdroid.NBUntrackedApplication;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.dtos.CelmegtakExtensionsKt;
import hu.jalnenex.netbankdroid.enums.RestHttpMethodEnum;
import hu.jalnenex.netbankdroid.fragments.controllers.login.TokenController;
import hu.jalnenex.netbankdroid.host.Phone;
import hu.jalnenex.netbankdroid.tools.NbDroidURL;
import hu.jalnenex.oauthclient.NbDroidOAuthClient;
import hu.jalnenex.oauthclient.TokenData;
import hu.jalnenex.restlib.dto.response.celmegtak.CelMegTakRest;
import hu.jalnenex.restlib.dto.response.wrappers.BankszamlaEgyenlegRestWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.CelMegTakImageRestWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper;
import hu.jalnenex.stubserver.StubServerRule;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.Date;

import org.joda.time.LocalDate;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Savings goals: the active and inactive goals, one's details, progress and transactions,
 * its picture from the server and a new one the user picks, terminating it, and the web link to
 * create a goal, and a terminate the server refuses, against the bank's stand-in server (one first
 * run per test class: a second one in the same JVM does not work); then the progress and
 * remaining-time figures.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SavingsGoalsTest {

    @ClassRule
    public static StubServerRule server = new StubServerRule();

    @Rule
    public TemporaryFolder files = new TemporaryFolder();

    private static final String FOLYO = "18100002-00000012-34560001";
    private static final int PICKED = 0xFF2266AA;

    private Phone phone;
    private TokenData token;

    @Test
    public void savingsGoalsFromTheStart() throws Exception {
        start();
        // Both lists: the active goal with what is saved so far, the completed one with what it returned.
        assertNotNull(phone.view(String.format(str(R.string.celmegtak_current_amount), "410,000")));
        assertNotNull(phone.view(String.format(str(R.string.celmegtak_returned_amount), "150,900")));
        BigDecimal before = balance();

        // The active one's details: progress, amounts and its transactions.
        phone.tap("Nyaralás").idle();
        assertNotNull(phone.view("410,000"));
        assertNotNull(phone.view(str(R.string.celmegtak_goal) + "600,000 HUF"));
        assertEquals(2, ((RecyclerView) phone.view("transactionRecycler")).getAdapter().getItemCount());
        assertNotNull(phone.view("40,000")); // a monthly payment, saved
        // Its picture is the one the server holds.
        assertEquals(center(serverPicture()), center(shown()));

        // A new picture the user picks in the gallery: it goes to the server and the page shows it.
        assertTrue(shadowOf(phone.activity()).clickMenuItem(R.id.celmegtak_image));
        phone.idle().pick(png().getPath()).idle();
        Bitmap stored = serverPicture();
        assertEquals(6, stored.getWidth());
        assertEquals(PICKED, stored.getPixel(3, 2));
        assertEquals(PICKED, center(shown()));

        // Terminating it: the saved amount with its interest goes back to the account, the goal to the inactive list.
        terminate();
        assertEquals(str(R.string.celmegtak_terminate_successful), ShadowToast.getTextOfLatestToast());
        assertEquals(before.add(new BigDecimal(413150)), balance());
        assertNotNull(phone.view(str(R.string.celmegtak_status_terminated)));
        phone.activity().onBackPressed();
        phone.idle();
        assertNotNull(phone.view(String.format(str(R.string.celmegtak_returned_amount), "413,150")));

        // A failed terminate: the other active goal, ended elsewhere meanwhile. The server refuses, the
        // app says so and shows it ended; its money went back once.
        phone.tap("Autó").idle();
        client().signAndSendRequest(Steps.REST + "celmegtak/8003", token.getToken(), token.getTokenSecret(), GeneralRestResponseWrapper.class,
                RestHttpMethodEnum.DELETE);
        terminate();
        assertEquals(str(R.string.celmegtak_terminate_error), ShadowToast.getTextOfLatestToast());
        assertNotNull(phone.view(str(R.string.celmegtak_status_terminated)));
        assertEquals(before.add(new BigDecimal(413150 + 20100)), balance());
        // Only a successful terminate reloads the lists: the savings goals are opened again.
        phone.drawer().tap(str(R.string.menu_aprankent)).idle().idle();
        // Turned and back, the lists come up again as they were.
        phone.rotate().rotate();

        // With no active goal left, the link to create one on the web opens.
        View web = phone.view("celmegtak_netbank_button");
        assertTrue(web.isShown());
        web.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(NbDroidURL.CELMEGTAK_UJ_WEB, opened.getData().toString());
    }

    /**
     * Progress is the share of the goal amount saved, at most 100; without a goal amount, the share
     * of the time gone. The remaining time counts whole months to the goal date.
     */
    @Test
    public void progressAndRemainingTime() {
        CelMegTakRest cel = new CelMegTakRest();
        cel.setCelosszeg(new BigDecimal(100000));
        cel.setEddigiBefizetes(new BigDecimal(25000));
        assertEquals(25, CelmegtakExtensionsKt.percentage(cel));
        cel.setEddigiBefizetes(new BigDecimal(130000));
        assertEquals(100, CelmegtakExtensionsKt.percentage(cel));

        cel.setCelosszeg(null);
        cel.setRogzites(new LocalDate().minusDays(30).toDate());
        cel.setCeldatum(new LocalDate().plusDays(90).toDate());
        assertEquals(25, CelmegtakExtensionsKt.percentage(cel));

        cel.setCeldatum(new LocalDate().plusMonths(14).plusDays(3).toDate());
        assertEquals(14, CelmegtakExtensionsKt.remainingMonths(cel));
        cel.setCeldatum(new LocalDate().plusDays(20).toDate());
        assertEquals(0, CelmegtakExtensionsKt.remainingMonths(cel));
        assertEquals(20, CelmegtakExtensionsKt.remainingDays(cel));
    }

    // ---- steps ---------------------------------------------------------------------------------

    /** First run, then the savings goals from the drawer. */
    private void start() throws Exception {
        phone = new Phone(System.out, null);
        Steps.register(phone, "Cel7penz");
        token = TokenController.getAccessTokenData();
        phone.drawer().tap(str(R.string.menu_aprankent)).idle().idle();
    }

    private void terminate() throws Exception {
        assertTrue(shadowOf(phone.activity()).clickMenuItem(R.id.celmegtak_terminate));
        phone.idle();
        phone.tap(str(R.string.Yes)).idle();
    }

    /** A small picture in the phone's files for the gallery to hand over: 6 x 4 pixels of one colour. */
    private File png() throws Exception {
        Bitmap b = Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888);
        b.eraseColor(PICKED);
        File png = files.newFile("picked.png");
        try (OutputStream out = new FileOutputStream(png)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    private static int center(Bitmap b) {
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /** The picture the details page shows. */
    private Bitmap shown() throws Exception {
        View v = find(phone.activity().findViewById(R.id.fragmentContent));
        java.lang.reflect.Field f = v.getClass().getDeclaredField("roundedBitmap");
        f.setAccessible(true);
        return (Bitmap) f.get(v);
    }

    private static View find(View v) {
        if (v instanceof hu.jalnenex.netbankdroid.components.CircledImageWithPercentage) {
            return v;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View f = find(((android.view.ViewGroup) v).getChildAt(i));
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    private Bitmap serverPicture() throws Exception {
        byte[] b = android.util.Base64.decode(client().signAndSendRequest(Steps.REST + "celmegtak/8001/image", token.getToken(), token.getTokenSecret(),
                CelMegTakImageRestWrapper.class).getImageData(), android.util.Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(b, 0, b.length);
    }

    private BigDecimal balance() throws Exception {
        return client().signAndSendRequest(Steps.REST + "egyenleg/" + FOLYO, token.getToken(), token.getTokenSecret(),
                BankszamlaEgyenlegRestWrapper.class).getAktualis();
    }

    private NbDroidOAuthClient client() {
        return new NbDroidOAuthClient((NBUntrackedApplication) RuntimeEnvironment.getApplication());
    }

    private static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
