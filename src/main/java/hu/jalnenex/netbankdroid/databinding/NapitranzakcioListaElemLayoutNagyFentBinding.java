/*
 * Wraps one inflated napitranzakcio_lista_elem_layout_nagy_fent row and exposes its child views as
 * final public fields, so callers reach them without repeated lookups. Both inflate overloads end
 * in bind, which finds every required child by id in a fixed order. bind then wraps the embedded
 * card view in its own binding class, and only after that calls the private constructor. If any
 * child is absent, bind stops at the first missing id and throws with that id's resource name, so
 * no instance is built with a null lookup result. The fields are assigned once in the constructor
 * and never changed.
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

public final class NapitranzakcioListaElemLayoutNagyFentBinding implements ViewBinding {
    /**
     * Root of the row, kept private and handed out through getRoot; bind casts the passed view to
     * LinearLayout, so a root of any other type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final RelativeLayout datumContainer;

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

    private NapitranzakcioListaElemLayoutNagyFentBinding(
            @NonNull LinearLayout rootView,
            @NonNull RelativeLayout contentLayout,
            @NonNull RelativeLayout datumContainer,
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
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached; the caller must add it to a view hierarchy itself.
     */
    @NonNull
    public static NapitranzakcioListaElemLayoutNagyFentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToParent false, so the call returns the layout's
     * own root rather than the parent, and that root can be passed to bind; the parent only
     * supplies layout params. Attaching is done by hand afterwards, so passing true with a null
     * parent throws a NullPointerException at addView.
     */
    @NonNull
    public static NapitranzakcioListaElemLayoutNagyFentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.napitranzakcio_lista_elem_layout_nagy_fent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id always holds the id being tried, so when a lookup returns null the labeled break leaves
     * the block with id still naming that view. For example, if contentLayout and datumContainer
     * are found but evTextView is not, the break happens with id equal to R.id.evTextView, and the
     * exception message names that resource. Each local's declared type adds a cast to the generic
     * lookup result, so a child of the wrong widget type fails with a ClassCastException, not a
     * null.
     */
    @NonNull
    public static NapitranzakcioListaElemLayoutNagyFentBinding bind(@NonNull View rootView) {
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
            id = R.id.trAdatLayout;
            View trAdatLayout = ViewBindings.findChildViewById(rootView, id);
            if (trAdatLayout == null) {
                break missingId;
            }

            // 绑定嵌入的子布局
            BlueListItemTranzakcioCardviewBinding binding_trAdatLayout = BlueListItemTranzakcioCardviewBinding.bind(trAdatLayout);

            // The embedded card binding is created before trContainer and vonal are looked up, so
            // anything its own bind throws surfaces ahead of a missing trContainer or vonal.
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

            // 将这些绑定起来，放到 NapitranzakcioListaElemLayoutNagyFentBinding 中
            return new NapitranzakcioListaElemLayoutNagyFentBinding((LinearLayout) rootView, contentLayout, datumContainer,
                    evTextView, ho, nap, pont, pontok, pontszines, rajzok, binding_trAdatLayout, trContainer,
                    vonal);
        }
        // Reached only through a break: the numeric id of the first missing view becomes its full
        // resource name, in package:type/entry form, for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
