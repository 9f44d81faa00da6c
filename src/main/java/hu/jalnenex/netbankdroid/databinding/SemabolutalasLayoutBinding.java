/*
 * Wraps the semabolutalas_layout resource in a typed holder. inflate turns the layout into a view
 * tree and hands its root to bind, which looks up every required child by resource id and builds
 * the holder only when all of them exist. Each child is exposed as a public final field, and the
 * root through getRoot, so callers reach views without their own findViewById calls. Three
 * children are roots of included layouts and are exposed as nested bindings, not as plain views.
 * Any absent child stops bind with a NullPointerException naming that child's resource id, so a
 * half-filled holder is never created.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.components.PartnerSzamlaValaszto;

/**
 * Instances do not change once built. Every field is final and set once by the private
 * constructor, which only bind calls, so a caller holding an instance can rely on each field being
 * non-null.
 */
public final class SemabolutalasLayoutBinding implements ViewBinding {
    /**
     * Kept private and typed as RelativeLayout because bind casts the view it receives to that
     * type; getRoot is the only way to reach it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView DatumIcon;

    @NonNull
    public final TextView ElerhetoEgyenlegLabel;

    @NonNull
    public final TextView HUFTextView;

    @NonNull
    public final ImageView KozlemenyIcon;

    @NonNull
    public final ImageView OsszegIcon;

    /**
     * The field shares its name with its type, which Java allows because type names and variable
     * names are resolved by context.
     */
    @NonNull
    public final PartnerSzamlaValaszto PartnerSzamlaValaszto;

    @NonNull
    public final TextView SemaEllenPartnerTextView;

    @NonNull
    public final TextView SemaEllenSzamlaTextView;

    @NonNull
    public final TextView SemaForrasSzamlaEgyenlegTextView;

    @NonNull
    public final TextView SemaForrasszamlaLabel;

    @NonNull
    public final TextView SemaInditasEllenoldalLabel;

    @NonNull
    public final TextView SemaInditasKozlemenyLabel;

    @NonNull
    public final TextView SemaInditasOsszegErteknapLabel;

    @NonNull
    public final EditText SemaKozlemenyNoteEditor;

    @NonNull
    public final EditText SemaOsszegEditText;

    @NonNull
    public final Button atutalasButton;

    @NonNull
    public final EditText ertekNapEditText;

    /**
     * A nested binding rather than a view: the included layout's inner views are reached through
     * this object's fields.
     */
    @NonNull
    public final ProgressLayoutSmallTextGravityRightBinding erteknapProgress;

    @NonNull
    public final ScrollView feladasutanScrollView;

    /**
     * Same binding type as erteknapProgress but a separate instance, bound to a different included
     * root, so the two can be changed independently.
     */
    @NonNull
    public final ProgressLayoutSmallTextGravityRightBinding forrasSzamlaEgyenlegProgress;

    /**
     * Uses ProgressLayoutBinding, a different binding type from the other two progress fields, so
     * its members come from that class.
     */
    @NonNull
    public final ProgressLayoutBinding osszesitoProgress;

    /**
     * The field name is the camel-case form of the resource id p2r_rogzito that bind looks up.
     */
    @NonNull
    public final SwipeRefreshLayout p2rRogzito;

    @NonNull
    public final LinearLayout rogzitoContentLayout;

    @NonNull
    public final ScrollView rogzitoScrollView;

    @NonNull
    public final RelativeLayout semaErteknapLayout;

    @NonNull
    public final RelativeLayout semaKozlemenyLayout;

    @NonNull
    public final RelativeLayout semaOsszegLayout;

    @NonNull
    public final Button szamlainfoButton;

    @NonNull
    public final Button topButton;

    @NonNull
    public final ViewFlipper viewFlipper;

    @NonNull
    public final ImageView visszajelzesImage;

    @NonNull
    public final TextView visszajelzesTextView;

    private SemabolutalasLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView DatumIcon,
            @NonNull TextView ElerhetoEgyenlegLabel, @NonNull TextView HUFTextView,
            @NonNull ImageView KozlemenyIcon, @NonNull ImageView OsszegIcon,
            @NonNull PartnerSzamlaValaszto PartnerSzamlaValaszto,
            @NonNull TextView SemaEllenPartnerTextView, @NonNull TextView SemaEllenSzamlaTextView,
            @NonNull TextView SemaForrasSzamlaEgyenlegTextView, @NonNull TextView SemaForrasszamlaLabel,
            @NonNull TextView SemaInditasEllenoldalLabel, @NonNull TextView SemaInditasKozlemenyLabel,
            @NonNull TextView SemaInditasOsszegErteknapLabel, @NonNull EditText SemaKozlemenyNoteEditor,
            @NonNull EditText SemaOsszegEditText, @NonNull Button atutalasButton,
            @NonNull EditText ertekNapEditText,
            @NonNull ProgressLayoutSmallTextGravityRightBinding erteknapProgress,
            @NonNull ScrollView feladasutanScrollView,
            @NonNull ProgressLayoutSmallTextGravityRightBinding forrasSzamlaEgyenlegProgress,
            @NonNull ProgressLayoutBinding osszesitoProgress,
            @NonNull SwipeRefreshLayout p2rRogzito, @NonNull LinearLayout rogzitoContentLayout,
            @NonNull ScrollView rogzitoScrollView,
            @NonNull RelativeLayout semaErteknapLayout,
            @NonNull RelativeLayout semaKozlemenyLayout,
            @NonNull RelativeLayout semaOsszegLayout,
            @NonNull Button szamlainfoButton,
            @NonNull Button topButton, @NonNull ViewFlipper viewFlipper,
            @NonNull ImageView visszajelzesImage, @NonNull TextView visszajelzesTextView) {
        this.rootView = rootView;
        this.DatumIcon = DatumIcon;
        this.ElerhetoEgyenlegLabel = ElerhetoEgyenlegLabel;
        this.HUFTextView = HUFTextView;
        this.KozlemenyIcon = KozlemenyIcon;
        this.OsszegIcon = OsszegIcon;
        this.PartnerSzamlaValaszto = PartnerSzamlaValaszto;
        this.SemaEllenPartnerTextView = SemaEllenPartnerTextView;
        this.SemaEllenSzamlaTextView = SemaEllenSzamlaTextView;
        this.SemaForrasSzamlaEgyenlegTextView = SemaForrasSzamlaEgyenlegTextView;
        this.SemaForrasszamlaLabel = SemaForrasszamlaLabel;
        this.SemaInditasEllenoldalLabel = SemaInditasEllenoldalLabel;
        this.SemaInditasKozlemenyLabel = SemaInditasKozlemenyLabel;
        this.SemaInditasOsszegErteknapLabel = SemaInditasOsszegErteknapLabel;
        this.SemaKozlemenyNoteEditor = SemaKozlemenyNoteEditor;
        this.SemaOsszegEditText = SemaOsszegEditText;
        this.atutalasButton = atutalasButton;
        this.ertekNapEditText = ertekNapEditText;
        this.erteknapProgress = erteknapProgress;
        this.feladasutanScrollView = feladasutanScrollView;
        this.forrasSzamlaEgyenlegProgress = forrasSzamlaEgyenlegProgress;
        this.osszesitoProgress = osszesitoProgress;
        this.p2rRogzito = p2rRogzito;
        this.rogzitoContentLayout = rogzitoContentLayout;
        this.rogzitoScrollView = rogzitoScrollView;
        this.semaErteknapLayout = semaErteknapLayout;
        this.semaKozlemenyLayout = semaKozlemenyLayout;
        this.semaOsszegLayout = semaOsszegLayout;
        this.szamlainfoButton = szamlainfoButton;
        this.topButton = topButton;
        this.viewFlipper = viewFlipper;
        this.visszajelzesImage = visszajelzesImage;
        this.visszajelzesTextView = visszajelzesTextView;
    }

    /**
     * Returns the same view object that was passed to bind, cast to RelativeLayout; the whole
     * bound tree sits under it.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument inflate with no parent and no attaching. With no parent,
     * the inflater has nothing to build layout parameters from, so the root's own layout_
     * attributes are not applied until the view is added to a parent.
     */
    @NonNull
    public static SemabolutalasLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it in one step; parent may be null only when attachToParent is
     * false.
     */
    @NonNull
    public static SemabolutalasLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, so here parent only supplies layout parameters.
        // Attaching by hand below keeps the returned view as the layout's own root, which bind
        // needs; an inflater asked to attach would return parent instead.
        View root = inflater.inflate(R.layout.semabolutalas_layout, parent, false);
        // With attachToParent true and a null parent, addView is called on null and throws
        // NullPointerException, so that combination cannot work.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attaching, so the lookups see the same tree whether or not the
        // root was added to parent.
        return bind(root);
    }

    /**
     * Inflates nothing, so rootView must already hold the semabolutalas_layout tree. It checks the
     * children in a fixed order and either returns a fully filled binding or throws.
     */
    @NonNull
    public static SemabolutalasLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each found view lives in a local inside this labeled block, and a null result breaks out
        // at once, skipping the constructor. Example: if DatumIcon and ElerhetoEgyenlegLabel are
        // found but HUFTextView is not, the third check breaks with id equal to R.id.HUFTextView,
        // and none of the later lookups run.
        missingId: {
            // id is set before each lookup, so at any break it already holds the id just searched
            // for. This also meets Java's rule that id be definitely assigned where it is read
            // after the block.
            id = R.id.DatumIcon;
            // findChildViewById returns null when no view with the id is found, and the null
            // checks rely on that.
            ImageView DatumIcon = ViewBindings.findChildViewById(rootView, id);
            if (DatumIcon == null) {
                break missingId;
            }

            id = R.id.ElerhetoEgyenlegLabel;
            TextView ElerhetoEgyenlegLabel = ViewBindings.findChildViewById(rootView, id);
            if (ElerhetoEgyenlegLabel == null) {
                break missingId;
            }

            id = R.id.HUFTextView;
            TextView HUFTextView = ViewBindings.findChildViewById(rootView, id);
            if (HUFTextView == null) {
                break missingId;
            }

            id = R.id.KozlemenyIcon;
            ImageView KozlemenyIcon = ViewBindings.findChildViewById(rootView, id);
            if (KozlemenyIcon == null) {
                break missingId;
            }

            id = R.id.OsszegIcon;
            ImageView OsszegIcon = ViewBindings.findChildViewById(rootView, id);
            if (OsszegIcon == null) {
                break missingId;
            }

            id = R.id.PartnerSzamlaValaszto;
            PartnerSzamlaValaszto PartnerSzamlaValaszto = ViewBindings.findChildViewById(rootView, id);
            if (PartnerSzamlaValaszto == null) {
                break missingId;
            }

            id = R.id.SemaEllenPartnerTextView;
            TextView SemaEllenPartnerTextView = ViewBindings.findChildViewById(rootView, id);
            if (SemaEllenPartnerTextView == null) {
                break missingId;
            }

            id = R.id.SemaEllenSzamlaTextView;
            TextView SemaEllenSzamlaTextView = ViewBindings.findChildViewById(rootView, id);
            if (SemaEllenSzamlaTextView == null) {
                break missingId;
            }

            id = R.id.SemaForrasSzamlaEgyenlegTextView;
            TextView SemaForrasSzamlaEgyenlegTextView = ViewBindings.findChildViewById(rootView, id);
            if (SemaForrasSzamlaEgyenlegTextView == null) {
                break missingId;
            }

            id = R.id.SemaForrasszamlaLabel;
            TextView SemaForrasszamlaLabel = ViewBindings.findChildViewById(rootView, id);
            if (SemaForrasszamlaLabel == null) {
                break missingId;
            }

            id = R.id.SemaInditasEllenoldalLabel;
            TextView SemaInditasEllenoldalLabel = ViewBindings.findChildViewById(rootView, id);
            if (SemaInditasEllenoldalLabel == null) {
                break missingId;
            }

            id = R.id.SemaInditasKozlemenyLabel;
            TextView SemaInditasKozlemenyLabel = ViewBindings.findChildViewById(rootView, id);
            if (SemaInditasKozlemenyLabel == null) {
                break missingId;
            }

            id = R.id.SemaInditasOsszegErteknapLabel;
            TextView SemaInditasOsszegErteknapLabel = ViewBindings.findChildViewById(rootView, id);
            if (SemaInditasOsszegErteknapLabel == null) {
                break missingId;
            }

            id = R.id.SemaKozlemenyNoteEditor;
            EditText SemaKozlemenyNoteEditor = ViewBindings.findChildViewById(rootView, id);
            if (SemaKozlemenyNoteEditor == null) {
                break missingId;
            }

            id = R.id.SemaOsszegEditText;
            EditText SemaOsszegEditText = ViewBindings.findChildViewById(rootView, id);
            if (SemaOsszegEditText == null) {
                break missingId;
            }

            id = R.id.atutalasButton;
            Button atutalasButton = ViewBindings.findChildViewById(rootView, id);
            if (atutalasButton == null) {
                break missingId;
            }

            id = R.id.ertekNapEditText;
            EditText ertekNapEditText = ViewBindings.findChildViewById(rootView, id);
            if (ertekNapEditText == null) {
                break missingId;
            }

            id = R.id.erteknapProgress;
            // The included layout's root is looked up as a plain View, because only the nested
            // binding knows the structure inside it.
            View erteknapProgress = ViewBindings.findChildViewById(rootView, id);
            if (erteknapProgress == null) {
                break missingId;
            }
            // The nested binding is built as soon as its root is found, before the remaining
            // lookups, and wraps the instance inside this tree.
            ProgressLayoutSmallTextGravityRightBinding binding_erteknapProgress = ProgressLayoutSmallTextGravityRightBinding.bind(erteknapProgress);

            id = R.id.feladasutanScrollView;
            ScrollView feladasutanScrollView = ViewBindings.findChildViewById(rootView, id);
            if (feladasutanScrollView == null) {
                break missingId;
            }

            id = R.id.forrasSzamlaEgyenlegProgress;
            View forrasSzamlaEgyenlegProgress = ViewBindings.findChildViewById(rootView, id);
            if (forrasSzamlaEgyenlegProgress == null) {
                break missingId;
            }
            // Same wrapping as for erteknapProgress, applied to a second, separate included root
            // with its own id.
            ProgressLayoutSmallTextGravityRightBinding binding_forrasSzamlaEgyenlegProgress = ProgressLayoutSmallTextGravityRightBinding.bind(forrasSzamlaEgyenlegProgress);

            id = R.id.osszesitoProgress;
            View osszesitoProgress = ViewBindings.findChildViewById(rootView, id);
            if (osszesitoProgress == null) {
                break missingId;
            }
            // The third included root is wrapped with ProgressLayoutBinding, not with the
            // small-text variant used above.
            ProgressLayoutBinding binding_osszesitoProgress = ProgressLayoutBinding.bind(osszesitoProgress);

            // The resource id is p2r_rogzito while the field and local are p2rRogzito, so a change
            // to the id in the layout has to be matched here, not in the field name.
            id = R.id.p2r_rogzito;
            SwipeRefreshLayout p2rRogzito = ViewBindings.findChildViewById(rootView, id);
            if (p2rRogzito == null) {
                break missingId;
            }

            id = R.id.rogzitoContentLayout;
            LinearLayout rogzitoContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (rogzitoContentLayout == null) {
                break missingId;
            }

            id = R.id.rogzitoScrollView;
            ScrollView rogzitoScrollView = ViewBindings.findChildViewById(rootView, id);
            if (rogzitoScrollView == null) {
                break missingId;
            }

            id = R.id.semaErteknapLayout;
            RelativeLayout semaErteknapLayout = ViewBindings.findChildViewById(rootView, id);
            if (semaErteknapLayout == null) {
                break missingId;
            }

            id = R.id.semaKozlemenyLayout;
            RelativeLayout semaKozlemenyLayout = ViewBindings.findChildViewById(rootView, id);
            if (semaKozlemenyLayout == null) {
                break missingId;
            }

            id = R.id.semaOsszegLayout;
            RelativeLayout semaOsszegLayout = ViewBindings.findChildViewById(rootView, id);
            if (semaOsszegLayout == null) {
                break missingId;
            }

            id = R.id.szamlainfoButton;
            Button szamlainfoButton = ViewBindings.findChildViewById(rootView, id);
            if (szamlainfoButton == null) {
                break missingId;
            }

            id = R.id.topButton;
            Button topButton = ViewBindings.findChildViewById(rootView, id);
            if (topButton == null) {
                break missingId;
            }

            id = R.id.viewFlipper;
            ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (viewFlipper == null) {
                break missingId;
            }

            id = R.id.visszajelzesImage;
            ImageView visszajelzesImage = ViewBindings.findChildViewById(rootView, id);
            if (visszajelzesImage == null) {
                break missingId;
            }

            id = R.id.visszajelzesTextView;
            TextView visszajelzesTextView = ViewBindings.findChildViewById(rootView, id);
            if (visszajelzesTextView == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view. The cast to RelativeLayout comes
            // last, so a root of another type fails with ClassCastException only after all
            // children were found.
            return new SemabolutalasLayoutBinding((RelativeLayout) rootView, DatumIcon,
                    ElerhetoEgyenlegLabel, HUFTextView, KozlemenyIcon, OsszegIcon,
                    PartnerSzamlaValaszto, SemaEllenPartnerTextView, SemaEllenSzamlaTextView,
                    SemaForrasSzamlaEgyenlegTextView, SemaForrasszamlaLabel,
                    SemaInditasEllenoldalLabel, SemaInditasKozlemenyLabel,
                    SemaInditasOsszegErteknapLabel, SemaKozlemenyNoteEditor, SemaOsszegEditText,
                    atutalasButton, ertekNapEditText, binding_erteknapProgress, feladasutanScrollView,
                    binding_forrasSzamlaEgyenlegProgress, binding_osszesitoProgress,
                    p2rRogzito, rogzitoContentLayout, rogzitoScrollView,
                    semaErteknapLayout, semaKozlemenyLayout,
                    semaOsszegLayout,
                    szamlainfoButton, topButton,
                    viewFlipper, visszajelzesImage, visszajelzesTextView);
        }
        // Reached only through a break. getResourceName turns the numeric id into a
        // "package:type/entry" name, so the message names a layout entry rather than a bare
        // number. This local shares its name with the block label, which Java keeps in a separate
        // namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // Example: when HUFTextView is the first view absent, the message is the fixed prefix
        // followed by the resource name of R.id.HUFTextView.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
