/*
 * Binds the gpay_splash_screen_fragment layout, a ConstraintLayout root holding seven directly
 * looked-up views and one nested binding. inflate builds the tree and gives its root to bind,
 * which resolves the children one at a time in a fixed order. The add_to_gpay_button view is not
 * stored as a view: it is handed to AddToGooglepayButtonBinding.bind, and the resulting binding
 * becomes the addToGpayButton field. A missing child ends the lookups with NullPointerException
 * naming it; otherwise every field is set.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.components.BankcardView;

public final class GpaySplashScreenFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout BankkartyaViewLayout;

  @NonNull
  public final TextView GPaySplashText;

  /**
   * Holds the nested binding for the add_to_gpay_button view, so its inner views are reached
   * through this object rather than through a View reference.
   */
  @NonNull
  public final AddToGooglepayButtonBinding addToGpayButton;

  @NonNull
  public final RadioGroup bankkartyaRadioGroup;

  @NonNull
  public final MaterialButton gPayDontShowButton;

  @NonNull
  public final MaterialButton gPayLaterButton;

  @NonNull
  public final BankcardView gpayBankCardView;

  @NonNull
  public final ImageView imageView3;

  private GpaySplashScreenFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout BankkartyaViewLayout, @NonNull TextView GPaySplashText,
      @NonNull AddToGooglepayButtonBinding addToGpayButton,
      @NonNull RadioGroup bankkartyaRadioGroup, @NonNull MaterialButton gPayDontShowButton,
      @NonNull MaterialButton gPayLaterButton, @NonNull BankcardView gpayBankCardView,
      @NonNull ImageView imageView3) {
    this.rootView = rootView;
    this.BankkartyaViewLayout = BankkartyaViewLayout;
    this.GPaySplashText = GPaySplashText;
    this.addToGpayButton = addToGpayButton;
    this.bankkartyaRadioGroup = bankkartyaRadioGroup;
    this.gPayDontShowButton = gPayDontShowButton;
    this.gPayLaterButton = gPayLaterButton;
    this.gpayBankCardView = gpayBankCardView;
    this.imageView3 = imageView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpaySplashScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpaySplashScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root, not parent.
    View root = inflater.inflate(R.layout.gpay_splash_screen_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpaySplashScreenFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, and a break on any of them skips the rest. With
    // BankkartyaViewLayout present and GPaySplashText missing, the exception names GPaySplashText
    // and add_to_gpay_button is never checked.
    missingId: {
      LinearLayout BankkartyaViewLayout = ViewBindings.findChildViewById(rootView, R.id.BankkartyaViewLayout);
      if (BankkartyaViewLayout == null) {
        id = R.id.BankkartyaViewLayout;
        break missingId;
      }

      TextView GPaySplashText = ViewBindings.findChildViewById(rootView, R.id.GPaySplashText);
      if (GPaySplashText == null) {
        id = R.id.GPaySplashText;
        break missingId;
      }

      View addToGpayButton = ViewBindings.findChildViewById(rootView, R.id.add_to_gpay_button);
      if (addToGpayButton == null) {
        id = R.id.add_to_gpay_button;
        break missingId;
      }
      // Only runs once add_to_gpay_button is known to be non-null. It binds that subtree with its
      // own binding class, and anything that call throws leaves this method directly rather than
      // through the break.
      AddToGooglepayButtonBinding addToGpayButtonBinding = AddToGooglepayButtonBinding.bind(addToGpayButton);

      RadioGroup bankkartyaRadioGroup = ViewBindings.findChildViewById(rootView, R.id.bankkartyaRadioGroup);
      if (bankkartyaRadioGroup == null) {
        id = R.id.bankkartyaRadioGroup;
        break missingId;
      }

      MaterialButton gPayDontShowButton = ViewBindings.findChildViewById(rootView, R.id.gPayDontShowButton);
      if (gPayDontShowButton == null) {
        id = R.id.gPayDontShowButton;
        break missingId;
      }

      MaterialButton gPayLaterButton = ViewBindings.findChildViewById(rootView, R.id.gPayLaterButton);
      if (gPayLaterButton == null) {
        id = R.id.gPayLaterButton;
        break missingId;
      }

      // The result is assigned to BankcardView, so a view under this ID of another class raises
      // ClassCastException at this line rather than the missing-view error.
      BankcardView gpayBankCardView = ViewBindings.findChildViewById(rootView, R.id.gpayBankCardView);
      if (gpayBankCardView == null) {
        id = R.id.gpayBankCardView;
        break missingId;
      }

      ImageView imageView3 = ViewBindings.findChildViewById(rootView, R.id.imageView3);
      if (imageView3 == null) {
        id = R.id.imageView3;
        break missingId;
      }

      // The constructor takes the nested binding, not the raw add_to_gpay_button view.
      return new GpaySplashScreenFragmentBinding((ConstraintLayout) rootView, BankkartyaViewLayout,
          GPaySplashText, addToGpayButtonBinding, bankkartyaRadioGroup, gPayDontShowButton,
          gPayLaterButton, gpayBankCardView, imageView3);
    }
    // id here is whichever lookup broke out first; getResourceName gives its readable form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
