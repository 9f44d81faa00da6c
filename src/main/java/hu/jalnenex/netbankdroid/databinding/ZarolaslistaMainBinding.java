/*
 * Binds the zarolaslista_main resource to typed fields: a RelativeLayout root holding a TextView,
 * two LinearLayouts, a SwipeRefreshLayout and a ScrollView. Both inflate overloads funnel into
 * bind. bind resolves the five children by id in a fixed order and constructs the binding only
 * once all of them are found, so the public fields are never null on a returned instance. The view
 * passed to bind is kept as the root returned by getRoot.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class ZarolaslistaMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView NincsenekZarolasokTextView;

    @NonNull
    public final LinearLayout ZarolasokList;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final SwipeRefreshLayout p2r;

    @NonNull
    public final ScrollView scrollView;

    private ZarolaslistaMainBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView NincsenekZarolasokTextView, @NonNull LinearLayout ZarolasokList,
            @NonNull LinearLayout contentLayout, @NonNull SwipeRefreshLayout p2r,
            @NonNull ScrollView scrollView) {
        this.rootView = rootView;
        this.NincsenekZarolasokTextView = NincsenekZarolasokTextView;
        this.ZarolasokList = ZarolasokList;
        this.contentLayout = contentLayout;
        this.p2r = p2r;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZarolaslistaMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached view: with no parent, the inflated root receives no layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZarolaslistaMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so a requested attach always happens through the explicit
        // addView below, after inflation completes.
        View root = inflater.inflate(R.layout.zarolaslista_main, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZarolaslistaMainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each id is stored before its lookup, so a break reports the view that failed. For
        // example, if p2r is absent, id already holds R.id.p2r when the break fires, and the three
        // views found before it are discarded.
        missingId: {
            id = R.id.NincsenekZarolasokTextView;
            TextView NincsenekZarolasokTextView = ViewBindings.findChildViewById(rootView, id);
            if (NincsenekZarolasokTextView == null) {
                break missingId;
            }

            id = R.id.ZarolasokList;
            LinearLayout ZarolasokList = ViewBindings.findChildViewById(rootView, id);
            if (ZarolasokList == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.p2r;
            SwipeRefreshLayout p2r = ViewBindings.findChildViewById(rootView, id);
            if (p2r == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; a different root type
            // throws ClassCastException.
            return new ZarolaslistaMainBinding((RelativeLayout) rootView,
                    NincsenekZarolasokTextView, ZarolasokList, contentLayout, p2r, scrollView);
        }
        // The resource name rather than the integer id goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
