/*
 * Holds the views of the celmegtak_details layout plus one bindable CelmegtakDisplay, and offers
 * static factories that inflate the layout or attach to a view already inflated from it. Each
 * factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). Those twins pass the layout resource to ViewDataBinding,
 * which creates the matching concrete binding. That subclass hands every view reference to the
 * protected constructor and implements setCel, which stores the display object in mCel for getCel
 * to return.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.components.CircledImageWithPercentage;
import hu.jalnenex.netbankdroid.dtos.CelmegtakDisplay;

/**
 * Abstract: it only declares the view fields and the variable storage, while copying values into
 * the views is left to the implementation.
 */
public abstract class CelmegtakDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CircledImageWithPercentage celmegtakRoundedImage;

  @NonNull
  public final ImageView circleImage;

  @NonNull
  public final LinearLayout contentLinear;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final TextView errorTextView;

  /**
   * A nested binding for an included layout rather than a plain view; the implementation builds it
   * from the included view's root.
   */
  @NonNull
  public final ProgressLayoutBinding progress;

  @NonNull
  public final ProgressOverlayBinding progressOverlay;

  @NonNull
  public final TextView soFarAmount;

  @NonNull
  public final TextView soFarCurrency;

  @NonNull
  public final TextView soFarEngTitle;

  @NonNull
  public final TextView soFarHunTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView transactionRecycler;

  /**
   * The current display object, null until setCel is called; the implementation reads it each time
   * it pushes values into the views.
   */
  @Bindable
  protected CelmegtakDisplay mCel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and is the number of observable fields the
   * binding tracks. Each view reference is assigned once here and stays fixed for the binding's
   * lifetime.
   */
  protected CelmegtakDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CircledImageWithPercentage celmegtakRoundedImage,
      ImageView circleImage, LinearLayout contentLinear, CoordinatorLayout coordinatorLayout,
      TextView emptyTextView, TextView errorTextView, ProgressLayoutBinding progress,
      ProgressOverlayBinding progressOverlay, TextView soFarAmount, TextView soFarCurrency,
      TextView soFarEngTitle, TextView soFarHunTitle, Toolbar toolbar,
      RecyclerView transactionRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.celmegtakRoundedImage = celmegtakRoundedImage;
    this.circleImage = circleImage;
    this.contentLinear = contentLinear;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyTextView = emptyTextView;
    this.errorTextView = errorTextView;
    this.progress = progress;
    this.progressOverlay = progressOverlay;
    this.soFarAmount = soFarAmount;
    this.soFarCurrency = soFarCurrency;
    this.soFarEngTitle = soFarEngTitle;
    this.soFarHunTitle = soFarHunTitle;
    this.toolbar = toolbar;
    this.transactionRecycler = transactionRecycler;
  }

  /**
   * Implementations store the value in mCel and schedule a rebind; null is accepted and leaves the
   * views with default values.
   */
  public abstract void setCel(@Nullable CelmegtakDisplay cel);

  @Nullable
  public CelmegtakDisplay getCel() {
    return mCel;
  }

  @NonNull
  public static CelmegtakDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is process-wide and may be null when none was set, which the
    // deprecated overload accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CelmegtakDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to instantiate; with attachToRoot true the
    // inflated hierarchy is added to root, so root must then be non-null.
    return ViewDataBinding.<CelmegtakDetailsBinding>inflateInternal(inflater, R.layout.celmegtak_details, root, attachToRoot, component);
  }

  @NonNull
  public static CelmegtakDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CelmegtakDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout_ attributes of the XML root are not applied until the
    // view is added to a container.
    return ViewDataBinding.<CelmegtakDetailsBinding>inflateInternal(inflater, R.layout.celmegtak_details, null, false, component);
  }

  public static CelmegtakDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CelmegtakDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from celmegtak_details; ViewDataBinding's static bind
    // returns the binding for that layout, which is then cast to this type.
    return (CelmegtakDetailsBinding)bind(component, view, R.layout.celmegtak_details);
  }
}
