/*
 * Wraps the sign_secid_dialog resource in a holder for its button panel, three buttons, a text
 * input layout, its edit text and a spacer. inflate builds the tree and passes the root to bind,
 * which looks up each child by id in a fixed order. bind returns a holder only when every lookup
 * succeeds, and otherwise it throws a NullPointerException naming the first absent id.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import hu.jalnenex.netbankdroid.R;

public final class SignSecidDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout buttonPanel;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button codewordButton;

    @NonNull
    public final Button signButton;

    /**
     * signEditLayout and signEditText are looked up separately, each by its own id, so both need
     * ids in the layout; the search reaches nested views, so one may sit inside the other.
     */
    @NonNull
    public final TextInputLayout signEditLayout;

    @NonNull
    public final TextInputEditText signEditText;

    @NonNull
    public final Space spacer;

    private SignSecidDialogBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout buttonPanel, @NonNull Button cancelButton,
            @NonNull Button codewordButton, @NonNull Button signButton,
            @NonNull TextInputLayout signEditLayout, @NonNull TextInputEditText signEditText,
            @NonNull Space spacer) {
        this.rootView = rootView;
        this.buttonPanel = buttonPanel;
        this.cancelButton = cancelButton;
        this.codewordButton = codewordButton;
        this.signButton = signButton;
        this.signEditLayout = signEditLayout;
        this.signEditText = signEditText;
        this.spacer = spacer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignSecidDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignSecidDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns the layout's own root and parent only supplies
        // layout parameters.
        View root = inflater.inflate(R.layout.sign_secid_dialog, parent, false);
        // Attaching by hand; with a null parent this call throws NullPointerException, so
        // attachToParent true requires a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignSecidDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // R.id.buttonPanel and R.id.spacer are the same ids SignScaDialogLayoutBinding looks
            // up. Each lookup searches only the root passed in, so the two layouts do not
            // interfere.
            LinearLayout buttonPanel = ViewBindings.findChildViewById(rootView, R.id.buttonPanel);
            if (buttonPanel == null) {
                id = R.id.buttonPanel;
                break missingId;
            }

            Button cancelButton = ViewBindings.findChildViewById(rootView, R.id.cancelButton);
            if (cancelButton == null) {
                id = R.id.cancelButton;
                break missingId;
            }

            Button codewordButton = ViewBindings.findChildViewById(rootView, R.id.codewordButton);
            if (codewordButton == null) {
                id = R.id.codewordButton;
                break missingId;
            }

            Button signButton = ViewBindings.findChildViewById(rootView, R.id.signButton);
            if (signButton == null) {
                id = R.id.signButton;
                break missingId;
            }

            TextInputLayout signEditLayout = ViewBindings.findChildViewById(rootView, R.id.signEditLayout);
            if (signEditLayout == null) {
                id = R.id.signEditLayout;
                break missingId;
            }

            TextInputEditText signEditText = ViewBindings.findChildViewById(rootView, R.id.signEditText);
            if (signEditText == null) {
                id = R.id.signEditText;
                break missingId;
            }

            // The spacer is checked last, so it is reported only when every button and both input
            // views were found.
            Space spacer = ViewBindings.findChildViewById(rootView, R.id.spacer);
            if (spacer == null) {
                id = R.id.spacer;
                break missingId;
            }

            // The cast comes last, so a root that is not a LinearLayout fails with
            // ClassCastException only after all seven children were found.
            return new SignSecidDialogBinding((LinearLayout) rootView, buttonPanel, cancelButton,
                    codewordButton, signButton, signEditLayout, signEditText, spacer);
        }
        // Example: if signButton is absent, the block exits at the fourth check with id set to
        // R.id.signButton, signEditLayout and the later views are never searched, and the message
        // ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
