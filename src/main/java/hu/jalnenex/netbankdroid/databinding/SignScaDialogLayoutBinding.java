/*
 * Wraps the sign_sca_dialog_layout resource, whose root is a LinearLayout exposed through getRoot.
 * inflate builds the tree and hands its root to bind, which looks up a button panel, a spacer and
 * three buttons in a fixed order. bind either builds a holder whose final fields are all set or
 * throws a NullPointerException naming the first absent id.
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

import hu.jalnenex.netbankdroid.R;

public final class SignScaDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout buttonPanel;

    @NonNull
    public final Button requestCodewordButton;

    /**
     * bind treats this Space as required just like the buttons, so a layout without a view under
     * R.id.spacer fails to bind.
     */
    @NonNull
    public final Space spacer;

    @NonNull
    public final Button useCodewordButton;

    @NonNull
    public final Button verifyCodewordButton;

    private SignScaDialogLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout buttonPanel, @NonNull Button requestCodewordButton,
            @NonNull Space spacer, @NonNull Button useCodewordButton,
            @NonNull Button verifyCodewordButton) {
        this.rootView = rootView;
        this.buttonPanel = buttonPanel;
        this.requestCodewordButton = requestCodewordButton;
        this.spacer = spacer;
        this.useCodewordButton = useCodewordButton;
        this.verifyCodewordButton = verifyCodewordButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignScaDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignScaDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so parent only supplies layout parameters, and the returned view stays the
        // layout's own root; attaching is done by hand below and needs a non-null parent.
        View root = inflater.inflate(R.layout.sign_sca_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignScaDialogLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in this fixed order, and the first null ends the block, so the views
            // after it are never searched.
            LinearLayout buttonPanel = ViewBindings.findChildViewById(rootView, R.id.buttonPanel);
            if (buttonPanel == null) {
                id = R.id.buttonPanel;
                break missingId;
            }

            Button requestCodewordButton = ViewBindings.findChildViewById(rootView, R.id.requestCodewordButton);
            if (requestCodewordButton == null) {
                id = R.id.requestCodewordButton;
                break missingId;
            }

            Space spacer = ViewBindings.findChildViewById(rootView, R.id.spacer);
            if (spacer == null) {
                id = R.id.spacer;
                break missingId;
            }

            // The resource id is use_codeword_button while the field is useCodewordButton, and an
            // error message would show the id's spelling.
            Button useCodewordButton = ViewBindings.findChildViewById(rootView, R.id.use_codeword_button);
            if (useCodewordButton == null) {
                id = R.id.use_codeword_button;
                break missingId;
            }

            Button verifyCodewordButton = ViewBindings.findChildViewById(rootView, R.id.verifyCodewordButton);
            if (verifyCodewordButton == null) {
                id = R.id.verifyCodewordButton;
                break missingId;
            }

            // The cast comes last, so a root that is not a LinearLayout fails with
            // ClassCastException only after all five children were found.
            return new SignScaDialogLayoutBinding((LinearLayout) rootView, buttonPanel,
                    requestCodewordButton, spacer, useCodewordButton, verifyCodewordButton);
        }
        // Example: if buttonPanel and requestCodewordButton are found but spacer is not, id holds
        // R.id.spacer, and the message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
