/*
 * Gives typed, non-null access to the nine named views inside one inflated
 * blue_list_item_tranzakcio_cardview item, plus its RelativeLayout root. Both inflate methods turn
 * the layout into a view tree and pass its root to bind, which can also wrap a tree inflated
 * elsewhere. bind checks the ids one at a time in a fixed order and either returns a full binding
 * or throws for the first absent id, so no partly filled object is ever returned.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class BlueListItemTranzakcioCardviewBinding implements ViewBinding {
    /**
     * Private root, reached through getRoot; the other fields all point at views found below it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout NumericLayout;

    @NonNull
    public final TextView SmallText;

    @NonNull
    public final LinearLayout TextLayout;

    @NonNull
    public final TextView amountTextView;

    /**
     * This is a RelativeLayout like the root, but it is a separate view: findChildViewById
     * searches only the root's descendants, so the root itself can never satisfy the blueItem
     * lookup.
     */
    @NonNull
    public final RelativeLayout blueItem;

    @NonNull
    public final TextView devizaTextView;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView largeText;

    @NonNull
    public final ImageView watermark;

    /**
     * Private so that only bind can create an instance, after every lookup has passed; its
     * argument order matches the call there.
     */
    private BlueListItemTranzakcioCardviewBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout NumericLayout, @NonNull TextView SmallText,
            @NonNull LinearLayout TextLayout, @NonNull TextView amountTextView,
            @NonNull RelativeLayout blueItem, @NonNull TextView devizaTextView,
            @NonNull TextView label, @NonNull TextView largeText, @NonNull ImageView watermark) {
        this.rootView = rootView;
        this.NumericLayout = NumericLayout;
        this.SmallText = SmallText;
        this.TextLayout = TextLayout;
        this.amountTextView = amountTextView;
        this.blueItem = blueItem;
        this.devizaTextView = devizaTextView;
        this.label = label;
        this.largeText = largeText;
        this.watermark = watermark;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BlueListItemTranzakcioCardviewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the item is inflated detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlueListItemTranzakcioCardviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params; adding the view to it is done by hand below,
        // which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.blue_list_item_tranzakcio_cardview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BlueListItemTranzakcioCardviewBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its resource id for the error message.
        int id;
        // Nine lookups run in order from NumericLayout to watermark, and each stores its id before
        // searching. If amountTextView is missing, the break comes on the fourth lookup, and
        // blueItem through watermark are never searched.
        missingId: {
            // If rootView is not a ViewGroup, findChildViewById has no children to search and
            // returns null, so this first lookup fails and NumericLayout is the id reported.
            id = R.id.NumericLayout;
            LinearLayout NumericLayout = ViewBindings.findChildViewById(rootView, id);
            if (NumericLayout == null) {
                break missingId;
            }

            id = R.id.SmallText;
            TextView SmallText = ViewBindings.findChildViewById(rootView, id);
            if (SmallText == null) {
                break missingId;
            }

            id = R.id.TextLayout;
            LinearLayout TextLayout = ViewBindings.findChildViewById(rootView, id);
            if (TextLayout == null) {
                break missingId;
            }

            id = R.id.amountTextView;
            TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
            if (amountTextView == null) {
                break missingId;
            }

            id = R.id.blueItem;
            RelativeLayout blueItem = ViewBindings.findChildViewById(rootView, id);
            if (blueItem == null) {
                break missingId;
            }

            id = R.id.devizaTextView;
            TextView devizaTextView = ViewBindings.findChildViewById(rootView, id);
            if (devizaTextView == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.largeText;
            TextView largeText = ViewBindings.findChildViewById(rootView, id);
            if (largeText == null) {
                break missingId;
            }

            id = R.id.watermark;
            ImageView watermark = ViewBindings.findChildViewById(rootView, id);
            if (watermark == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root; a different root type throws
            // ClassCastException here even though all nine children were found.
            return new BlueListItemTranzakcioCardviewBinding((RelativeLayout) rootView,
                    NumericLayout, SmallText, TextLayout, amountTextView, blueItem,
                    devizaTextView, label, largeText, watermark);
        }
        // Reached only by break; getResourceName gives the full package:id/entry name of the view
        // that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
