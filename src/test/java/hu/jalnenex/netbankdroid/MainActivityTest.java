package hu.jalnenex.netbankdroid;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import hu.jalnenex.netbankdroid.fragments.LoginFragment;

/**
 * The launcher activity starts a first run on the login screen, where the user chooses
 * the live bank or the demo.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void firstRunShowsLiveOrDemoChoice() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.getActiveFragment() instanceof LoginFragment);
        View live = activity.findViewById(R.id.loginBtnNetbank);
        View demo = activity.findViewById(R.id.loginBtnDemo);
        assertNotNull(live);
        assertNotNull(demo);
        assertTrue(live.isShown());
        assertTrue(demo.isShown());
    }
}
