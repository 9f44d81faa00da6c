/*
 * Binds the messaging list screen, whose root is a SwipeRefreshLayout. inflate creates it from the
 * messaging_list layout and passes the root to bind. bind finds the recycler view, the new-message
 * button, the empty-state text, the search field and its text input layout, and stores them with
 * the root. The root also fills p2rLayout, so p2rLayout and getRoot return the same object. Lookup
 * stops at the first absent child, and the exception names it by resource name.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.components.ClearableTextInputText;

public final class MessagingListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView messagesRecyclerView;

  @NonNull
  public final FloatingActionButton newMessageFAB;

  @NonNull
  public final TextView noMessagesText;

  /**
   * Holds the same object as rootView; bind takes it from the root itself, not from a child
   * lookup.
   */
  @NonNull
  public final SwipeRefreshLayout p2rLayout;

  @NonNull
  public final ClearableTextInputText searchField;

  @NonNull
  public final TextInputLayout textInputLayout;

  private MessagingListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView messagesRecyclerView, @NonNull FloatingActionButton newMessageFAB,
      @NonNull TextView noMessagesText, @NonNull SwipeRefreshLayout p2rLayout,
      @NonNull ClearableTextInputText searchField, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.messagesRecyclerView = messagesRecyclerView;
    this.newMessageFAB = newMessageFAB;
    this.noMessagesText = noMessagesText;
    this.p2rLayout = p2rLayout;
    this.searchField = searchField;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attachment to the addView call below, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.messaging_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagingListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Child lookups run in field order; each step sets id first, so a break reports the first
    // absent child.
    missingId: {
      id = R.id.messagesRecyclerView;
      RecyclerView messagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (messagesRecyclerView == null) {
        break missingId;
      }

      id = R.id.newMessageFAB;
      FloatingActionButton newMessageFAB = ViewBindings.findChildViewById(rootView, id);
      if (newMessageFAB == null) {
        break missingId;
      }

      id = R.id.noMessagesText;
      TextView noMessagesText = ViewBindings.findChildViewById(rootView, id);
      if (noMessagesText == null) {
        break missingId;
      }

      // This step has no lookup and does not update id, so it can never take the missing-id path.
      // A root that is not a SwipeRefreshLayout throws ClassCastException here, after the first
      // three children were already found.
      SwipeRefreshLayout p2rLayout = (SwipeRefreshLayout) rootView;

      id = R.id.searchField;
      ClearableTextInputText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // Casts the same root again for rootView, so both fields end up pointing at one view.
      return new MessagingListBinding((SwipeRefreshLayout) rootView, messagesRecyclerView,
          newMessageFAB, noMessagesText, p2rLayout, searchField, textInputLayout);
    }
    // Reached only through a break; id still holds the id of the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
