/*
 * Binds the szamlagyorsinfolista_szamlalista resource: a RelativeLayout root containing a TextView
 * and an ImageView. inflate builds the tree and passes it to bind, which must find both children
 * before the private constructor runs, so an instance never holds a null view.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class SzamlagyorsinfolistaSzamlalistaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView SzamlaGyorsinfoListaPartnerTextView;

  @NonNull
  public final ImageView imageView;

  private SzamlagyorsinfolistaSzamlalistaBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView SzamlaGyorsinfoListaPartnerTextView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.SzamlaGyorsinfoListaPartnerTextView = SzamlaGyorsinfoListaPartnerTextView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SzamlagyorsinfolistaSzamlalistaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SzamlagyorsinfolistaSzamlalistaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent lends its layout params while attachToRoot stays false; attaching, if asked
    // for, happens by addView and needs that parent to be non-null.
    View root = inflater.inflate(R.layout.szamlagyorsinfolista_szamlalista, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SzamlagyorsinfolistaSzamlalistaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The TextView is checked before imageView, so when both are absent the exception names
      // SzamlaGyorsinfoListaPartnerTextView.
      TextView SzamlaGyorsinfoListaPartnerTextView = ViewBindings.findChildViewById(rootView, R.id.SzamlaGyorsinfoListaPartnerTextView);
      if (SzamlaGyorsinfoListaPartnerTextView == null) {
        id = R.id.SzamlaGyorsinfoListaPartnerTextView;
        break missingId;
      }

      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        id = R.id.imageView;
        break missingId;
      }

      // The cast requires the root element to be a RelativeLayout; otherwise a ClassCastException
      // is thrown after both lookups succeed.
      return new SzamlagyorsinfolistaSzamlalistaBinding((RelativeLayout) rootView,
          SzamlaGyorsinfoListaPartnerTextView, imageView);
    }
    // getResourceName gives the full resource name of the id that broke out, which becomes the
    // tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
