/*
 * Binds R.layout.fragment_betet_lista, a SwipeRefreshLayout root, to final fields for an
 * ExpandableListView, a FloatingActionButton, two TextViews and a RelativeLayout. inflate creates
 * the tree and forwards it to bind. bind finds each child by ID in a fixed order and either builds
 * the binding through the private constructor or throws for the first absent ID. p2rLayout is the
 * root itself, so it and getRoot() refer to one object.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import hu.jalnenex.netbankdroid.R;

public final class FragmentBetetListaBinding implements ViewBinding {
  /**
   * Same instance as p2rLayout; kept private and exposed through getRoot with the
   * SwipeRefreshLayout type.
   */
  private final SwipeRefreshLayout rootView;

  public final ExpandableListView BetetGyorsinfoExpandableListview;

  public final FloatingActionButton NewBetetButton;

  public final TextView NincsFutoBetetTextView;

  public final TextView NoBetetAdatTextView;

  public final RelativeLayout content;

  public final SwipeRefreshLayout p2rLayout;

  /**
   * Only bind calls this, after confirming that all five children exist, so the fields are never
   * null.
   */
  private FragmentBetetListaBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ExpandableListView BetetGyorsinfoExpandableListview,
      @NonNull FloatingActionButton NewBetetButton, @NonNull TextView NincsFutoBetetTextView,
      @NonNull TextView NoBetetAdatTextView, @NonNull RelativeLayout content,
      @NonNull SwipeRefreshLayout p2rLayout) {
    this.rootView = rootView;
    this.BetetGyorsinfoExpandableListview = BetetGyorsinfoExpandableListview;
    this.NewBetetButton = NewBetetButton;
    this.NincsFutoBetetTextView = NincsFutoBetetTextView;
    this.NoBetetAdatTextView = NoBetetAdatTextView;
    this.content = content;
    this.p2rLayout = p2rLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBetetListaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBetetListaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes LayoutInflater return the inflated root rather than parent, which bind requires.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_betet_lista, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBetetListaBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id set, so only the first missing child is reported and
    // later ones are not searched.
    missingId: {
      id = R.id.BetetGyorsinfoExpandableListview;
      // findChildViewById looks through the root's descendants, not the root, which is why every
      // view here except p2rLayout is found by ID.
      ExpandableListView BetetGyorsinfoExpandableListview = ViewBindings.findChildViewById(rootView, id);
      if (BetetGyorsinfoExpandableListview == null) {
        break missingId;
      }

      id = R.id.NewBetetButton;
      FloatingActionButton NewBetetButton = ViewBindings.findChildViewById(rootView, id);
      if (NewBetetButton == null) {
        break missingId;
      }

      id = R.id.NincsFutoBetetTextView;
      TextView NincsFutoBetetTextView = ViewBindings.findChildViewById(rootView, id);
      if (NincsFutoBetetTextView == null) {
        break missingId;
      }

      id = R.id.NoBetetAdatTextView;
      TextView NoBetetAdatTextView = ViewBindings.findChildViewById(rootView, id);
      if (NoBetetAdatTextView == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // A cast rather than a lookup, because the refresh container is the root. If the layout's
      // root were another type, this line would throw ClassCastException.
      SwipeRefreshLayout p2rLayout = (SwipeRefreshLayout) rootView;

      return new FragmentBetetListaBinding((SwipeRefreshLayout) rootView,
          BetetGyorsinfoExpandableListview, NewBetetButton, NincsFutoBetetTextView,
          NoBetetAdatTextView, content, p2rLayout);
    }
    // getResourceName turns the numeric ID into a "package:id/name" string, e.g.
    // hu.jalnenex.netbankdroid:id/NewBetetButton.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the first three children are found but NoBetetAdatTextView is missing, the
    // fourth lookup breaks, the message reports NoBetetAdatTextView, and content is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
