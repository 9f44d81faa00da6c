/*
 * Gives typed references to views of the appwidget4 layout, so callers read fields instead of
 * searching the view tree themselves. The inflate overloads build the tree from
 * R.layout.appwidget4 and hand its root to bind. bind looks up 40 child views in a fixed order and
 * passes them, with the root, to the private constructor. A binding is created only when every
 * lookup succeeds; the first ID that cannot be found stops the process with a NullPointerException
 * naming that resource. All fields are final and set once, and the root FrameLayout is exposed
 * both through getRoot and through the public widget field.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

/**
 * Bindoló osztály az appwidget4.xml-hez
 */
public final class Appwidget4Binding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind stores the same cast root here and in widget, so
   * both fields refer to one FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a child lookup: bind fills it with the root view itself, because the child search used in
   * bind never tests the root.
   */
  @NonNull
  public final FrameLayout widget;

  @NonNull
  public final TextView widgetAccountData;

  @NonNull
  public final ImageView widgetBalance;

  @NonNull
  public final LinearLayout widgetError;

  @NonNull
  public final TextView widgetErrorMessage;

  @NonNull
  public final ImageView widgetErrorRefresh;

  @NonNull
  public final ImageView widgetErrorStartApp;

  @NonNull
  public final ImageView widgetLastRefresh;

  @NonNull
  public final ImageView widgetLock;

  @NonNull
  public final ImageView widgetNext;

  @NonNull
  public final TextView widgetPartnerName;

  @NonNull
  public final ImageView widgetPrevious;

  @NonNull
  public final LinearLayout widgetProgress;

  @NonNull
  public final LinearLayout widgetPublic;

  @NonNull
  public final Button widgetPublicButton;

  @NonNull
  public final ProgressBar widgetRefreshInprogress;

  /**
   * First of three parallel rows. Each suffix 0, 1 or 2 also tags one Amount, Data, Date, Divider,
   * Sign and Title view, and bind pairs each field with the ID of the same suffix, for example
   * widgetRowTitle1 with R.id.widget_row_title_1.
   */
  @NonNull
  public final RelativeLayout widgetRow0;

  @NonNull
  public final RelativeLayout widgetRow1;

  @NonNull
  public final RelativeLayout widgetRow2;

  @NonNull
  public final ImageView widgetRowAmount0;

  @NonNull
  public final ImageView widgetRowAmount1;

  @NonNull
  public final ImageView widgetRowAmount2;

  @NonNull
  public final LinearLayout widgetRowData0;

  @NonNull
  public final LinearLayout widgetRowData1;

  @NonNull
  public final LinearLayout widgetRowData2;

  @NonNull
  public final TextView widgetRowDate0;

  @NonNull
  public final TextView widgetRowDate1;

  @NonNull
  public final TextView widgetRowDate2;

  @NonNull
  public final LinearLayout widgetRowDivider0;

  @NonNull
  public final LinearLayout widgetRowDivider1;

  @NonNull
  public final LinearLayout widgetRowDivider2;

  @NonNull
  public final TextView widgetRowSign0;

  @NonNull
  public final TextView widgetRowSign1;

  @NonNull
  public final TextView widgetRowSign2;

  @NonNull
  public final TextView widgetRowTitle0;

  @NonNull
  public final TextView widgetRowTitle1;

  @NonNull
  public final TextView widgetRowTitle2;

  @NonNull
  public final RelativeLayout widgetSecret;

  @NonNull
  public final ImageView widgetStartApp;

  /**
   * Both pager variants are bound at once, and bind requires each of them to exist in the layout
   * whichever one is shown.
   */
  @NonNull
  public final ImageView widgetTreeWithPager;

  @NonNull
  public final ImageView widgetTreeWithoutPager;

  private Appwidget4Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout widget,
      @NonNull TextView widgetAccountData, @NonNull ImageView widgetBalance,
      @NonNull LinearLayout widgetError, @NonNull TextView widgetErrorMessage,
      @NonNull ImageView widgetErrorRefresh, @NonNull ImageView widgetErrorStartApp,
      @NonNull ImageView widgetLastRefresh, @NonNull ImageView widgetLock,
      @NonNull ImageView widgetNext, @NonNull TextView widgetPartnerName,
      @NonNull ImageView widgetPrevious, @NonNull LinearLayout widgetProgress,
      @NonNull LinearLayout widgetPublic, @NonNull Button widgetPublicButton,
      @NonNull ProgressBar widgetRefreshInprogress, @NonNull RelativeLayout widgetRow0,
      @NonNull RelativeLayout widgetRow1, @NonNull RelativeLayout widgetRow2,
      @NonNull ImageView widgetRowAmount0, @NonNull ImageView widgetRowAmount1,
      @NonNull ImageView widgetRowAmount2, @NonNull LinearLayout widgetRowData0,
      @NonNull LinearLayout widgetRowData1, @NonNull LinearLayout widgetRowData2,
      @NonNull TextView widgetRowDate0, @NonNull TextView widgetRowDate1,
      @NonNull TextView widgetRowDate2, @NonNull LinearLayout widgetRowDivider0,
      @NonNull LinearLayout widgetRowDivider1, @NonNull LinearLayout widgetRowDivider2,
      @NonNull TextView widgetRowSign0, @NonNull TextView widgetRowSign1,
      @NonNull TextView widgetRowSign2, @NonNull TextView widgetRowTitle0,
      @NonNull TextView widgetRowTitle1, @NonNull TextView widgetRowTitle2,
      @NonNull RelativeLayout widgetSecret, @NonNull ImageView widgetStartApp,
      @NonNull ImageView widgetTreeWithPager, @NonNull ImageView widgetTreeWithoutPager) {
    // These are plain reference copies: the views stay owned by the inflated tree, and the binding
    // keeps no state beyond these 42 references.
    this.rootView = rootView;
    this.widget = widget;
    this.widgetAccountData = widgetAccountData;
    this.widgetBalance = widgetBalance;
    this.widgetError = widgetError;
    this.widgetErrorMessage = widgetErrorMessage;
    this.widgetErrorRefresh = widgetErrorRefresh;
    this.widgetErrorStartApp = widgetErrorStartApp;
    this.widgetLastRefresh = widgetLastRefresh;
    this.widgetLock = widgetLock;
    this.widgetNext = widgetNext;
    this.widgetPartnerName = widgetPartnerName;
    this.widgetPrevious = widgetPrevious;
    this.widgetProgress = widgetProgress;
    this.widgetPublic = widgetPublic;
    this.widgetPublicButton = widgetPublicButton;
    this.widgetRefreshInprogress = widgetRefreshInprogress;
    this.widgetRow0 = widgetRow0;
    this.widgetRow1 = widgetRow1;
    this.widgetRow2 = widgetRow2;
    this.widgetRowAmount0 = widgetRowAmount0;
    this.widgetRowAmount1 = widgetRowAmount1;
    this.widgetRowAmount2 = widgetRowAmount2;
    this.widgetRowData0 = widgetRowData0;
    this.widgetRowData1 = widgetRowData1;
    this.widgetRowData2 = widgetRowData2;
    this.widgetRowDate0 = widgetRowDate0;
    this.widgetRowDate1 = widgetRowDate1;
    this.widgetRowDate2 = widgetRowDate2;
    this.widgetRowDivider0 = widgetRowDivider0;
    this.widgetRowDivider1 = widgetRowDivider1;
    this.widgetRowDivider2 = widgetRowDivider2;
    this.widgetRowSign0 = widgetRowSign0;
    this.widgetRowSign1 = widgetRowSign1;
    this.widgetRowSign2 = widgetRowSign2;
    this.widgetRowTitle0 = widgetRowTitle0;
    this.widgetRowTitle1 = widgetRowTitle1;
    this.widgetRowTitle2 = widgetRowTitle2;
    this.widgetSecret = widgetSecret;
    this.widgetStartApp = widgetStartApp;
    this.widgetTreeWithPager = widgetTreeWithPager;
    this.widgetTreeWithoutPager = widgetTreeWithoutPager;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout; the value is the same object as widget.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to build layout params from, so the root's
   * layout_* attributes from the XML are not applied, and the result is left detached.
   */
  @NonNull
  public static Appwidget4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Appwidget4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than
    // parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.appwidget4, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; parent must be non-null whenever attachToParent
      // is true, or this call throws a NullPointerException.
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static Appwidget4Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read the last ID that was
    // tried.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // throw below; a run where every lookup succeeds leaves only by returning.
    missingId: {
      // The cast throws ClassCastException if the layout root is not a FrameLayout, and that
      // happens before any child is looked up.
      FrameLayout widget = (FrameLayout) rootView;

      // id is reassigned before each lookup, so on failure it holds the ID of the view that was
      // absent. The search covers descendants of rootView at any depth, but not rootView itself.
      id = R.id.widget_account_data;
      // The generic result is cast to TextView at this assignment; a view with this ID but an
      // unrelated class raises ClassCastException instead of breaking out.
      TextView widgetAccountData = ViewBindings.findChildViewById(rootView, id);
      if (widgetAccountData == null) {
        break missingId;
      }

      id = R.id.widget_balance;
      ImageView widgetBalance = ViewBindings.findChildViewById(rootView, id);
      if (widgetBalance == null) {
        break missingId;
      }

      // Looked up by a camel-case ID, unlike the snake-case IDs of most other views;
      // widgetProgress, widgetPublic and widgetSecret follow the same pattern.
      id = R.id.widgetError;
      LinearLayout widgetError = ViewBindings.findChildViewById(rootView, id);
      if (widgetError == null) {
        break missingId;
      }

      id = R.id.widget_error_message;
      TextView widgetErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (widgetErrorMessage == null) {
        break missingId;
      }

      id = R.id.widget_error_refresh;
      ImageView widgetErrorRefresh = ViewBindings.findChildViewById(rootView, id);
      if (widgetErrorRefresh == null) {
        break missingId;
      }

      id = R.id.widget_error_start_app;
      ImageView widgetErrorStartApp = ViewBindings.findChildViewById(rootView, id);
      if (widgetErrorStartApp == null) {
        break missingId;
      }

      id = R.id.widget_last_refresh;
      ImageView widgetLastRefresh = ViewBindings.findChildViewById(rootView, id);
      if (widgetLastRefresh == null) {
        break missingId;
      }

      id = R.id.widget_lock;
      ImageView widgetLock = ViewBindings.findChildViewById(rootView, id);
      if (widgetLock == null) {
        break missingId;
      }

      id = R.id.widget_next;
      ImageView widgetNext = ViewBindings.findChildViewById(rootView, id);
      if (widgetNext == null) {
        break missingId;
      }

      id = R.id.widget_partner_name;
      TextView widgetPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (widgetPartnerName == null) {
        break missingId;
      }

      id = R.id.widget_previous;
      ImageView widgetPrevious = ViewBindings.findChildViewById(rootView, id);
      if (widgetPrevious == null) {
        break missingId;
      }

      id = R.id.widgetProgress;
      LinearLayout widgetProgress = ViewBindings.findChildViewById(rootView, id);
      if (widgetProgress == null) {
        break missingId;
      }

      id = R.id.widgetPublic;
      LinearLayout widgetPublic = ViewBindings.findChildViewById(rootView, id);
      if (widgetPublic == null) {
        break missingId;
      }

      // The only Button in the binding; the layout element with this ID must be a Button or a
      // subclass of it for the cast to succeed.
      id = R.id.widget_public_button;
      Button widgetPublicButton = ViewBindings.findChildViewById(rootView, id);
      if (widgetPublicButton == null) {
        break missingId;
      }

      id = R.id.widget_refresh_inprogress;
      ProgressBar widgetRefreshInprogress = ViewBindings.findChildViewById(rootView, id);
      if (widgetRefreshInprogress == null) {
        break missingId;
      }

      // Row lookups are grouped by part: the three containers first, then the three amounts, and
      // so on. When several row views are absent, the one reported is the first in this grouping,
      // not the first by row index.
      id = R.id.widget_row_0;
      RelativeLayout widgetRow0 = ViewBindings.findChildViewById(rootView, id);
      if (widgetRow0 == null) {
        break missingId;
      }

      id = R.id.widget_row_1;
      RelativeLayout widgetRow1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetRow1 == null) {
        break missingId;
      }

      id = R.id.widget_row_2;
      RelativeLayout widgetRow2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetRow2 == null) {
        break missingId;
      }

      id = R.id.widget_row_amount_0;
      ImageView widgetRowAmount0 = ViewBindings.findChildViewById(rootView, id);
      if (widgetRowAmount0 == null) {
        break missingId;
      }

      id = R.id.widget_row_amount_1;
      ImageView widgetRowAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetRowAmount1 == null) {
        break missingId;
      }

      id = R.id.widget_row_amount_2;
      ImageView widgetRowAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetRowAmount2 == null) {
        break missingId;
      }

      id = R.id.widget_row_data_0;
      LinearLayout widgetRowData0 = ViewBindings.findChildViewById(rootView, id);
      if (widgetRowData0 == null) {
        break missingId;
      }

      id = R.id.widget_row_data_1;
      LinearLayout widgetRowData1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetRowData1 == null) {
        break missingId;
      }

      id = R.id.widget_row_data_2;
      LinearLayout widgetRowData2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetRowData2 == null) {
        break missingId;
      }

      id = R.id.widget_row_date_0;
      TextView widgetRowDate0 = ViewBindings.findChildViewById(rootView, id);
      if (widgetRowDate0 == null) {
        break missingId;
      }

      id = R.id.widget_row_date_1;
      TextView widgetRowDate1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetRowDate1 == null) {
        break missingId;
      }

      id = R.id.widget_row_date_2;
      TextView widgetRowDate2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetRowDate2 == null) {
        break missingId;
      }

      id = R.id.widget_row_divider_0;
      LinearLayout widgetRowDivider0 = ViewBindings.findChildViewById(rootView, id);
      if (widgetRowDivider0 == null) {
        break missingId;
      }

      id = R.id.widget_row_divider_1;
      LinearLayout widgetRowDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetRowDivider1 == null) {
        break missingId;
      }

      id = R.id.widget_row_divider_2;
      LinearLayout widgetRowDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetRowDivider2 == null) {
        break missingId;
      }

      id = R.id.widget_row_sign_0;
      TextView widgetRowSign0 = ViewBindings.findChildViewById(rootView, id);
      if (widgetRowSign0 == null) {
        break missingId;
      }

      id = R.id.widget_row_sign_1;
      TextView widgetRowSign1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetRowSign1 == null) {
        break missingId;
      }

      id = R.id.widget_row_sign_2;
      TextView widgetRowSign2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetRowSign2 == null) {
        break missingId;
      }

      id = R.id.widget_row_title_0;
      TextView widgetRowTitle0 = ViewBindings.findChildViewById(rootView, id);
      if (widgetRowTitle0 == null) {
        break missingId;
      }

      id = R.id.widget_row_title_1;
      TextView widgetRowTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetRowTitle1 == null) {
        break missingId;
      }

      id = R.id.widget_row_title_2;
      TextView widgetRowTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetRowTitle2 == null) {
        break missingId;
      }

      // Looked up after every row view, so a layout that lacks both a row view and this one
      // reports the row view.
      id = R.id.widgetSecret;
      RelativeLayout widgetSecret = ViewBindings.findChildViewById(rootView, id);
      if (widgetSecret == null) {
        break missingId;
      }

      id = R.id.widget_start_app;
      ImageView widgetStartApp = ViewBindings.findChildViewById(rootView, id);
      if (widgetStartApp == null) {
        break missingId;
      }

      id = R.id.widget_tree_with_pager;
      ImageView widgetTreeWithPager = ViewBindings.findChildViewById(rootView, id);
      if (widgetTreeWithPager == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 40 child IDs resolved.
      id = R.id.widget_tree_without_pager;
      ImageView widgetTreeWithoutPager = ViewBindings.findChildViewById(rootView, id);
      if (widgetTreeWithoutPager == null) {
        break missingId;
      }

      // rootView is cast a second time for the private field; widget already holds the same cast
      // reference, so both fields end up equal.
      return new Appwidget4Binding((FrameLayout) rootView, widget, widgetAccountData, widgetBalance,
          widgetError, widgetErrorMessage, widgetErrorRefresh, widgetErrorStartApp,
          widgetLastRefresh, widgetLock, widgetNext, widgetPartnerName, widgetPrevious,
          widgetProgress, widgetPublic, widgetPublicButton, widgetRefreshInprogress, widgetRow0,
          widgetRow1, widgetRow2, widgetRowAmount0, widgetRowAmount1, widgetRowAmount2,
          widgetRowData0, widgetRowData1, widgetRowData2, widgetRowDate0, widgetRowDate1,
          widgetRowDate2, widgetRowDivider0, widgetRowDivider1, widgetRowDivider2, widgetRowSign0,
          widgetRowSign1, widgetRowSign2, widgetRowTitle0, widgetRowTitle1, widgetRowTitle2,
          widgetSecret, widgetStartApp, widgetTreeWithPager, widgetTreeWithoutPager);
    }
    // Only the first missing view in lookup order is reported, even if several are absent. Example
    // message: "Missing required view with ID: hu.jalnenex.netbankdroid:id/widget_lock".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate are not forced to catch it; no partly
    // filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
