/*
 * Holds typed references into the new_transfer_step_when layout, whose root is a ScrollView with
 * eight named descendants. The two inflate overloads build the tree and pass it to bind, and bind
 * can also take a tree inflated elsewhere. bind checks the ids in declaration order. It either
 * returns a fully filled object or throws a NullPointerException naming the first id it could not
 * find.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import hu.jalnenex.netbankdroid.R;

public final class NewTransferStepWhenBinding implements ViewBinding {
  /**
   * Same object as NewTransferScrollViewFrom; getRoot returns this one.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Filled with the root view itself, not looked up by id.
   */
  @NonNull
  public final ScrollView NewTransferScrollViewFrom;

  @NonNull
  public final MaterialButton changeDate;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout dateDisplay;

  @NonNull
  public final MaterialCardView nextAvailableLayout;

  @NonNull
  public final TextView secIdWhenText;

  @NonNull
  public final TextView whenDayNumber;

  @NonNull
  public final AppCompatTextView whenDayText;

  @NonNull
  public final AppCompatTextView whenMonthText;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private NewTransferStepWhenBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView NewTransferScrollViewFrom, @NonNull MaterialButton changeDate,
      @NonNull LinearLayout content, @NonNull LinearLayout dateDisplay,
      @NonNull MaterialCardView nextAvailableLayout, @NonNull TextView secIdWhenText,
      @NonNull TextView whenDayNumber, @NonNull AppCompatTextView whenDayText,
      @NonNull AppCompatTextView whenMonthText) {
    this.rootView = rootView;
    this.NewTransferScrollViewFrom = NewTransferScrollViewFrom;
    this.changeDate = changeDate;
    this.content = content;
    this.dateDisplay = dateDisplay;
    this.nextAvailableLayout = nextAvailableLayout;
    this.secIdWhenText = secIdWhenText;
    this.whenDayNumber = whenDayNumber;
    this.whenDayText = whenDayText;
    this.whenMonthText = whenMonthText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root is neither given layout params by a container nor attached
   * to one until the caller adds it.
   */
  @NonNull
  public static NewTransferStepWhenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTransferStepWhenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root. With true, the inflater would return parent,
    // and bind would try to cast parent to ScrollView.
    View root = inflater.inflate(R.layout.new_transfer_step_when, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTransferStepWhenBinding bind(@NonNull View rootView) {
    // A root that is not a ScrollView throws ClassCastException here, before any id is checked.
    ScrollView NewTransferScrollViewFrom = (ScrollView) rootView;
    int id;
    // id is set before each lookup, so after a break it names the absent view; for example, if
    // changeDate exists but content does not, id ends as R.id.content.
    missingId: {
      id = R.id.changeDate;
      MaterialButton changeDate = ViewBindings.findChildViewById(rootView, id);
      if (changeDate == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dateDisplay;
      LinearLayout dateDisplay = ViewBindings.findChildViewById(rootView, id);
      if (dateDisplay == null) {
        break missingId;
      }

      id = R.id.nextAvailableLayout;
      MaterialCardView nextAvailableLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextAvailableLayout == null) {
        break missingId;
      }

      id = R.id.secIdWhenText;
      TextView secIdWhenText = ViewBindings.findChildViewById(rootView, id);
      if (secIdWhenText == null) {
        break missingId;
      }

      id = R.id.whenDayNumber;
      TextView whenDayNumber = ViewBindings.findChildViewById(rootView, id);
      if (whenDayNumber == null) {
        break missingId;
      }

      id = R.id.whenDayText;
      // whenDayText and whenMonthText are typed AppCompatTextView, so the layout must hold that
      // type or a subclass under these ids, or the assignment throws ClassCastException.
      AppCompatTextView whenDayText = ViewBindings.findChildViewById(rootView, id);
      if (whenDayText == null) {
        break missingId;
      }

      id = R.id.whenMonthText;
      AppCompatTextView whenMonthText = ViewBindings.findChildViewById(rootView, id);
      if (whenMonthText == null) {
        break missingId;
      }

      // All eight views were found; the root is passed both as the private root and as
      // NewTransferScrollViewFrom.
      return new NewTransferStepWhenBinding((ScrollView) rootView, NewTransferScrollViewFrom,
          changeDate, content, dateDisplay, nextAvailableLayout, secIdWhenText, whenDayNumber,
          whenDayText, whenMonthText);
    }
    // Reached only by a break. The message carries the full resource name, such as
    // "hu.jalnenex.netbankdroid:id/changeDate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
