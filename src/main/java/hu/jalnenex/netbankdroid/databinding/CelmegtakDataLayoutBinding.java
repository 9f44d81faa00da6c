/*
 * Wraps one inflated celmegtak_data_layout tree: a FrameLayout root with twenty-one required
 * descendants, namely two LinearLayouts (celmegtak_apro and celmegtak_fix), two ImageViews and
 * seventeen TextViews. The inflate methods build the tree and pass its root to bind, and bind can
 * also wrap a tree inflated elsewhere. bind searches for each id in alphabetical order of name,
 * stops at the first one it cannot find and throws naming it, so a returned binding always has all
 * twenty-one references set. Callers then fill these views through the public final fields without
 * further lookups.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class CelmegtakDataLayoutBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot. Each public field below refers to a view found beneath it
     * and never to the root itself, since the lookups skip the root.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Declared as a LinearLayout, as is celmegtakFix. bind assigns the generic lookup result to
     * that type, so if the layout gives this id to a view of another type, bind throws
     * ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final LinearLayout celmegtakApro;

    @NonNull
    public final TextView celmegtakAproBankcard;

    @NonNull
    public final TextView celmegtakAproLastWarning;

    @NonNull
    public final TextView celmegtakAproPremiumCheckDue;

    @NonNull
    public final TextView celmegtakAproRounding;

    @NonNull
    public final TextView celmegtakAproStart;

    /**
     * One of two separate ImageView references, together with celmegtakImage; each id is checked
     * on its own, and both must exist for bind to succeed.
     */
    @NonNull
    public final ImageView celmegtakBgImage;

    @NonNull
    public final TextView celmegtakBonus;

    @NonNull
    public final TextView celmegtakBonusMonthCount;

    @NonNull
    public final LinearLayout celmegtakFix;

    @NonNull
    public final TextView celmegtakFixDue;

    @NonNull
    public final TextView celmegtakFixPeriodus;

    @NonNull
    public final TextView celmegtakFixTransactionCount;

    @NonNull
    public final TextView celmegtakGoalAmount;

    @NonNull
    public final TextView celmegtakGoalDate;

    @NonNull
    public final ImageView celmegtakImage;

    @NonNull
    public final TextView celmegtakInterestMade;

    @NonNull
    public final TextView celmegtakLate;

    @NonNull
    public final TextView celmegtakPaymentMade;

    @NonNull
    public final TextView celmegtakTitle;

    @NonNull
    public final TextView celmegtakType;

    /**
     * Takes the twenty-one views in the same order as the single call in bind; that call, this
     * parameter list and the field list have to stay in step whenever views are added or removed.
     */
    private CelmegtakDataLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout celmegtakApro, @NonNull TextView celmegtakAproBankcard,
            @NonNull TextView celmegtakAproLastWarning,
            @NonNull TextView celmegtakAproPremiumCheckDue,
            @NonNull TextView celmegtakAproRounding, @NonNull TextView celmegtakAproStart,
            @NonNull ImageView celmegtakBgImage, @NonNull TextView celmegtakBonus,
            @NonNull TextView celmegtakBonusMonthCount, @NonNull LinearLayout celmegtakFix,
            @NonNull TextView celmegtakFixDue, @NonNull TextView celmegtakFixPeriodus,
            @NonNull TextView celmegtakFixTransactionCount, @NonNull TextView celmegtakGoalAmount,
            @NonNull TextView celmegtakGoalDate, @NonNull ImageView celmegtakImage,
            @NonNull TextView celmegtakInterestMade, @NonNull TextView celmegtakLate,
            @NonNull TextView celmegtakPaymentMade, @NonNull TextView celmegtakTitle,
            @NonNull TextView celmegtakType) {
        this.rootView = rootView;
        this.celmegtakApro = celmegtakApro;
        this.celmegtakAproBankcard = celmegtakAproBankcard;
        this.celmegtakAproLastWarning = celmegtakAproLastWarning;
        this.celmegtakAproPremiumCheckDue = celmegtakAproPremiumCheckDue;
        this.celmegtakAproRounding = celmegtakAproRounding;
        this.celmegtakAproStart = celmegtakAproStart;
        this.celmegtakBgImage = celmegtakBgImage;
        this.celmegtakBonus = celmegtakBonus;
        this.celmegtakBonusMonthCount = celmegtakBonusMonthCount;
        this.celmegtakFix = celmegtakFix;
        this.celmegtakFixDue = celmegtakFixDue;
        this.celmegtakFixPeriodus = celmegtakFixPeriodus;
        this.celmegtakFixTransactionCount = celmegtakFixTransactionCount;
        this.celmegtakGoalAmount = celmegtakGoalAmount;
        this.celmegtakGoalDate = celmegtakGoalDate;
        this.celmegtakImage = celmegtakImage;
        this.celmegtakInterestMade = celmegtakInterestMade;
        this.celmegtakLate = celmegtakLate;
        this.celmegtakPaymentMade = celmegtakPaymentMade;
        this.celmegtakTitle = celmegtakTitle;
        this.celmegtakType = celmegtakType;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same FrameLayout on every call, the one that bind received.
        return rootView;
    }

    @NonNull
    public static CelmegtakDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CelmegtakDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs the inflated root's layout params; the explicit addView below
        // does the attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.celmegtak_data_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CelmegtakDataLayoutBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its resource id for the error message.
        int id;
        // Twenty-one checks run in sequence, and each sets id before searching. A null result
        // breaks out at once, so nothing after it is looked up, and the return at the end of the
        // block is reached only when every view was found.
        missingId: {
            // The ids are checked in alphabetical order of name, from celmegtak_apro to
            // celmegtak_type, and this order alone decides which id the error names when several
            // are absent.
            id = R.id.celmegtak_apro;
            // If rootView is not a ViewGroup, findChildViewById has no children to search and
            // returns null, so this first check fails and celmegtak_apro is the id reported.
            LinearLayout celmegtakApro = ViewBindings.findChildViewById(rootView, id);
            if (celmegtakApro == null) {
                break missingId;
            }

            id = R.id.celmegtak_apro_bankcard;
            TextView celmegtakAproBankcard = ViewBindings.findChildViewById(rootView, id);
            if (celmegtakAproBankcard == null) {
                break missingId;
            }

            id = R.id.celmegtak_apro_last_warning;
            TextView celmegtakAproLastWarning = ViewBindings.findChildViewById(rootView, id);
            if (celmegtakAproLastWarning == null) {
                break missingId;
            }

            id = R.id.celmegtak_apro_premium_check_due;
            TextView celmegtakAproPremiumCheckDue = ViewBindings.findChildViewById(rootView, id);
            if (celmegtakAproPremiumCheckDue == null) {
                break missingId;
            }

            id = R.id.celmegtak_apro_rounding;
            TextView celmegtakAproRounding = ViewBindings.findChildViewById(rootView, id);
            if (celmegtakAproRounding == null) {
                break missingId;
            }

            id = R.id.celmegtak_apro_start;
            TextView celmegtakAproStart = ViewBindings.findChildViewById(rootView, id);
            if (celmegtakAproStart == null) {
                break missingId;
            }

            id = R.id.celmegtak_bg_image;
            ImageView celmegtakBgImage = ViewBindings.findChildViewById(rootView, id);
            if (celmegtakBgImage == null) {
                break missingId;
            }

            id = R.id.celmegtak_bonus;
            TextView celmegtakBonus = ViewBindings.findChildViewById(rootView, id);
            if (celmegtakBonus == null) {
                break missingId;
            }

            id = R.id.celmegtak_bonus_month_count;
            TextView celmegtakBonusMonthCount = ViewBindings.findChildViewById(rootView, id);
            if (celmegtakBonusMonthCount == null) {
                break missingId;
            }

            // celmegtak_fix is checked after the six celmegtak_apro ids and the two bonus ids, so
            // a layout that lacks both the apro and fix views is reported as missing
            // celmegtak_apro.
            id = R.id.celmegtak_fix;
            LinearLayout celmegtakFix = ViewBindings.findChildViewById(rootView, id);
            if (celmegtakFix == null) {
                break missingId;
            }

            id = R.id.celmegtak_fix_due;
            TextView celmegtakFixDue = ViewBindings.findChildViewById(rootView, id);
            if (celmegtakFixDue == null) {
                break missingId;
            }

            id = R.id.celmegtak_fix_periodus;
            TextView celmegtakFixPeriodus = ViewBindings.findChildViewById(rootView, id);
            if (celmegtakFixPeriodus == null) {
                break missingId;
            }

            id = R.id.celmegtak_fix_transaction_count;
            TextView celmegtakFixTransactionCount = ViewBindings.findChildViewById(rootView, id);
            if (celmegtakFixTransactionCount == null) {
                break missingId;
            }

            id = R.id.celmegtak_goal_amount;
            TextView celmegtakGoalAmount = ViewBindings.findChildViewById(rootView, id);
            if (celmegtakGoalAmount == null) {
                break missingId;
            }

            id = R.id.celmegtak_goal_date;
            TextView celmegtakGoalDate = ViewBindings.findChildViewById(rootView, id);
            if (celmegtakGoalDate == null) {
                break missingId;
            }

            id = R.id.celmegtak_image;
            ImageView celmegtakImage = ViewBindings.findChildViewById(rootView, id);
            if (celmegtakImage == null) {
                break missingId;
            }

            id = R.id.celmegtak_interest_made;
            TextView celmegtakInterestMade = ViewBindings.findChildViewById(rootView, id);
            if (celmegtakInterestMade == null) {
                break missingId;
            }

            // Worked case: if both celmegtak_late and celmegtak_title are absent, this check
            // breaks first, so only celmegtak_late is named and the payment and title lookups
            // never run.
            id = R.id.celmegtak_late;
            TextView celmegtakLate = ViewBindings.findChildViewById(rootView, id);
            if (celmegtakLate == null) {
                break missingId;
            }

            id = R.id.celmegtak_payment_made;
            TextView celmegtakPaymentMade = ViewBindings.findChildViewById(rootView, id);
            if (celmegtakPaymentMade == null) {
                break missingId;
            }

            id = R.id.celmegtak_title;
            TextView celmegtakTitle = ViewBindings.findChildViewById(rootView, id);
            if (celmegtakTitle == null) {
                break missingId;
            }

            id = R.id.celmegtak_type;
            TextView celmegtakType = ViewBindings.findChildViewById(rootView, id);
            if (celmegtakType == null) {
                break missingId;
            }

            // The cast holds only for a FrameLayout root; any other root type throws
            // ClassCastException here, after all twenty-one lookups have passed.
            return new CelmegtakDataLayoutBinding((FrameLayout) rootView, celmegtakApro,
                    celmegtakAproBankcard, celmegtakAproLastWarning, celmegtakAproPremiumCheckDue,
                    celmegtakAproRounding, celmegtakAproStart, celmegtakBgImage, celmegtakBonus,
                    celmegtakBonusMonthCount, celmegtakFix, celmegtakFixDue,
                    celmegtakFixPeriodus, celmegtakFixTransactionCount, celmegtakGoalAmount,
                    celmegtakGoalDate, celmegtakImage, celmegtakInterestMade, celmegtakLate,
                    celmegtakPaymentMade, celmegtakTitle, celmegtakType);
        }
        // Reached only through break; getResourceName expands the stored int into a
        // package:id/entry name, so the message names the exact view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
