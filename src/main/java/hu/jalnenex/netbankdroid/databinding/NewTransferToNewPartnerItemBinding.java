/*
 * Binds the new_transfer_to_new_partner_item layout, a MaterialCardView root with an icon and a
 * title, to typed fields. inflate builds the tree and hands it to bind. bind stores the root as
 * backgroundLayout, then looks up the two child ids and throws a NullPointerException naming the
 * first one absent.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import hu.jalnenex.netbankdroid.R;

public final class NewTransferToNewPartnerItemBinding implements ViewBinding {
  /**
   * Same object as backgroundLayout; getRoot returns this one.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView backgroundLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView newPartnerTitle;

  private NewTransferToNewPartnerItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView backgroundLayout, @NonNull ImageView icon,
      @NonNull TextView newPartnerTitle) {
    this.rootView = rootView;
    this.backgroundLayout = backgroundLayout;
    this.icon = icon;
    this.newPartnerTitle = newPartnerTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static NewTransferToNewPartnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTransferToNewPartnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the card, not parent; attaching happens in the
    // next step.
    View root = inflater.inflate(R.layout.new_transfer_to_new_partner_item, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTransferToNewPartnerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first here, so a root that is not a card throws ClassCastException
      // before either id is checked.
      MaterialCardView backgroundLayout = (MaterialCardView) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.newPartnerTitle;
      TextView newPartnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (newPartnerTitle == null) {
        break missingId;
      }

      // Reached only when both children were found.
      return new NewTransferToNewPartnerItemBinding((MaterialCardView) rootView, backgroundLayout,
          icon, newPartnerTitle);
    }
    // id still holds the last id tried, so it names the missing view: R.id.icon if the icon is
    // absent, otherwise R.id.newPartnerTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
