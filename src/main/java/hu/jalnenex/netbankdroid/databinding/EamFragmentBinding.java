/*
 * Wraps eam_fragment as final fields: a nested ConstraintLayout for buttons, three MaterialButtons
 * (decline, sign and sign later) and an EamTicketView. The layout's root is a ConstraintLayout.
 * The inflate overloads build this layout and call bind, which searches for the five children by
 * id in declaration order. bind returns a holder only when every child is found. The first absent
 * view ends the search and becomes a NullPointerException naming its resource.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.components.EamTicketView;

public final class EamFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout eamButtonLayout;

  @NonNull
  public final MaterialButton eamDeclineButton;

  @NonNull
  public final MaterialButton eamSignButton;

  @NonNull
  public final MaterialButton eamSignLaterButton;

  @NonNull
  public final EamTicketView eamTicket;

  private EamFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout eamButtonLayout, @NonNull MaterialButton eamDeclineButton,
      @NonNull MaterialButton eamSignButton, @NonNull MaterialButton eamSignLaterButton,
      @NonNull EamTicketView eamTicket) {
    this.rootView = rootView;
    this.eamButtonLayout = eamButtonLayout;
    this.eamDeclineButton = eamDeclineButton;
    this.eamSignButton = eamSignButton;
    this.eamSignLaterButton = eamSignLaterButton;
    this.eamTicket = eamTicket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EamFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout params, but it is attached only when
    // attachToParent asks for it.
    View root = inflater.inflate(R.layout.eam_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EamFragmentBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches the root's descendants, not only its direct children, so the
    // buttons can sit inside eamButtonLayout and still be found here.
    missingId: {
      id = R.id.eamButtonLayout;
      ConstraintLayout eamButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (eamButtonLayout == null) {
        break missingId;
      }

      id = R.id.eamDeclineButton;
      MaterialButton eamDeclineButton = ViewBindings.findChildViewById(rootView, id);
      if (eamDeclineButton == null) {
        break missingId;
      }

      id = R.id.eamSignButton;
      MaterialButton eamSignButton = ViewBindings.findChildViewById(rootView, id);
      if (eamSignButton == null) {
        break missingId;
      }

      id = R.id.eamSignLaterButton;
      MaterialButton eamSignLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (eamSignLaterButton == null) {
        break missingId;
      }

      id = R.id.eamTicket;
      // The result is assigned to an EamTicketView, so the view with this id must be that class;
      // any other view type throws ClassCastException at this assignment.
      EamTicketView eamTicket = ViewBindings.findChildViewById(rootView, id);
      if (eamTicket == null) {
        break missingId;
      }

      // The root cast is the last check; a root that is not a ConstraintLayout fails here only
      // after all five children were found.
      return new EamFragmentBinding((ConstraintLayout) rootView, eamButtonLayout, eamDeclineButton,
          eamSignButton, eamSignLaterButton, eamTicket);
    }
    // id still holds the id of the lookup that broke out, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
