/*
 * Binds the devizakalkulator layout, whose root is a SwipeRefreshLayout containing a
 * SegmentedControl, two SegmentedControlButton views and the LinearLayout
 * DevizaValtoSegmentedButtonGroupLayout. It also holds a Spinner and the RelativeLayout
 * ValtandoDevizaSpinnerLayout, the spinnerSizeView text view, the ValtandoOsszeg EditText, the
 * OsszegIcon image, and the scContent and arfolyamReszletezo containers. The inflate overloads
 * inflate the layout and pass its root to bind. bind resolves eleven children by id and takes
 * p2rLayout from the root itself, so all twelve public fields are set on any instance, and a
 * missing child makes bind throw.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.components.SegmentedControl;
import hu.jalnenex.netbankdroid.components.SegmentedControlButton;

public final class DevizakalkulatorBinding implements ViewBinding {
  /**
   * Same object as the public p2rLayout field; getRoot exposes it typed as SwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout DevizaValtoSegmentedButtonGroupLayout;

  @NonNull
  public final SegmentedControl DevizaValtoSegmentedControl;

  @NonNull
  public final ImageView OsszegIcon;

  @NonNull
  public final Spinner ValtandoDevizaSpinner;

  @NonNull
  public final RelativeLayout ValtandoDevizaSpinnerLayout;

  @NonNull
  public final EditText ValtandoOsszeg;

  @NonNull
  public final LinearLayout arfolyamReszletezo;

  /**
   * Refers to the root itself rather than a child, so listeners set on it and on getRoot() act on
   * the same SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout p2rLayout;

  @NonNull
  public final LinearLayout scContent;

  @NonNull
  public final SegmentedControlButton segmentedSzamla;

  @NonNull
  public final SegmentedControlButton segmentedValuta;

  @NonNull
  public final TextView spinnerSizeView;

  private DevizakalkulatorBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout DevizaValtoSegmentedButtonGroupLayout,
      @NonNull SegmentedControl DevizaValtoSegmentedControl, @NonNull ImageView OsszegIcon,
      @NonNull Spinner ValtandoDevizaSpinner, @NonNull RelativeLayout ValtandoDevizaSpinnerLayout,
      @NonNull EditText ValtandoOsszeg, @NonNull LinearLayout arfolyamReszletezo,
      @NonNull SwipeRefreshLayout p2rLayout, @NonNull LinearLayout scContent,
      @NonNull SegmentedControlButton segmentedSzamla,
      @NonNull SegmentedControlButton segmentedValuta, @NonNull TextView spinnerSizeView) {
    this.rootView = rootView;
    this.DevizaValtoSegmentedButtonGroupLayout = DevizaValtoSegmentedButtonGroupLayout;
    this.DevizaValtoSegmentedControl = DevizaValtoSegmentedControl;
    this.OsszegIcon = OsszegIcon;
    this.ValtandoDevizaSpinner = ValtandoDevizaSpinner;
    this.ValtandoDevizaSpinnerLayout = ValtandoDevizaSpinnerLayout;
    this.ValtandoOsszeg = ValtandoOsszeg;
    this.arfolyamReszletezo = arfolyamReszletezo;
    this.p2rLayout = p2rLayout;
    this.scContent = scContent;
    this.segmentedSzamla = segmentedSzamla;
    this.segmentedValuta = segmentedValuta;
    this.spinnerSizeView = spinnerSizeView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevizakalkulatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevizakalkulatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; false makes inflate return the
    // SwipeRefreshLayout root itself, which bind casts. A true attachToParent then adds the view
    // explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.devizakalkulator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevizakalkulatorBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    // id is updated before each findChildViewById call, so breaking out leaves the id of the first
    // absent child; the lookups run in the listed order and stop at that failure.
    missingId: {
      id = R.id.DevizaValtoSegmentedButtonGroupLayout;
      LinearLayout DevizaValtoSegmentedButtonGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (DevizaValtoSegmentedButtonGroupLayout == null) {
        break missingId;
      }

      id = R.id.DevizaValtoSegmentedControl;
      // findChildViewById hands back the view already typed, so a view of another type under these
      // ids fails with ClassCastException at the assignment rather than reaching the missing-view
      // error.
      SegmentedControl DevizaValtoSegmentedControl = ViewBindings.findChildViewById(rootView, id);
      if (DevizaValtoSegmentedControl == null) {
        break missingId;
      }

      id = R.id.OsszegIcon;
      ImageView OsszegIcon = ViewBindings.findChildViewById(rootView, id);
      if (OsszegIcon == null) {
        break missingId;
      }

      id = R.id.ValtandoDevizaSpinner;
      Spinner ValtandoDevizaSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ValtandoDevizaSpinner == null) {
        break missingId;
      }

      id = R.id.ValtandoDevizaSpinnerLayout;
      RelativeLayout ValtandoDevizaSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (ValtandoDevizaSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.ValtandoOsszeg;
      EditText ValtandoOsszeg = ViewBindings.findChildViewById(rootView, id);
      if (ValtandoOsszeg == null) {
        break missingId;
      }

      id = R.id.arfolyamReszletezo;
      LinearLayout arfolyamReszletezo = ViewBindings.findChildViewById(rootView, id);
      if (arfolyamReszletezo == null) {
        break missingId;
      }

      // There is no lookup for p2rLayout: it is the root itself, and findChildViewById does not
      // match the root, so it is taken by cast. id is left unchanged, so this step never appears
      // in the missing-view message.
      SwipeRefreshLayout p2rLayout = (SwipeRefreshLayout) rootView;

      id = R.id.scContent;
      LinearLayout scContent = ViewBindings.findChildViewById(rootView, id);
      if (scContent == null) {
        break missingId;
      }

      id = R.id.segmentedSzamla;
      SegmentedControlButton segmentedSzamla = ViewBindings.findChildViewById(rootView, id);
      if (segmentedSzamla == null) {
        break missingId;
      }

      id = R.id.segmentedValuta;
      SegmentedControlButton segmentedValuta = ViewBindings.findChildViewById(rootView, id);
      if (segmentedValuta == null) {
        break missingId;
      }

      id = R.id.spinnerSizeView;
      TextView spinnerSizeView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSizeView == null) {
        break missingId;
      }

      // rootView and p2rLayout are passed as the same object, and both require the root to be a
      // SwipeRefreshLayout.
      return new DevizakalkulatorBinding((SwipeRefreshLayout) rootView,
          DevizaValtoSegmentedButtonGroupLayout, DevizaValtoSegmentedControl, OsszegIcon,
          ValtandoDevizaSpinner, ValtandoDevizaSpinnerLayout, ValtandoOsszeg, arfolyamReszletezo,
          p2rLayout, scContent, segmentedSzamla, segmentedValuta, spinnerSizeView);
    }
    // For example, with segmentedValuta absent, every earlier lookup succeeds and the message ends
    // with :id/segmentedValuta.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
