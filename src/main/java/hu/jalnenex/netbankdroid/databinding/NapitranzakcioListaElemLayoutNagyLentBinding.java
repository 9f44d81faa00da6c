/*
 * Holds the child views of one inflated napitranzakcio_lista_elem_layout_nagy_lent row as final
 * public fields. The inflate overloads create the view tree and pass its root to bind. bind finds
 * each required child by id, binds the embedded card view through its own binding class, and then
 * calls the private constructor. The first child that cannot be found stops the process with a
 * NullPointerException naming that id, so a returned binding never carries a null from these
 * lookups. This row has no year text view, so the lookup sequence goes straight from
 * datumContainer to ho.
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

public final class NapitranzakcioListaElemLayoutNagyLentBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot; bind requires the root to be a LinearLayout, because it
     * casts the view before constructing.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final RelativeLayout datumContainer;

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

    private NapitranzakcioListaElemLayoutNagyLentBinding(
            @NonNull LinearLayout rootView,
            @NonNull RelativeLayout contentLayout,
            @NonNull RelativeLayout datumContainer,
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
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attaching; the returned root has no container layout
     * params until the caller adds it somewhere.
     */
    @NonNull
    public static NapitranzakcioListaElemLayoutNagyLentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false for attaching, so it returns the inflated root itself, which
     * bind needs; the parent, when given, only provides layout params. The manual addView runs
     * only for attachToParent true and then requires a non-null parent.
     */
    @NonNull
    public static NapitranzakcioListaElemLayoutNagyLentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.napitranzakcio_lista_elem_layout_nagy_lent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order, and id is updated before each one, so a break always leaves id
     * naming the view that failed. For example, if pont is absent, ho and nap have already been
     * found, the break fires with id equal to R.id.pont, and nothing after it in the sequence is
     * looked up.
     */
    @NonNull
    public static NapitranzakcioListaElemLayoutNagyLentBinding bind(@NonNull View rootView) {
        // 任一子 View 缺失时跳出代码块，并报告缺失的 id
        int id;
        missingId:
        {
            id = R.id.contentLayout;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.datumContainer;
            RelativeLayout datumContainer = ViewBindings.findChildViewById(rootView, id);
            if (datumContainer == null) {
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
            // trAdatLayout is fetched as a plain View because its fields come from
            // BlueListItemTranzakcioCardviewBinding.bind, not from this class; that nested bind
            // runs before trContainer and vonal are checked.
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

            // 将这些绑定起来，放到 NapitranzakcioListaElemLayoutNagyLentBinding 中
            return new NapitranzakcioListaElemLayoutNagyLentBinding((LinearLayout) rootView, contentLayout, datumContainer,
                    ho, nap, pont, pontok, pontszines, rajzok, binding_trAdatLayout, trContainer,
                    vonal);
        }
        // Only the break path reaches here; getResourceName turns the integer id into a name such
        // as package:id/entry, so the message shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
