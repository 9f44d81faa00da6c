/*
 * Robolectric runs one test per table row, inflating the named layout under the app theme inside a
 * throwaway parent. Rows with null call the generated binding class's static bind on the inflated
 * view. Rows with a string skip bind and instead check that each listed id exists and has the
 * listed type. The plain Application replaces the manifest's application class, so the app's own
 * startup does not run.
 */
package hu.jalnenex.netbankdroid;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Inflates each layout of the first half under the app theme and binds it through its binding
 * class, or, where the running code names views differently from the binding, finds the ids the
 * code looks up with their types ("Type id id; Type id").
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsPart1Test {

    /**
     * Each row becomes a separate run, named after its layout through {0}.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> layouts() {
        // Each row is {layout name, null or an id spec}; the spec is groups separated by "; ",
        // each a type name followed by ids of that type.
        return Arrays.asList(new Object[][]{
                {"activity_main", null},
                {"activity_wallet_mock", null},
                {"add_to_googlepay_button", null},
                {"alert_dialog_layout", null},
                {"app_bar_main", null},
                {"appwidget4", null},
                {"appwidget4_error", null},
                {"bankfiok_adatlap", "ImageView icon_bankfiok wheelchair MapButton; TextView bankfiok_nev bankfiok_cim Telefonszam Fax FiokUzlet NyitvaHetfo NyitvaEgyebHetfo NyitvaVasarnap NyitvaEgyebVasarnap; LinearLayout emptyHeaderLeft emptyHeaderRight emptyVasarnapLeft emptyVasarnapRight"},
                {"bankkartya_limit_modositas", null},
                {"bankkartya_limit_warning", null},
                {"bankkartya_limitek", null},
                {"bankkartyalista_main", null},
                {"betet_hirdetmeny_fejlec", null},
                {"betet_hirdetmeny_sor_honap", null},
                {"betet_hirdetmeny_sor_periodus", null},
                {"betet_kamat_layout", null},
                {"betetadat_layout", null},
                {"betetadat_sor_layout", null},
                {"betetlekotes_eredmeny_layout", "TextView LekotesVisszajelzesTextView; Button UjLekotesButton BetetekButton; ImageView LekotesVisszajelzesImage"},
                {"betetlekotes_webview_layout", null},
                {"betetlista_group", null},
                {"blue_list_item", null},
                {"blue_list_item_double_row", null},
                {"blue_list_item_tranzakcio_cardview", null},
                {"celmegtak_active_list", null},
                {"celmegtak_data_layout", null},
                {"celmegtak_inactive_list", null},
                {"celmegtak_pager", null},
                {"countdown_notification", null},
                {"delete_secid_dialog_layout", null},
                {"deviza_arfolyam_sor", null},
                {"deviza_kalkulator_header", null},
                {"deviza_valtott_sor", null},
                {"dialog_list", null},
                {"dialog_list_item", null},
                {"dialog_maintenance_list", "ListView dialog_listView; Button dialogButtonClose"},
                {"dialog_reminder_checkbox", null},
                {"dialog_title", null},
                {"divider", null},
                {"drawer_item_layout", null},
                {"eam_list_fragment", null},
                {"eam_pager_layout", null},
                {"egt_country_dropdown_item", "TextView textBig"},
                {"elerhetosegek", null},
                {"ertesiteseklista_main", null},
                {"fiok_atm", null},
                {"foglalaslista_main", null},
                {"fragment_betet_lista", null},
                {"fragment_customtextpush_viewer", null},
                {"fragment_fizkerpush_viewer", null},
                {"fragment_login", null},
                {"fragment_otp_viewer", null},
                {"fragment_pin", null},
                {"fragment_simple_text_push_viewer", null},
                {"fragment_table_codeword_push_viewer", null},
                {"fragment_table_otp_push_viewer", null},
                {"fragment_table_push_viewer", null},
                {"fragment_token_push_viewer", null},
                {"fragment_unknown_push_viewer", null},
                {"fullscreen_afr_result_layout", "com.google.android.material.button.MaterialButton topButton bottomButton; ImageView visszajelzesImage afrLogo; TextView visszajelzesTextView"},
                {"fullscreen_result_layout", "com.google.android.material.button.MaterialButton topButton bottomButton; ImageView visszajelzesImage; TextView visszajelzesTextView"},
        });
    }

    private final String layout;
    private final String codeIds;

    /**
     * Receives each row's two values in order.
     */
    public LayoutsPart1Test(String layout, String codeIds) {
        this.layout = layout;
        this.codeIds = codeIds;
    }

    @Test
    public void inflatesAndBinds() throws Exception {
        // The app theme lets theme attributes referenced in the layouts resolve during inflation.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // Resolves the layout by name at run time; a name with no resource gives 0, and inflating
        // 0 fails with a resource-not-found error.
        int layoutId = context.getResources().getIdentifier(layout, "layout", context.getPackageName());
        // The parent lets the root's layout parameters be built, while attachToRoot false keeps
        // root as the layout's own top view.
        View root = LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
        if (codeIds == null) {
            StringBuilder name = new StringBuilder("hu.jalnenex.netbankdroid.databinding.");
            // Builds the binding class name by capitalizing and joining the underscore-separated
            // parts, so bankkartya_limit_modositas becomes BankkartyaLimitModositasBinding.
            for (String part : layout.split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            try {
                // bind is static, hence the null receiver.
                Class.forName(name.append("Binding").toString()).getMethod("bind", View.class).invoke(null, root);
            } catch (InvocationTargetException e) {
                // Reflection wraps whatever bind throws; rethrowing the cause makes the run fail
                // with bind's own exception.
                throw (Exception) e.getCause();
            }
            return;
        }
        // For example, "TextView LekotesVisszajelzesTextView; Button UjLekotesButton
        // BetetekButton" gives two groups: one TextView id, then two Button ids.
        for (String group : codeIds.split("; ")) {
            String[] words = group.split(" ");
            // A bare name is taken from android.widget, while a dotted name such as the
            // MaterialButton one is used as is; an unknown class throws ClassNotFoundException.
            Class<?> type = Class.forName(words[0].contains(".") ? words[0] : "android.widget." + words[0]);
            for (int i = 1; i < words.length; i++) {
                // Ids are resolved by name in the app package, so a misspelled id gives 0 and the
                // lookup returns no view.
                View view = root.findViewById(context.getResources().getIdentifier(words[i], "id", context.getPackageName()));
                // The id word is the failure message, naming the lookup that came back empty.
                assertNotNull(words[i], view);
                // isInstance accepts subclasses, so a MaterialButton passes as a Button; the
                // message reports the class that was actually inflated.
                assertTrue(words[i] + " is " + view.getClass().getName(), type.isInstance(view));
            }
        }
    }
}
