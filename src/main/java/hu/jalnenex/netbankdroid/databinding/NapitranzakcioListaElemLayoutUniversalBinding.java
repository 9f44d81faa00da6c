/*
 * Binds the napitranzakcio_lista_elem_layout_universal row, whose root is a RelativeLayout that
 * also serves as its contentLayout. inflate creates the view tree and hands the root to bind. bind
 * casts the root, looks up the remaining children in sequence and binds the embedded card view
 * through its own binding class. It builds the instance only when every lookup succeeds. A missing
 * child ends bind with a NullPointerException that carries the first missing id's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class NapitranzakcioListaElemLayoutUniversalBinding implements ViewBinding {
    /**
     * The root here is a RelativeLayout, unlike the LinearLayout roots of the other row layouts,
     * so getRoot returns that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The same object as rootView: bind casts the root, not a child, into this field, so changes
     * through either field affect one view.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    /**
     * Typed as ConstraintLayout; the lookup result is cast to this type when it is assigned, so a
     * date container of another widget type fails with a ClassCastException during bind.
     */
    @NonNull
    public final ConstraintLayout datumContainer;

    @NonNull
    public final TextView evTextView;

    @NonNull
    public final TextView ho;

    @NonNull
    public final TextView nap;

    @NonNull
    public final ImageView pont;
    @NonNull
    public final RelativeLayout pontok;

    @NonNull
    public final ImageView pontszines;

    @NonNull
    public final RelativeLayout rajzok;

    /**
     * 将布局 blue_list_item_tranzakcio_cardview 嵌入
     */
    @NonNull
    public final BlueListItemTranzakcioCardviewBinding trAdatLayout;
    @NonNull
    public final LinearLayout trContainer;

    @NonNull
    public final View vonal;

    private NapitranzakcioListaElemLayoutUniversalBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RelativeLayout contentLayout,
            @NonNull ConstraintLayout datumContainer,
            @NonNull TextView evTextView,
            @NonNull TextView ho,
            @NonNull TextView nap,
            @NonNull ImageView pont,
            @NonNull RelativeLayout pontok,
            @NonNull ImageView pontszines,
            @NonNull RelativeLayout rajzok,
            @NonNull BlueListItemTranzakcioCardviewBinding trAdatLayout,
            @NonNull LinearLayout trContainer,
            @NonNull View vonal) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.datumContainer = datumContainer;
        this.evTextView = evTextView;
        this.ho = ho;
        this.nap = nap;
        this.pont = pont;
        this.pontok = pontok;
        this.pontszines = pontszines;
        this.rajzok = rajzok;
        this.trAdatLayout = trAdatLayout;
        this.trContainer = trContainer;
        this.vonal = vonal;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NapitranzakcioListaElemLayoutUniversalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always uses attachToParent false so that the returned view is the layout root bind
     * expects; attaching, if requested, is a separate addView call. That call needs a non-null
     * parent.
     */
    @NonNull
    public static NapitranzakcioListaElemLayoutUniversalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.napitranzakcio_lista_elem_layout_universal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * contentLayout needs no search and cannot be missing, so the first id that can be reported is
     * datumContainer. Every break comes after an assignment to id, so id is always set when the
     * throw below runs. A root that is not a RelativeLayout fails at the first cast with a
     * ClassCastException instead of the missing-view error.
     */
    @NonNull
    public static NapitranzakcioListaElemLayoutUniversalBinding bind(@NonNull View rootView) {
        // 任一子 View 缺失时跳出代码块，并报告缺失的 id
        int id;
        missingId:
        {
            // contentLayout 即根布局本身
            RelativeLayout contentLayout = (RelativeLayout) rootView;

            id = R.id.datumContainer;
            ConstraintLayout datumContainer = ViewBindings.findChildViewById(rootView, id);
            if (datumContainer == null) {
                break missingId;
            }
            id = R.id.evTextView;
            TextView evTextView = ViewBindings.findChildViewById(rootView, id);
            if (evTextView == null) {
                break missingId;
            }
            id = R.id.ho;
            TextView ho = ViewBindings.findChildViewById(rootView, id);
            if (ho == null) {
                break missingId;
            }
            id = R.id.nap;
            TextView nap = ViewBindings.findChildViewById(rootView, id);
            if (nap == null) {
                break missingId;
            }
            id = R.id.pont;
            ImageView pont = ViewBindings.findChildViewById(rootView, id);
            if (pont == null) {
                break missingId;
            }
            id = R.id.pontok;
            RelativeLayout pontok = ViewBindings.findChildViewById(rootView, id);
            if (pontok == null) {
                break missingId;
            }
            id = R.id.pontszines;
            ImageView pontszines = ViewBindings.findChildViewById(rootView, id);
            if (pontszines == null) {
                break missingId;
            }
            id = R.id.rajzok;
            RelativeLayout rajzok = ViewBindings.findChildViewById(rootView, id);
            if (rajzok == null) {
                break missingId;
            }
            // Fetched as a plain View because its widgets are exposed through the nested binding
            // created just below; that nested bind runs before trContainer and vonal are checked.
            id = R.id.trAdatLayout;
            View trAdatLayout = ViewBindings.findChildViewById(rootView, id);
            if (trAdatLayout == null) {
                break missingId;
            }

            // 绑定嵌入的子布局
            BlueListItemTranzakcioCardviewBinding binding_trAdatLayout = BlueListItemTranzakcioCardviewBinding.bind(trAdatLayout);

            id = R.id.trContainer;
            LinearLayout trContainer = ViewBindings.findChildViewById(rootView, id);
            if (trContainer == null) {
                break missingId;
            }
            id = R.id.vonal;
            View vonal = ViewBindings.findChildViewById(rootView, id);
            if (vonal == null) {
                break missingId;
            }

            // 将这些绑定起来，放到 NapitranzakcioListaElemLayoutUniversalBinding 中
            return new NapitranzakcioListaElemLayoutUniversalBinding((RelativeLayout) rootView, contentLayout, datumContainer,
                    evTextView, ho, nap, pont, pontok, pontszines, rajzok, binding_trAdatLayout, trContainer,
                    vonal);
        }
        // Only reached by a break; the integer id of the first missing view is turned into its
        // resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
