/*
 * Binds the zarolasadat_layout resource to typed fields: a ConstraintLayout root holding a
 * LinearLayout, an ImageView and a MaterialButton. Both inflate overloads end in bind, and callers
 * that already have an inflated view can call bind directly. bind looks up each child by id and
 * calls the private constructor only after all three are found, so every public field of a
 * returned binding is non-null. If a child is absent, bind throws instead of returning a partial
 * binding.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import hu.jalnenex.netbankdroid.R;

public final class ZarolasadatLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout adatReszletezo;

    @NonNull
    public final ImageView afrLogo;

    @NonNull
    public final MaterialButton downloadPdfButton;

    private ZarolasadatLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout adatReszletezo, @NonNull ImageView afrLogo,
            @NonNull MaterialButton downloadPdfButton) {
        this.rootView = rootView;
        this.adatReszletezo = adatReszletezo;
        this.afrLogo = afrLogo;
        this.downloadPdfButton = downloadPdfButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZarolasadatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZarolasadatLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach set to false even when attaching is requested, and is
        // added explicitly below. A non-null parent still supplies layout parameters for the root.
        View root = inflater.inflate(R.layout.zarolasadat_layout, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, which requires a non-null parent because
            // parent is dereferenced here without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZarolasadatLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup writes its id into id before searching, so when a lookup returns null the
        // break leaves id naming that view. The checks run in field order, so the first absent
        // view is the one reported.
        missingId: {
            id = R.id.adatReszletezo;
            LinearLayout adatReszletezo = ViewBindings.findChildViewById(rootView, id);
            if (adatReszletezo == null) {
                break missingId;
            }

            id = R.id.afrLogo;
            ImageView afrLogo = ViewBindings.findChildViewById(rootView, id);
            if (afrLogo == null) {
                break missingId;
            }

            id = R.id.downloadPdfButton;
            MaterialButton downloadPdfButton = ViewBindings.findChildViewById(rootView, id);
            if (downloadPdfButton == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new ZarolasadatLayoutBinding((ConstraintLayout) rootView, adatReszletezo,
                    afrLogo, downloadPdfButton);
        }
        // Turns the numeric id into its resource name, so a missing afrLogo is reported by its
        // full resource name rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
