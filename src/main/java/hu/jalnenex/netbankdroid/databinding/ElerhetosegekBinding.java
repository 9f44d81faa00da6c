/*
 * Wraps the view tree of R.layout.elerhetosegek so callers reach its seventeen public views
 * through typed final fields instead of repeated findViewById calls. Both inflate overloads pass
 * the inflated root to bind. bind resolves every child view by ID in a fixed order and hands the
 * results to the private constructor, so an instance only ever holds non-null references. The root
 * must be a SwipeRefreshLayout, and it is stored twice: as rootView for getRoot and as the public
 * p2rLayout. A layout lacking any required ID makes bind throw instead of returning a partial
 * binding.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class ElerhetosegekBinding implements ViewBinding {
  /**
   * Private so callers go through getRoot. It holds the same object as p2rLayout, since bind
   * passes the cast root for both.
   */
  private final SwipeRefreshLayout rootView;

  public final TextView addressLevelezesContent;

  public final TextView addressSzekhelyContent;

  public final TextView addressTitle;

  public final TextView companyContent;

  public final TextView companyTitle;

  public final LinearLayout content;

  public final TextView emailContent;

  public final TextView emailTitle;

  public final TextView otherContentComplaint;

  public final TextView otherTitle;

  /**
   * Not looked up by ID: bind casts the root view itself into this field, so it is identical to
   * getRoot().
   */
  public final SwipeRefreshLayout p2rLayout;

  public final TextView phoneContentCcHours;

  public final TextView phoneContentCcNumber;

  public final TextView phoneContentFax;

  public final TextView phoneTitle;

  public final TextView webContent;

  public final TextView webTitle;

  /**
   * Private so the only way to build an instance is bind, which has already checked that every
   * argument was found and is non-null.
   */
  private ElerhetosegekBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView addressLevelezesContent, @NonNull TextView addressSzekhelyContent,
      @NonNull TextView addressTitle, @NonNull TextView companyContent,
      @NonNull TextView companyTitle, @NonNull LinearLayout content,
      @NonNull TextView emailContent, @NonNull TextView emailTitle,
      @NonNull TextView otherContentComplaint, @NonNull TextView otherTitle,
      @NonNull SwipeRefreshLayout p2rLayout, @NonNull TextView phoneContentCcHours,
      @NonNull TextView phoneContentCcNumber, @NonNull TextView phoneContentFax,
      @NonNull TextView phoneTitle, @NonNull TextView webContent, @NonNull TextView webTitle) {
    this.rootView = rootView;
    this.addressLevelezesContent = addressLevelezesContent;
    this.addressSzekhelyContent = addressSzekhelyContent;
    this.addressTitle = addressTitle;
    this.companyContent = companyContent;
    this.companyTitle = companyTitle;
    this.content = content;
    this.emailContent = emailContent;
    this.emailTitle = emailTitle;
    this.otherContentComplaint = otherContentComplaint;
    this.otherTitle = otherTitle;
    this.p2rLayout = p2rLayout;
    this.phoneContentCcHours = phoneContentCcHours;
    this.phoneContentCcNumber = phoneContentCcNumber;
    this.phoneContentFax = phoneContentFax;
    this.phoneTitle = phoneTitle;
    this.webContent = webContent;
    this.webTitle = webTitle;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no parent layout params are applied and the root is left
   * detached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ElerhetosegekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElerhetosegekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent available for the root's layout params while returning the
    // inflated root itself, which bind needs; with true, LayoutInflater would return parent
    // instead. When attachToParent is true, parent must be non-null because addView is called on
    // it directly.
    View root = inflater.inflate(R.layout.elerhetosegek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElerhetosegekBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched. After a break it names the first view that was not
    // found, which the code after the block turns into the error message.
    int id;
    // Labeled block: each lookup that returns null breaks out, skipping the remaining lookups and
    // the constructor call, so control reaches the throw only on failure.
    missingId: {
      id = R.id.address_levelezes_content;
      // Lookups run in this fixed order, which decides which ID is reported when several are
      // missing; for example, if both address_title and web_title are absent, only address_title
      // is named.
      TextView addressLevelezesContent = ViewBindings.findChildViewById(rootView, id);
      if (addressLevelezesContent == null) {
        break missingId;
      }

      id = R.id.address_szekhely_content;
      TextView addressSzekhelyContent = ViewBindings.findChildViewById(rootView, id);
      if (addressSzekhelyContent == null) {
        break missingId;
      }

      id = R.id.address_title;
      TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.company_content;
      TextView companyContent = ViewBindings.findChildViewById(rootView, id);
      if (companyContent == null) {
        break missingId;
      }

      id = R.id.company_title;
      TextView companyTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyTitle == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.email_content;
      TextView emailContent = ViewBindings.findChildViewById(rootView, id);
      if (emailContent == null) {
        break missingId;
      }

      id = R.id.email_title;
      TextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.other_content_complaint;
      TextView otherContentComplaint = ViewBindings.findChildViewById(rootView, id);
      if (otherContentComplaint == null) {
        break missingId;
      }

      id = R.id.other_title;
      TextView otherTitle = ViewBindings.findChildViewById(rootView, id);
      if (otherTitle == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root itself is taken by a
      // direct cast. A root that is not a SwipeRefreshLayout fails here with ClassCastException
      // rather than the missing-view message.
      SwipeRefreshLayout p2rLayout = (SwipeRefreshLayout) rootView;

      id = R.id.phone_content_cc_hours;
      TextView phoneContentCcHours = ViewBindings.findChildViewById(rootView, id);
      if (phoneContentCcHours == null) {
        break missingId;
      }

      id = R.id.phone_content_cc_number;
      TextView phoneContentCcNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneContentCcNumber == null) {
        break missingId;
      }

      id = R.id.phone_content_fax;
      TextView phoneContentFax = ViewBindings.findChildViewById(rootView, id);
      if (phoneContentFax == null) {
        break missingId;
      }

      id = R.id.phone_title;
      TextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.web_content;
      TextView webContent = ViewBindings.findChildViewById(rootView, id);
      if (webContent == null) {
        break missingId;
      }

      id = R.id.web_title;
      TextView webTitle = ViewBindings.findChildViewById(rootView, id);
      if (webTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root is cast again for rootView, so
      // rootView and p2rLayout end up as the same instance.
      return new ElerhetosegekBinding((SwipeRefreshLayout) rootView, addressLevelezesContent,
          addressSzekhelyContent, addressTitle, companyContent, companyTitle, content, emailContent,
          emailTitle, otherContentComplaint, otherTitle, p2rLayout, phoneContentCcHours,
          phoneContentCcNumber, phoneContentFax, phoneTitle, webContent, webTitle);
    }
    // Builds a message such as "Missing required view with ID:
    // hu.jalnenex.netbankdroid:id/web_title".
    String missingId = rootView.getResources().getResourceName(id);
    // The message names exactly one view even if later ones are missing too, because the search
    // stopped at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
