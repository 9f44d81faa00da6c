package hu.jalnenex.netbankdroid.jobs;

import hu.jalnenex.netbankdroid.host.Phone;
import hu.jalnenex.stubserver.StubServerRule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    @ClassRule
    public static StubServerRule server = new StubServerRule();

    @Test
    public void probe() throws Exception {
        Phone phone = new Phone(System.out, null).launch();
        phone.tap("loginBtnNetbank").idle();
        phone.type("login", "teszt.elek").type("jelszo", "Jelszo123").tap("belepes").idle();
        phone.screen();
        System.out.println("PUSHES " + System.getProperties().get(Phone.PUSHES));
    }
}
