/*
 * A parameterized Robolectric test that inflates each listed layout under the app theme and checks
 * it in one of two ways. Rows with null call the generated binding class's static bind on the
 * inflated root. Rows with an array skip bind and instead check that each given id exists in the
 * inflated tree and is an instance of its paired class. These ids come from R.id, so a removed id
 * breaks compilation instead of failing a run. Binding failures become AssertionErrors prefixed
 * with the layout name.
 */
package hu.jalnenex.netbankdroid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Collection;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Inflates each layout of part 2 under the app theme and binds it through its binding class, so a
 * missing or mistyped view fails. Where the running code looks a view up under another name than
 * the binding, the code's ids and types are checked instead.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LayoutsPart2Test {

    /**
     * Each row runs as its own test, named after its layout.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> layouts() {
        // Each row is {layout name, null or a flat array of alternating Class and R.id values}. A
        // pair such as View.class with R.id.actionButton only proves the id exists, since every
        // view is a View.
        return Arrays.asList(new Object[][] {
                {"gpay_banner", null},
                {"gpay_tokenized_dialog", null},
                {"grey_rounded_message_layout", null},
                {"info_adatlap", new Object[] {
                        TextView.class, R.id.info_title, TextView.class, R.id.info_message,
                        ImageView.class, R.id.logo, View.class, R.id.actionButton}},
                {"login_demo_eles", null},
                {"login_set_pin_or_password", null},
                {"login_token", null},
                {"login_tokenauthorizelayout", null},
                {"login_wave", null},
                {"main_alert_dialog_layout", null},
                {"maintenance_message_layout", null},
                {"maintenance_message_list_item", null},
                {"menu_item_base_layout", null},
                {"messaging_details", null},
                {"nav_header_main", null},
                {"new_transfer_from_item", null},
                {"new_transfer_step_from", new Object[] {
                        TextView.class, R.id.stepName, TextView.class, R.id.errorMessage,
                        RecyclerView.class, R.id.sourceAccountsRecycleView,
                        View.class, R.id.progress_layout}},
                {"new_transfer_step_summary", null},
                {"new_transfer_step_summary_ticket_layout", new Object[] {
                        LinearLayout.class, R.id.ticketLayout,
                        MaterialCardView.class, R.id.amountLayout,
                        RelativeLayout.class, R.id.fromLayout,
                        RelativeLayout.class, R.id.fromLayoutPic,
                        RelativeLayout.class, R.id.toLayout,
                        RelativeLayout.class, R.id.toLayoutPic,
                        ConstraintLayout.class, R.id.whenLayout,
                        LinearLayout.class, R.id.whyLayout, TextView.class, R.id.sourceAccount,
                        ImageView.class, R.id.sourceAccountPartnerImage,
                        TextView.class, R.id.sourceAccountPartnerName,
                        TextView.class, R.id.beneficiaryPartnerAccount,
                        ImageView.class, R.id.beneficiaryPartnerImage,
                        TextView.class, R.id.beneficiaryPartnerName, TextView.class, R.id.amount,
                        TextView.class, R.id.currency, TextView.class, R.id.schemeOverMaxAmount,
                        TextView.class, R.id.semaSCARequiredMessage, TextView.class, R.id.date,
                        TextView.class, R.id.dateDayName, TextView.class, R.id.dayWhenSigned,
                        TextView.class, R.id.information,
                        CheckBox.class, R.id.saveBeneficiaryCheckBox,
                        LinearLayout.class, R.id.bankruptcy,
                        CheckBox.class, R.id.bankruptcyProceedingsCheckbox,
                        TextView.class, R.id.errorbankruptcyProceedingsCheckbox,
                        LinearLayout.class, R.id.sendTransferLayout,
                        TextView.class, R.id.sendTransfer,
                        LinearLayout.class, R.id.signButtonsLayout,
                        LinearLayout.class, R.id.signButtonsLayoutClone,
                        LinearLayout.class, R.id.signTransfer, LinearLayout.class, R.id.signLater,
                        LinearLayout.class, R.id.deleteTransfer}},
                {"new_transfer_step_title", null},
                {"new_transfer_step_when", null},
                {"new_transfer_to_item", null},
                {"new_transfer_to_new_partner_item", null},
                {"otp_data_list_item", null},
                {"partner_szamla_spinner_item_layout", null},
                {"partner_szamla_spinner_layout", null},
                {"partner_szamla_valaszto", null},
                {"partnerszamlavalaszto_simple", null},
                {"partnerszamlavalaszto_spinner_dropdown_item", new Object[] {
                        TextView.class, R.id.bankszamlaPartnerMegnevezes,
                        TextView.class, R.id.bankszamlaMegnevezes}},
                {"partnerszamlavalaszto_spinner_item", new Object[] {
                        TextView.class, R.id.bankszamlaPartnerMegnevezes,
                        TextView.class, R.id.bankszamlaMegnevezes}},
                {"plant_wave", null},
                {"progress_layout", null},
                {"progress_layout_circle", null},
                {"progress_layout_small_card_white", null},
                {"progress_layout_small_text_gravity_right", null},
                {"progress_overlay", null},
                {"request_notification_permission_fragment", new Object[] {
                        MaterialButton.class, R.id.notificationRequestAllowedButton,
                        MaterialButton.class, R.id.notificationRequestRefusedButton}},
                {"sca_codeword_view", null},
                {"sec_id_result_layout", null},
                {"sec_id_title_list_item", null},
                {"secondary_details", null},
                {"secondary_id_blue_list_item", null},
                {"secondary_id_details_dialog", null},
                {"secondary_id_email_input", null},
                {"secondary_id_identifier_list", null},
                {"secondary_id_phone_number_layout", null},
                {"secondary_identifier_list", null},
                {"sema_lista_main", null},
                {"sign_sca_dialog_layout", null},
                {"sign_secid_dialog", null},
                {"sign_transaction_fingerprint_layout", null},
                {"simple_textview_spinner_double_large_small_item_layout", null},
                {"simple_textview_spinner_item_layout", null},
                {"spinner_dropdown_view", null},
                {"spinner_item_layout", null},
                {"spinner_item_narrow_layout", null},
                {"spinner_layout", null},
                {"spinner_narrow_layout", null},
                {"szamla_spinner_item_layout", null},
                {"szamla_spinner_layout", null},
                {"szamlaadat_fejlec", null},
                {"szamlaelemlayout", null},
                {"szamlagyorsinfolista_main", null},
                {"szamlagyorsinfolista_szamlalista", null},
                {"szamlapanel_layout", null},
                {"szurofeltetel_chip", null},
                {"table_row_divider", null},
                {"transfer_table", null},
                {"tranzakcio_header", new Object[] {
                        TextView.class, R.id.UtalasAdatMegnevezesTextView,
                        TextView.class, R.id.UtalasDatumTextView,
                        TextView.class, R.id.SzamlaTulajdonos, TextView.class, R.id.amountTextView,
                        TextView.class, R.id.devizaJelTextView}},
                {"tranzakcioadat_layout", null},
                {"tranzakcioadat_sor_layout", null},
                {"varakozo_tranzakciok_lista_main", null},
                {"widget_progress_layout", null},
                {"zarolasadat_layout", null},
                {"zarolaslista_main", null},
        });
    }

    /**
     * Used both to read the R.layout field and to derive the binding class name.
     */
    private final String layout;
    /**
     * Expected to have an even length: each even index holds a Class and the next index holds its
     * id as an Integer.
     */
    private final Object[] codeIds;

    /**
     * Receives each row's two values in order.
     */
    public LayoutsPart2Test(String layout, Object[] codeIds) {
        this.layout = layout;
        this.codeIds = codeIds;
    }

    @Test
    public void inflatesAndBinds() throws Exception {
        // The theme wrapper lets the layouts' theme attributes resolve during inflation.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // Reads the layout id from the R.layout field of the same name; a name without a field
        // throws NoSuchFieldException before anything is inflated.
        int id = R.layout.class.getField(layout).getInt(null);
        // A <merge> layout inflates into its parent, which its binding then takes as root.
        LinearLayout parent = new LinearLayout(context);
        // Only sca_codeword_view is matched here; inflating a merge layout without attaching
        // throws an InflateException, so another merge layout would need adding to this
        // comparison.
        boolean merge = layout.equals("sca_codeword_view");
        // With attachToRoot true, inflate returns the parent itself; otherwise root is the
        // layout's own top view.
        View root = LayoutInflater.from(context).inflate(id, parent, merge);
        if (codeIds != null) {
            // Steps two at a time: codeIds[i] is the expected class and codeIds[i + 1] is its id.
            for (int i = 0; i < codeIds.length; i += 2) {
                // Searches from root downward, so the id must be in this layout or in a layout it
                // includes.
                View view = root.findViewById((Integer) codeIds[i + 1]);
                // Turns the int id back into its entry name for messages, for example
                // "info_adatlap lacks logo".
                String name = context.getResources().getResourceEntryName((Integer) codeIds[i + 1]);
                assertNotNull(layout + " lacks " + name, view);
                // On a type mismatch the message names the class found, for example
                // "tranzakcio_header: amountTextView is android.widget.ImageView".
                assertTrue(layout + ": " + name + " is " + view.getClass().getName(),
                        ((Class<?>) codeIds[i]).isInstance(view));
            }
            // Array rows never reach the binding check.
            return;
        }
        StringBuilder binding = new StringBuilder("hu.jalnenex.netbankdroid.databinding.");
        // Capitalizes and joins the underscore-separated parts, so new_transfer_step_when becomes
        // NewTransferStepWhenBinding in the databinding package.
        for (String part : layout.split("_")) {
            binding.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            // Static bind is called with a null receiver; a missing Binding class throws
            // ClassNotFoundException, which propagates as is.
            Class.forName(binding.append("Binding").toString())
                    .getMethod("bind", View.class).invoke(null, root);
        } catch (InvocationTargetException e) {
            // Unwraps the reflective wrapper and prefixes the layout name, so the report shows
            // which row failed and keeps bind's exception as the cause.
            throw new AssertionError(layout + ": " + e.getCause(), e.getCause());
        }
    }
}
