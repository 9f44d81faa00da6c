/*
 * Holds typed, non-null references to the root card and the five named children of one inflated
 * blue_list_item_double_row item. Both inflate methods build the view tree and hand its root to
 * bind, which can also wrap a tree inflated elsewhere. bind either returns a complete binding or
 * throws for the first id it cannot find, so a caller never has to null-check these fields.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import hu.jalnenex.netbankdroid.R;

public final class BlueListItemDoubleRowBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, which the ViewBinding interface requires; every
     * public field below is a view found beneath this card.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ConstraintLayout blueItemConstraintLayout;

    @NonNull
    public final TextView bottomText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView topText;

    @NonNull
    public final ImageView watermark;

    /**
     * Only bind calls this, and only after every lookup has returned a view.
     */
    private BlueListItemDoubleRowBinding(@NonNull MaterialCardView rootView,
            @NonNull ConstraintLayout blueItemConstraintLayout, @NonNull TextView bottomText,
            @NonNull TextView timeText, @NonNull TextView topText, @NonNull ImageView watermark) {
        this.rootView = rootView;
        this.blueItemConstraintLayout = blueItemConstraintLayout;
        this.bottomText = bottomText;
        this.timeText = timeText;
        this.topText = topText;
        this.watermark = watermark;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static BlueListItemDoubleRowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the card is inflated detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlueListItemDoubleRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater build layout params for it, while false keeps the
        // view detached; the next line does the attaching, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.blue_list_item_double_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BlueListItemDoubleRowBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its resource id for the error message.
        int id;
        // A lookup that returns null breaks out at once, so later ids are never searched: with
        // timeText missing, topText and watermark are skipped and timeText is the id reported.
        missingId: {
            id = R.id.blueItemConstraintLayout;
            ConstraintLayout blueItemConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (blueItemConstraintLayout == null) {
                break missingId;
            }

            id = R.id.bottomText;
            TextView bottomText = ViewBindings.findChildViewById(rootView, id);
            if (bottomText == null) {
                break missingId;
            }

            id = R.id.timeText;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.topText;
            TextView topText = ViewBindings.findChildViewById(rootView, id);
            if (topText == null) {
                break missingId;
            }

            id = R.id.watermark;
            ImageView watermark = ViewBindings.findChildViewById(rootView, id);
            if (watermark == null) {
                break missingId;
            }

            // The cast holds only when the layout's root is a MaterialCardView; any other root
            // type throws ClassCastException here.
            return new BlueListItemDoubleRowBinding((MaterialCardView) rootView,
                    blueItemConstraintLayout, bottomText, timeText, topText, watermark);
        }
        // Only the break path reaches this point; getResourceName expands the int id into a name
        // of the form package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
