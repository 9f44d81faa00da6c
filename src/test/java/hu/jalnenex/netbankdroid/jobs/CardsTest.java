package hu.jalnenex.netbankdroid.jobs;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.enums.KartyaLetiltasOkaEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Issue 16: the card screen's rules. */
@RunWith(RobolectricTestRunner.class)
public class CardsTest {

    /** The reason list's row i blocks with reason i: the list follows the enum's order. */
    @Test
    public void blockReasonListFollowsTheReasonOrder() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        String[] list = res.getStringArray(R.array.BankkartyaLetiltasOkaLista);
        int[] names = {R.string.BankcardBlockingReasonEnum_0, R.string.BankcardBlockingReasonEnum_1, R.string.BankcardBlockingReasonEnum_2};
        assertEquals(KartyaLetiltasOkaEnum.values().length, list.length);
        for (KartyaLetiltasOkaEnum oka : KartyaLetiltasOkaEnum.values()) {
            assertEquals(res.getString(names[oka.ordinal()]), list[oka.ordinal()]);
        }
    }
}
