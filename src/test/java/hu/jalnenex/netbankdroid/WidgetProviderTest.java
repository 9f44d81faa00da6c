package hu.jalnenex.netbankdroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * Issue 26: the home-screen widget.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetProviderTest {

    @Test
    public void withoutRegisteredUserShowsErrorLayout() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));

        int id = widgets.createWidget(WidgetProvider.class, R.layout.appwidget4);

        View view = widgets.getViewFor(id);
        assertEquals(context.getString(R.string.widget_no_user),
                ((TextView) view.findViewById(R.id.widget_error_message)).getText().toString());
        assertNull(view.findViewById(R.id.widget_balance));
    }
}
