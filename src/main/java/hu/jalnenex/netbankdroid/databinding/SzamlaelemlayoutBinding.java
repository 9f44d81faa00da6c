/*
 * Binds the szamlaelemlayout resource: a RelativeLayout root with four TextViews and an ImageView
 * named copyIcon. inflate builds the tree and hands it to bind, which searches for the five views
 * in field order, constructs the holder when all are found, and otherwise throws a
 * NullPointerException naming the first id it could not find.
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

public final class SzamlaelemlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView SzamlaAdatNevTextView;

  @NonNull
  public final TextView SzamlaAdatSzamtextView;

  @NonNull
  public final TextView SzamlaEgyenlegAktualisDevizaTextView;

  @NonNull
  public final TextView SzamlaEgyenlegAktualisTextView;

  /**
   * The only non-text child; like the other fields it is final and set once, from bind.
   */
  @NonNull
  public final ImageView copyIcon;

  private SzamlaelemlayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView SzamlaAdatNevTextView, @NonNull TextView SzamlaAdatSzamtextView,
      @NonNull TextView SzamlaEgyenlegAktualisDevizaTextView,
      @NonNull TextView SzamlaEgyenlegAktualisTextView, @NonNull ImageView copyIcon) {
    this.rootView = rootView;
    this.SzamlaAdatNevTextView = SzamlaAdatNevTextView;
    this.SzamlaAdatSzamtextView = SzamlaAdatSzamtextView;
    this.SzamlaEgyenlegAktualisDevizaTextView = SzamlaEgyenlegAktualisDevizaTextView;
    this.SzamlaEgyenlegAktualisTextView = SzamlaEgyenlegAktualisTextView;
    this.copyIcon = copyIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SzamlaelemlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the returned root is detached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SzamlaelemlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the row's own root; any attaching is
    // done below by addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.szamlaelemlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SzamlaelemlayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failed lookup stores its id and breaks to the throw below; nothing after the first
    // missing view is searched.
    missingId: {
      TextView SzamlaAdatNevTextView = ViewBindings.findChildViewById(rootView, R.id.SzamlaAdatNevTextView);
      if (SzamlaAdatNevTextView == null) {
        id = R.id.SzamlaAdatNevTextView;
        break missingId;
      }

      TextView SzamlaAdatSzamtextView = ViewBindings.findChildViewById(rootView, R.id.SzamlaAdatSzamtextView);
      if (SzamlaAdatSzamtextView == null) {
        id = R.id.SzamlaAdatSzamtextView;
        break missingId;
      }

      TextView SzamlaEgyenlegAktualisDevizaTextView = ViewBindings.findChildViewById(rootView, R.id.SzamlaEgyenlegAktualisDevizaTextView);
      if (SzamlaEgyenlegAktualisDevizaTextView == null) {
        id = R.id.SzamlaEgyenlegAktualisDevizaTextView;
        break missingId;
      }

      TextView SzamlaEgyenlegAktualisTextView = ViewBindings.findChildViewById(rootView, R.id.SzamlaEgyenlegAktualisTextView);
      if (SzamlaEgyenlegAktualisTextView == null) {
        id = R.id.SzamlaEgyenlegAktualisTextView;
        break missingId;
      }

      // findChildViewById returns null both when no view has this id and when the id belongs to
      // the root itself, since it searches only descendants.
      ImageView copyIcon = ViewBindings.findChildViewById(rootView, R.id.copyIcon);
      if (copyIcon == null) {
        id = R.id.copyIcon;
        break missingId;
      }

      // The cast assumes the root element is a RelativeLayout; any other root type causes a
      // ClassCastException at this point.
      return new SzamlaelemlayoutBinding((RelativeLayout) rootView, SzamlaAdatNevTextView,
          SzamlaAdatSzamtextView, SzamlaEgyenlegAktualisDevizaTextView, SzamlaEgyenlegAktualisTextView,
          copyIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
