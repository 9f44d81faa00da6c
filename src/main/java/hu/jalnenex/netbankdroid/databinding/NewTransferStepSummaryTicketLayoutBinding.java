/*
 * Gives typed access to the views of one inflated layout, so callers reach each child through a
 * final field instead of repeated id lookups. Both inflate methods create the view tree and pass
 * its root to bind, which looks up 41 child views by id in a fixed order. The first lookup that
 * finds nothing ends the search and raises an exception naming that id. If all succeed, the root
 * and the children go to the private constructor in one call. The object keeps no state beyond
 * these references, each set once.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import hu.jalnenex.netbankdroid.R;

/**
 * Instances come only from bind, since the constructor is private. Any binding that exists
 * therefore has every field filled, because bind returns nothing at all when a single lookup
 * fails.
 */
public final class NewTransferStepSummaryTicketLayoutBinding implements ViewBinding {
    /**
     * The root view that was handed to bind, cast to RelativeLayout. getRoot returns it, which is
     * how a caller places the whole layout in a parent or sets it as content.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field is the view bind found for the matching id, for example R.id.amount here.
     * The view stays part of the tree under rootView, so changes made through a field show in the
     * inflated layout.
     */
    @NonNull
    public final TextView amount;

    /**
     * Typed as MaterialCardView, the only field of that type, so the view under R.id.amount_layout
     * must be one or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final MaterialCardView amountLayout;

    @NonNull
    public final LinearLayout bankruptcy;

    @NonNull
    public final CheckBox bankruptcyProceedingsCheckbox;

    @NonNull
    public final TextView bankruptcyProceedingsCheckboxText;

    @NonNull
    public final TextView beneficiaryPartnerAccount;

    @NonNull
    public final ImageView beneficiaryPartnerImage;

    @NonNull
    public final TextView beneficiaryPartnerName;

    /**
     * Typed as RelativeLayout, not CheckBox, so it offers no checked state. The CheckBox-typed
     * fields here are bankruptcyProceedingsCheckbox and saveBeneficiaryCheckBox.
     */
    @NonNull
    public final RelativeLayout checkbox;

    @NonNull
    public final TextView currency;

    /**
     * Declared as plain View, so only View methods are available without a cast, and any view type
     * under R.id.darkerArrow satisfies bind.
     */
    @NonNull
    public final View darkerArrow;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView dateDayName;

    @NonNull
    public final TextView dayWhenSigned;

    @NonNull
    public final LinearLayout deleteTransfer;

    @NonNull
    public final TextView errorbankruptcyProceedingsCheckbox;

    @NonNull
    public final RelativeLayout fromLayout;

    @NonNull
    public final RelativeLayout fromLayoutPic;

    @NonNull
    public final RelativeLayout fromToLinearLayout;

    @NonNull
    public final TextView information;

    @NonNull
    public final CheckBox saveBeneficiaryCheckBox;

    @NonNull
    public final TextView schemeOverMaxAmount;

    @NonNull
    public final TextView semaSCARequiredMessage;

    @NonNull
    public final TextView sendTransfer;

    @NonNull
    public final LinearLayout sendTransferLayout;

    @NonNull
    public final LinearLayout signButtonsLayout;

    /**
     * Looked up under its own id, R.id.signButtonsLayoutClone, separately from signButtonsLayout.
     * Since the two ids differ, the two fields hold different views.
     */
    @NonNull
    public final LinearLayout signButtonsLayoutClone;

    @NonNull
    public final LinearLayout signLater;

    @NonNull
    public final LinearLayout signLaterDeleteLayout;

    @NonNull
    public final TextView signLaterTextView;

    @NonNull
    public final LinearLayout signTransfer;

    @NonNull
    public final TextView signTransferTextView;

    @NonNull
    public final TextView sourceAccount;

    @NonNull
    public final ImageView sourceAccountPartnerImage;

    @NonNull
    public final TextView sourceAccountPartnerName;

    @NonNull
    public final LinearLayout ticketLayout;

    @NonNull
    public final RelativeLayout toLayout;

    @NonNull
    public final RelativeLayout toLayoutPic;

    @NonNull
    public final ImageView whenIcon;

    /**
     * The only ConstraintLayout field here, so the view under R.id.whenLayout must be a
     * ConstraintLayout or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout whenLayout;

    @NonNull
    public final LinearLayout whyLayout;

    /**
     * Stores the root and the 41 children exactly as given and checks none of them. The non-null
     * guarantee comes entirely from bind, which is the only caller within this class.
     */
    private NewTransferStepSummaryTicketLayoutBinding(@NonNull RelativeLayout rootView,
        @NonNull TextView amount, @NonNull MaterialCardView amountLayout,
        @NonNull LinearLayout bankruptcy, @NonNull CheckBox bankruptcyProceedingsCheckbox,
        @NonNull TextView bankruptcyProceedingsCheckboxText,
        @NonNull TextView beneficiaryPartnerAccount, @NonNull ImageView beneficiaryPartnerImage,
        @NonNull TextView beneficiaryPartnerName, @NonNull RelativeLayout checkbox,
        @NonNull TextView currency, @NonNull View darkerArrow, @NonNull TextView date,
        @NonNull TextView dateDayName, @NonNull TextView dayWhenSigned,
        @NonNull LinearLayout deleteTransfer, @NonNull TextView errorbankruptcyProceedingsCheckbox,
        @NonNull RelativeLayout fromLayout, @NonNull RelativeLayout fromLayoutPic,
        @NonNull RelativeLayout fromToLinearLayout, @NonNull TextView information,
        @NonNull CheckBox saveBeneficiaryCheckBox, @NonNull TextView schemeOverMaxAmount,
        @NonNull TextView semaSCARequiredMessage, @NonNull TextView sendTransfer,
        @NonNull LinearLayout sendTransferLayout, @NonNull LinearLayout signButtonsLayout,
        @NonNull LinearLayout signButtonsLayoutClone, @NonNull LinearLayout signLater,
        @NonNull LinearLayout signLaterDeleteLayout, @NonNull TextView signLaterTextView,
        @NonNull LinearLayout signTransfer, @NonNull TextView signTransferTextView,
        @NonNull TextView sourceAccount, @NonNull ImageView sourceAccountPartnerImage,
        @NonNull TextView sourceAccountPartnerName, @NonNull LinearLayout ticketLayout,
        @NonNull RelativeLayout toLayout, @NonNull RelativeLayout toLayoutPic,
        @NonNull ImageView whenIcon, @NonNull ConstraintLayout whenLayout,
        @NonNull LinearLayout whyLayout) {
      this.rootView = rootView;
      // Parameter order must match the argument list in bind one to one. Swapping two parameters
      // of the same type, such as two of the many TextViews, would still compile but attach the
      // wrong view to a field.
      this.amount = amount;
      this.amountLayout = amountLayout;
      this.bankruptcy = bankruptcy;
      this.bankruptcyProceedingsCheckbox = bankruptcyProceedingsCheckbox;
      this.bankruptcyProceedingsCheckboxText = bankruptcyProceedingsCheckboxText;
      this.beneficiaryPartnerAccount = beneficiaryPartnerAccount;
      this.beneficiaryPartnerImage = beneficiaryPartnerImage;
      this.beneficiaryPartnerName = beneficiaryPartnerName;
      this.checkbox = checkbox;
      this.currency = currency;
      this.darkerArrow = darkerArrow;
      this.date = date;
      this.dateDayName = dateDayName;
      this.dayWhenSigned = dayWhenSigned;
      this.deleteTransfer = deleteTransfer;
      this.errorbankruptcyProceedingsCheckbox = errorbankruptcyProceedingsCheckbox;
      this.fromLayout = fromLayout;
      this.fromLayoutPic = fromLayoutPic;
      this.fromToLinearLayout = fromToLinearLayout;
      this.information = information;
      this.saveBeneficiaryCheckBox = saveBeneficiaryCheckBox;
      this.schemeOverMaxAmount = schemeOverMaxAmount;
      this.semaSCARequiredMessage = semaSCARequiredMessage;
      this.sendTransfer = sendTransfer;
      this.sendTransferLayout = sendTransferLayout;
      this.signButtonsLayout = signButtonsLayout;
      this.signButtonsLayoutClone = signButtonsLayoutClone;
      this.signLater = signLater;
      this.signLaterDeleteLayout = signLaterDeleteLayout;
      this.signLaterTextView = signLaterTextView;
      this.signTransfer = signTransfer;
      this.signTransferTextView = signTransferTextView;
      this.sourceAccount = sourceAccount;
      this.sourceAccountPartnerImage = sourceAccountPartnerImage;
      this.sourceAccountPartnerName = sourceAccountPartnerName;
      this.ticketLayout = ticketLayout;
      this.toLayout = toLayout;
      this.toLayoutPic = toLayoutPic;
      this.whenIcon = whenIcon;
      this.whenLayout = whenLayout;
      this.whyLayout = whyLayout;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
     * methods on the root without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from the layout_ attributes on its
     * XML element. Callers that add the root to a container later supply the layout parameters
     * there.
     */
    @NonNull
    public static NewTransferStepSummaryTicketLayoutBinding inflate(
        @NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater whatever attachToParent says, so parent only supplies
     * LayoutParams for the root, and the root is added afterwards by addView. A true
     * attachToParent with a null parent throws NullPointerException at that addView.
     */
    @NonNull
    public static NewTransferStepSummaryTicketLayoutBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.new_transfer_step_summary_ticket_layout, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // bind runs after any addView and searches only under the root, so the result does not
      // depend on whether a parent was attached.
      return bind(root);
    }

    /**
     * Works on any view tree that holds the layout's ids, such as one inflated elsewhere. Besides
     * passing the 41 lookups, rootView itself must be a RelativeLayout, because the constructor
     * call casts it.
     */
    @NonNull
    public static NewTransferStepSummaryTicketLayoutBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id for the error message.
        int id;
        // Every step stores the id before looking it up, so after a break the id variable names
        // the view that failed. Example: amount and amount_layout are found but bankruptcy is not,
        // so the block ends with id equal to R.id.bankruptcy.
        missingId: {
          id = R.id.amount;
          // findChildViewById searches the views below rootView and returns null when none has the
          // id. Its generic result is cast to the declared type, so a view with this id but
          // another type throws ClassCastException here instead of reaching the null check.
          TextView amount = ViewBindings.findChildViewById(rootView, id);
          if (amount == null) {
            break missingId;
          }

          id = R.id.amount_layout;
          MaterialCardView amountLayout = ViewBindings.findChildViewById(rootView, id);
          if (amountLayout == null) {
            break missingId;
          }

          id = R.id.bankruptcy;
          LinearLayout bankruptcy = ViewBindings.findChildViewById(rootView, id);
          if (bankruptcy == null) {
            break missingId;
          }

          id = R.id.bankruptcyProceedingsCheckbox;
          CheckBox bankruptcyProceedingsCheckbox = ViewBindings.findChildViewById(rootView, id);
          if (bankruptcyProceedingsCheckbox == null) {
            break missingId;
          }

          id = R.id.bankruptcyProceedingsCheckboxText;
          TextView bankruptcyProceedingsCheckboxText = ViewBindings.findChildViewById(rootView, id);
          if (bankruptcyProceedingsCheckboxText == null) {
            break missingId;
          }

          id = R.id.beneficiary_partner_account;
          TextView beneficiaryPartnerAccount = ViewBindings.findChildViewById(rootView, id);
          if (beneficiaryPartnerAccount == null) {
            break missingId;
          }

          id = R.id.beneficiary_partner_image;
          ImageView beneficiaryPartnerImage = ViewBindings.findChildViewById(rootView, id);
          if (beneficiaryPartnerImage == null) {
            break missingId;
          }

          id = R.id.beneficiary_partner_name;
          TextView beneficiaryPartnerName = ViewBindings.findChildViewById(rootView, id);
          if (beneficiaryPartnerName == null) {
            break missingId;
          }

          id = R.id.checkbox;
          RelativeLayout checkbox = ViewBindings.findChildViewById(rootView, id);
          if (checkbox == null) {
            break missingId;
          }

          id = R.id.currency;
          TextView currency = ViewBindings.findChildViewById(rootView, id);
          if (currency == null) {
            break missingId;
          }

          // Since the target type is View, only an absent id can fail this step, never a type
          // mismatch.
          id = R.id.darkerArrow;
          View darkerArrow = ViewBindings.findChildViewById(rootView, id);
          if (darkerArrow == null) {
            break missingId;
          }

          id = R.id.date;
          TextView date = ViewBindings.findChildViewById(rootView, id);
          if (date == null) {
            break missingId;
          }

          id = R.id.dateDayName;
          TextView dateDayName = ViewBindings.findChildViewById(rootView, id);
          if (dateDayName == null) {
            break missingId;
          }

          id = R.id.day_when_signed;
          TextView dayWhenSigned = ViewBindings.findChildViewById(rootView, id);
          if (dayWhenSigned == null) {
            break missingId;
          }

          id = R.id.delete_transfer;
          LinearLayout deleteTransfer = ViewBindings.findChildViewById(rootView, id);
          if (deleteTransfer == null) {
            break missingId;
          }

          id = R.id.errorbankruptcyProceedingsCheckbox;
          TextView errorbankruptcyProceedingsCheckbox = ViewBindings.findChildViewById(rootView, id);
          if (errorbankruptcyProceedingsCheckbox == null) {
            break missingId;
          }

          id = R.id.from_layout;
          RelativeLayout fromLayout = ViewBindings.findChildViewById(rootView, id);
          if (fromLayout == null) {
            break missingId;
          }

          id = R.id.from_layout_pic;
          RelativeLayout fromLayoutPic = ViewBindings.findChildViewById(rootView, id);
          if (fromLayoutPic == null) {
            break missingId;
          }

          id = R.id.fromToLinearLayout;
          RelativeLayout fromToLinearLayout = ViewBindings.findChildViewById(rootView, id);
          if (fromToLinearLayout == null) {
            break missingId;
          }

          id = R.id.information;
          TextView information = ViewBindings.findChildViewById(rootView, id);
          if (information == null) {
            break missingId;
          }

          id = R.id.saveBeneficiaryCheckBox;
          CheckBox saveBeneficiaryCheckBox = ViewBindings.findChildViewById(rootView, id);
          if (saveBeneficiaryCheckBox == null) {
            break missingId;
          }

          id = R.id.schemeOverMaxAmount;
          TextView schemeOverMaxAmount = ViewBindings.findChildViewById(rootView, id);
          if (schemeOverMaxAmount == null) {
            break missingId;
          }

          id = R.id.semaSCARequiredMessage;
          TextView semaSCARequiredMessage = ViewBindings.findChildViewById(rootView, id);
          if (semaSCARequiredMessage == null) {
            break missingId;
          }

          id = R.id.send_transfer;
          TextView sendTransfer = ViewBindings.findChildViewById(rootView, id);
          if (sendTransfer == null) {
            break missingId;
          }

          id = R.id.send_transfer_layout;
          LinearLayout sendTransferLayout = ViewBindings.findChildViewById(rootView, id);
          if (sendTransferLayout == null) {
            break missingId;
          }

          id = R.id.signButtonsLayout;
          LinearLayout signButtonsLayout = ViewBindings.findChildViewById(rootView, id);
          if (signButtonsLayout == null) {
            break missingId;
          }

          id = R.id.signButtonsLayoutClone;
          LinearLayout signButtonsLayoutClone = ViewBindings.findChildViewById(rootView, id);
          if (signButtonsLayoutClone == null) {
            break missingId;
          }

          id = R.id.sign_later;
          LinearLayout signLater = ViewBindings.findChildViewById(rootView, id);
          if (signLater == null) {
            break missingId;
          }

          id = R.id.signLaterDeleteLayout;
          LinearLayout signLaterDeleteLayout = ViewBindings.findChildViewById(rootView, id);
          if (signLaterDeleteLayout == null) {
            break missingId;
          }

          id = R.id.signLaterTextView;
          TextView signLaterTextView = ViewBindings.findChildViewById(rootView, id);
          if (signLaterTextView == null) {
            break missingId;
          }

          id = R.id.sign_transfer;
          LinearLayout signTransfer = ViewBindings.findChildViewById(rootView, id);
          if (signTransfer == null) {
            break missingId;
          }

          id = R.id.signTransferTextView;
          TextView signTransferTextView = ViewBindings.findChildViewById(rootView, id);
          if (signTransferTextView == null) {
            break missingId;
          }

          id = R.id.source_account;
          TextView sourceAccount = ViewBindings.findChildViewById(rootView, id);
          if (sourceAccount == null) {
            break missingId;
          }

          id = R.id.source_account_partner_image;
          ImageView sourceAccountPartnerImage = ViewBindings.findChildViewById(rootView, id);
          if (sourceAccountPartnerImage == null) {
            break missingId;
          }

          id = R.id.source_account_partner_name;
          TextView sourceAccountPartnerName = ViewBindings.findChildViewById(rootView, id);
          if (sourceAccountPartnerName == null) {
            break missingId;
          }

          id = R.id.ticketLayout;
          LinearLayout ticketLayout = ViewBindings.findChildViewById(rootView, id);
          if (ticketLayout == null) {
            break missingId;
          }

          id = R.id.to_layout;
          RelativeLayout toLayout = ViewBindings.findChildViewById(rootView, id);
          if (toLayout == null) {
            break missingId;
          }

          id = R.id.to_layout_pic;
          RelativeLayout toLayoutPic = ViewBindings.findChildViewById(rootView, id);
          if (toLayoutPic == null) {
            break missingId;
          }

          id = R.id.whenIcon;
          ImageView whenIcon = ViewBindings.findChildViewById(rootView, id);
          if (whenIcon == null) {
            break missingId;
          }

          id = R.id.whenLayout;
          ConstraintLayout whenLayout = ViewBindings.findChildViewById(rootView, id);
          if (whenLayout == null) {
            break missingId;
          }

          id = R.id.whyLayout;
          LinearLayout whyLayout = ViewBindings.findChildViewById(rootView, id);
          if (whyLayout == null) {
            break missingId;
          }

          // Reached only when all 41 lookups returned a view. The cast of rootView comes last, so
          // a root that is not a RelativeLayout raises ClassCastException only after every child
          // has been found.
          return new NewTransferStepSummaryTicketLayoutBinding((RelativeLayout) rootView, amount,
              amountLayout, bankruptcy, bankruptcyProceedingsCheckbox,
              bankruptcyProceedingsCheckboxText, beneficiaryPartnerAccount, beneficiaryPartnerImage,
              beneficiaryPartnerName, checkbox, currency, darkerArrow, date, dateDayName,
              dayWhenSigned, deleteTransfer, errorbankruptcyProceedingsCheckbox, fromLayout,
              fromLayoutPic, fromToLinearLayout, information, saveBeneficiaryCheckBox,
              schemeOverMaxAmount, semaSCARequiredMessage, sendTransfer, sendTransferLayout,
              signButtonsLayout, signButtonsLayoutClone, signLater, signLaterDeleteLayout,
              signLaterTextView, signTransfer, signTransferTextView, sourceAccount,
              sourceAccountPartnerImage, sourceAccountPartnerName, ticketLayout, toLayout,
              toLayoutPic, whenIcon, whenLayout, whyLayout);
        }
        // Only a break reaches this line. getResourceName turns the numeric id into a name of the
        // form package:type/entry, so the earlier example gives a name ending in id/bankruptcy.
        // The local variable reuses the label's name without clashing, because Java keeps
        // statement labels in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // The message names only the first missing id in lookup order. Later ids that are also
        // absent go unreported until the first is present.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
