package hu.jalnenex.netbankdroid.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.tapandpay.TapAndPay;
import com.google.android.gms.tapandpay.issuer.TokenInfo;

import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.NBUntrackedApplication;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.fragments.GPaySplashScreenFragment;
import hu.jalnenex.netbankdroid.fragments.controllers.login.TokenController;
import hu.jalnenex.netbankdroid.fragments.szamlainfo.SzamlaInfoListaFragment;
import hu.jalnenex.netbankdroid.gpay.GPayTokenData;
import hu.jalnenex.netbankdroid.host.Phone;
import hu.jalnenex.netbankdroid.tools.DroidToolsKt;
import hu.jalnenex.netbankdroid.viewmodels.CardTokenizationViewmodel;
import hu.jalnenex.oauthclient.NbDroidOAuthClient;
import hu.jalnenex.oauthclient.TokenData;
import hu.jalnenex.restlib.dto.response.TokenizalhatoKartyaRest;
import hu.jalnenex.restlib.dto.response.wrappers.BankkartyaWrapper;
import hu.jalnenex.stubserver.StubServerRule;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Google Pay: the offer after the login adds a card the wallet lacks and its "don't
 * show again" sticks, the banner from the bank shows on the accounts, and the card screen adds a
 * card and shows it as in the wallet (the TapAndPay stand-in), against the bank's stand-in server;
 * then the rules it rests on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GooglePayTest {

    @ClassRule
    public static StubServerRule server = new StubServerRule();

    private static final String PASSWORD = "Tarca1234";

    private Phone phone;

    @Test
    public void googlePayFromTheStart() throws Exception {
        phone = new Phone(new PrintStream(OutputStream.nullOutputStream()), null);
        Steps.throughSmsCheck(phone, PASSWORD);
        refuseNotifications();

        // The offer: the bank's text and the two cards that can be added; one is added.
        assertEquals("Mostantól telefonjával is fizethet.", text("GPaySplashText"));
        assertEquals(List.of(5001, 5003), offered());
        phone.tap("5555 4444 3333 2222").tap("addToGpayButton").idle();
        assertTrue(text("introDialogText").contains("**** **** **** 2222"));
        List<TokenInfo> wallet = wallet();
        assertEquals(1, wallet.size());
        assertEquals("2222", wallet.get(0).getFpanLastFour());
        assertEquals(List.of(wallet.get(0).getIssuerTokenId()), card(5003).getBankkartyaTokenek());
        phone.tap(main().getString(R.string.OK)).idle();

        // The accounts, with the bank's banner.
        assertTrue(main().getActiveFragment() instanceof SzamlaInfoListaFragment);
        assertEquals("Fizessen telefonjával: adja hozzá kártyáját a Google Wallethez.", text("gpayBannerTextView"));

        // The next login offers only the card not yet in the wallet; "don't show again".
        pinLogin();
        assertEquals(List.of(5001), offered());
        phone.tap("gPayDontShowButton").idle();
        assertTrue(main().getActiveFragment() instanceof SzamlaInfoListaFragment);

        // It sticks: the login after that goes straight to the accounts.
        pinLogin();
        assertTrue(main().getActiveFragment() instanceof SzamlaInfoListaFragment);

        // The card screen: the card added shows as in the wallet; the other one is added here.
        phone.drawer().tap(main().getString(R.string.menu_bankkartyak)).idle();
        page(1);
        assertNotNull(phone.view("addedToGPayLayout"));
        assertNull(phone.view("g_pay_button_bankkartya_fragment"));
        page(0);
        assertNull(phone.view("addedToGPayLayout"));
        phone.tap("g_pay_button_bankkartya_fragment").idle();
        assertTrue(text("introDialogText").contains("**** **** **** 1111"));
        phone.tap(main().getString(R.string.OK)).idle();
        assertNotNull(phone.view("addedToGPayLayout"));
        assertNull(phone.view("g_pay_button_bankkartya_fragment"));
        wallet = wallet();
        assertEquals(2, wallet.size());
        assertEquals(List.of(wallet.get(1).getIssuerTokenId()), card(5001).getBankkartyaTokenek());
    }

    /** Only a card whose own token the wallet holds counts as in the wallet. */
    @Test
    public void sameTokenFilter() {
        List<GPayTokenData> wallet = List.of(new GPayTokenData("DPAN1", 5, "1111"));
        assertTrue(DroidToolsKt.Companion.hasSameToken(List.of("DPAN0", "DPAN1"), wallet));
        assertFalse(DroidToolsKt.Companion.hasSameToken(List.of("DPAN2"), wallet));
        assertFalse(DroidToolsKt.Companion.hasSameToken(List.of(), wallet));
        assertFalse(DroidToolsKt.Companion.hasSameToken(List.of("DPAN1"), List.of()));
    }

    /** The bank refuses the TAV of a card that cannot be added: the app has the bank's reason to show. */
    @Test
    public void refusedTavCall() throws Exception {
        phone = new Phone(new PrintStream(OutputStream.nullOutputStream()), null);
        Steps.register(phone, PASSWORD);
        CardTokenizationViewmodel vm = new ViewModelProvider(main()).get(CardTokenizationViewmodel.class);
        vm.downloadTAV(5002);
        phone.idle();
        String reason = main().getResources().getStringArray(R.array.TokenizationTAVLongMessage)[0];
        assertEquals(new CardTokenizationViewmodel.TAVDownloadState.Error(reason), vm.getTAVResult().getValue());
    }

    // ---- steps ---------------------------------------------------------------------------------

    private void refuseNotifications() throws Exception {
        if (phone.activity().findViewById(R.id.notificationRequestRefusedButton) != null) {
            phone.tap("notificationRequestRefusedButton").idle();
        }
    }

    /** The user closes the app, starts it again and gives the password. */
    private void pinLogin() throws Exception {
        main().finish();
        phone.idle();
        phone.launch().idle();
        phone.type("pinPass", PASSWORD).tap("validatePIN").idle();
        refuseNotifications();
    }

    /** The cards the Google Pay offer lists. */
    private List<Integer> offered() {
        return ((GPaySplashScreenFragment) main().getActiveFragment()).getKartyak().stream().map(TokenizalhatoKartyaRest::getKod)
                .collect(Collectors.toList());
    }

    private List<TokenInfo> wallet() {
        return TapAndPay.getClient(main()).listTokens().getResult();
    }

    private void page(int i) {
        ((ViewPager) phone.view("KartyaViewPager")).setCurrentItem(i);
        phone.idle();
    }

    private MainActivity main() {
        return (MainActivity) phone.activity();
    }

    private String text(String id) {
        View v = phone.view(id);
        assertNotNull("shown: " + id, v);
        return ((TextView) v).getText().toString();
    }

    /** The card as the bank holds it. */
    private hu.jalnenex.restlib.dto.response.BankkartyaRest card(int kod) throws Exception {
        TokenData token = TokenController.getAccessTokenData();
        return new NbDroidOAuthClient((NBUntrackedApplication) RuntimeEnvironment.getApplication())
                .signAndSendRequest(Steps.REST + "bankkartya/" + kod, token.getToken(), token.getTokenSecret(), BankkartyaWrapper.class).getBankkartya();
    }
}
