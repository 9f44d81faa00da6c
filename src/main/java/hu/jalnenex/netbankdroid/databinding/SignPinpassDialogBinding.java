/*
 * Wraps the sign_pinpass_dialog resource. inflate builds the view tree, and bind looks up the text
 * field, its input layout and the verify button. It returns a holder only when all three exist and
 * otherwise throws a NullPointerException naming the first absent id.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.components.ClearableTextInputText;

public final class SignPinpassDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the app's own ClearableTextInputText, so a view of another class under this id
     * makes the assignment in bind fail with ClassCastException.
     */
    @NonNull
    public final ClearableTextInputText pinPassEditText;

    @NonNull
    public final TextInputLayout pinPassLayout;

    @NonNull
    public final Button verifyPinPassButton;

    private SignPinpassDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ClearableTextInputText pinPassEditText, @NonNull TextInputLayout pinPassLayout,
            @NonNull Button verifyPinPassButton) {
        this.rootView = rootView;
        this.pinPassEditText = pinPassEditText;
        this.pinPassLayout = pinPassLayout;
        this.verifyPinPassButton = verifyPinPassButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignPinpassDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignPinpassDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so parent only supplies layout parameters, and attaching is done by hand
        // below; attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.sign_pinpass_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignPinpassDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Here id is written only in the branch that breaks, and every breaking branch writes it.
        // That gives the message its id and satisfies definite assignment for the read after the
        // block.
        missingId: {
            ClearableTextInputText pinPassEditText = ViewBindings.findChildViewById(rootView, R.id.pinPassEditText);
            if (pinPassEditText == null) {
                id = R.id.pinPassEditText;
                break missingId;
            }

            TextInputLayout pinPassLayout = ViewBindings.findChildViewById(rootView, R.id.pinPassLayout);
            if (pinPassLayout == null) {
                id = R.id.pinPassLayout;
                break missingId;
            }

            Button verifyPinPassButton = ViewBindings.findChildViewById(rootView, R.id.verifyPinPassButton);
            if (verifyPinPassButton == null) {
                id = R.id.verifyPinPassButton;
                break missingId;
            }

            // The cast comes last, so a root that is not a ConstraintLayout fails with
            // ClassCastException only after all three lookups succeed.
            return new SignPinpassDialogBinding((ConstraintLayout) rootView, pinPassEditText,
                    pinPassLayout, verifyPinPassButton);
        }
        // Example: if pinPassEditText is found but pinPassLayout is not, the block exits at the
        // second check, verifyPinPassButton is never searched, and the message ends with the
        // resource name of R.id.pinPassLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
