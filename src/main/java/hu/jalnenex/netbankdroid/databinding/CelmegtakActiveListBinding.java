/*
 * Binds one inflated celmegtak_active_list tree: a FrameLayout root holding a RecyclerView, a
 * ScrollView, an ImageView, a Button, three TextViews and an included progress layout. inflate
 * builds the tree and passes the root to bind, which looks up the eight ids in order and throws
 * for the first one absent. The progress id is treated differently from the rest: its view is
 * found like the others and then wrapped by ProgressLayoutBinding.bind, so this binding exposes a
 * nested binding rather than a plain view.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class CelmegtakActiveListBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot; each public field refers to something found beneath it.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView celmegtakEmptyImage;

    @NonNull
    public final TextView celmegtakEmptyText;

    @NonNull
    public final TextView celmegtakEmptyTitle;

    @NonNull
    public final ScrollView celmegtakEmptyView;

    @NonNull
    public final TextView celmegtakError;

    @NonNull
    public final RecyclerView celmegtakList;

    @NonNull
    public final Button celmegtakNetbankButton;

    /**
     * Built in bind from the view found under R.id.progress, so callers reach the included layout
     * through this nested binding rather than through a View field.
     */
    @NonNull
    public final ProgressLayoutBinding progress;

    /**
     * Private so that only bind, after all eight lookups have succeeded, can create an instance.
     */
    private CelmegtakActiveListBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView celmegtakEmptyImage, @NonNull TextView celmegtakEmptyText,
            @NonNull TextView celmegtakEmptyTitle, @NonNull ScrollView celmegtakEmptyView,
            @NonNull TextView celmegtakError, @NonNull RecyclerView celmegtakList,
            @NonNull Button celmegtakNetbankButton, @NonNull ProgressLayoutBinding progress) {
        this.rootView = rootView;
        this.celmegtakEmptyImage = celmegtakEmptyImage;
        this.celmegtakEmptyText = celmegtakEmptyText;
        this.celmegtakEmptyTitle = celmegtakEmptyTitle;
        this.celmegtakEmptyView = celmegtakEmptyView;
        this.celmegtakError = celmegtakError;
        this.celmegtakList = celmegtakList;
        this.celmegtakNetbankButton = celmegtakNetbankButton;
        this.progress = progress;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CelmegtakActiveListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CelmegtakActiveListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs the root's layout params; the explicit addView below does the
        // attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.celmegtak_active_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CelmegtakActiveListBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its resource id for the error message.
        int id;
        // Each check stores its id and then searches; a null result breaks out straight away, so
        // the return at the end of this block runs only when all eight views were found. For
        // example, a missing celmegtak_error stops the search before celmegtakList, the button and
        // progress are looked up.
        missingId: {
            id = R.id.celmegtak_empty_image;
            ImageView celmegtakEmptyImage = ViewBindings.findChildViewById(rootView, id);
            if (celmegtakEmptyImage == null) {
                break missingId;
            }

            id = R.id.celmegtak_empty_text;
            TextView celmegtakEmptyText = ViewBindings.findChildViewById(rootView, id);
            if (celmegtakEmptyText == null) {
                break missingId;
            }

            id = R.id.celmegtak_empty_title;
            TextView celmegtakEmptyTitle = ViewBindings.findChildViewById(rootView, id);
            if (celmegtakEmptyTitle == null) {
                break missingId;
            }

            id = R.id.celmegtak_empty_view;
            ScrollView celmegtakEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (celmegtakEmptyView == null) {
                break missingId;
            }

            id = R.id.celmegtak_error;
            TextView celmegtakError = ViewBindings.findChildViewById(rootView, id);
            if (celmegtakError == null) {
                break missingId;
            }

            id = R.id.celmegtakList;
            RecyclerView celmegtakList = ViewBindings.findChildViewById(rootView, id);
            if (celmegtakList == null) {
                break missingId;
            }

            id = R.id.celmegtak_netbank_button;
            Button celmegtakNetbankButton = ViewBindings.findChildViewById(rootView, id);
            if (celmegtakNetbankButton == null) {
                break missingId;
            }

            id = R.id.progress;
            // Looked up as a plain View, because only its presence is checked here; the typing is
            // left to the nested bind below.
            View progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            // Runs only after the progress view was found, so a missing progress id is reported by
            // this method; anything ProgressLayoutBinding.bind itself rejects is raised from that
            // call instead.
            ProgressLayoutBinding binding_progress = ProgressLayoutBinding.bind(progress);

            // The cast needs the layout's root to be a FrameLayout; another root type throws
            // ClassCastException even after every lookup has passed.
            return new CelmegtakActiveListBinding((FrameLayout) rootView, celmegtakEmptyImage,
                    celmegtakEmptyText, celmegtakEmptyTitle, celmegtakEmptyView, celmegtakError,
                    celmegtakList, celmegtakNetbankButton, binding_progress);
        }
        // Only the break path gets here; getResourceName turns the int id into a package:id/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
