/*
 * Gives typed, non-null references to the views of the transfer_table layout, so callers need no
 * findViewById calls or casts of their own. Either inflate method inflates R.layout.transfer_table
 * and passes the resulting view to bind. bind can also be called directly on a view that was
 * inflated somewhere else. bind looks up each required child id in a fixed order and casts it to
 * LinearLayout or TextView. At the first id it cannot find, it throws the NullPointerException
 * that missingView builds, so the private constructor runs only after every lookup has succeeded.
 * A finished binding holds only final references and does not change any view itself.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

/**
 * Instances can only come from bind, because the constructor is private. So every instance has
 * passed all of bind's null checks, and each field below refers to a real view in the bound
 * hierarchy.
 */
public final class TransferTableBinding implements ViewBinding {
    /**
     * Holds the exact view that was passed to bind, cast to LinearLayout, and getRoot returns it.
     * The public field mainContent refers to this same object, so changing one changes what the
     * other shows.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every public field except mainContent, bind found this view by id below the root, so
     * its value cannot be the root itself.
     */
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Every field typed TextView is cast to TextView in bind. If the layout gives that id to a
     * view that is not a TextView or a subclass of it, bind throws ClassCastException instead of
     * the missing-view exception.
     */
    @NonNull
    public final TextView kodszoDatum;

    /**
     * bind does not look this up by id; it assigns the root view itself here. So mainContent ==
     * getRoot() holds for every instance, and code that treats these two as different views would
     * be acting on one LinearLayout twice.
     */
    @NonNull
    public final LinearLayout mainContent;

    @NonNull
    public final TextView pushErtesitesErteknapLabel;

    /**
     * Every field typed LinearLayout, other than mainContent, is cast to LinearLayout after its
     * lookup. If the id belongs to another kind of view, for example a different ViewGroup, bind
     * fails with ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final LinearLayout pushErtesitesErteknapView;

    @NonNull
    public final LinearLayout pushErtesitesKozlemenyView;

    @NonNull
    public final LinearLayout pushErtesitesOsszegView;

    @NonNull
    public final LinearLayout pushErtesitesSzamlaszamView;

    @NonNull
    public final TextView pushErtesitesTeljesulesIdeje;

    @NonNull
    public final LinearLayout pushErtesitesTeljesulesIdejeView;

    @NonNull
    public final LinearLayout pushErtesitesUjEgyenlegView;

    @NonNull
    public final TextView pushTeljesulesIdejeLabel;

    @NonNull
    public final TextView pushTitle;

    @NonNull
    public final TextView pushTranzakcioEPartner;

    @NonNull
    public final TextView pushTranzakcioEPartnerLabel;

    @NonNull
    public final LinearLayout pushTranzakcioEPartnerView;

    @NonNull
    public final TextView pushTranzakcioESzamlaszam;

    @NonNull
    public final TextView pushTranzakcioESzamlaszamLabel;

    @NonNull
    public final LinearLayout pushTranzakcioESzamlaszamView;

    @NonNull
    public final TextView pushTranzakcioErteknap;

    @NonNull
    public final TextView pushTranzakcioKozlemeny;

    @NonNull
    public final TextView pushTranzakcioKozlemenyLabel;

    @NonNull
    public final TextView pushTranzakcioMaz;

    @NonNull
    public final TextView pushTranzakcioMazLabel;

    @NonNull
    public final TextView pushTranzakcioMazTipus;

    @NonNull
    public final TextView pushTranzakcioMazTipusLabel;

    @NonNull
    public final LinearLayout pushTranzakcioMazTipusView;

    @NonNull
    public final LinearLayout pushTranzakcioMazView;

    @NonNull
    public final TextView pushTranzakcioOsszeg;

    @NonNull
    public final TextView pushTranzakcioOsszegLabel;

    @NonNull
    public final TextView pushTranzakcioSzamlanev;

    @NonNull
    public final TextView pushTranzakcioSzamlanevLabel;

    @NonNull
    public final LinearLayout pushTranzakcioSzamlanevView;

    @NonNull
    public final TextView pushTranzakcioSzamlaszam;

    @NonNull
    public final TextView pushTranzakcioSzamlaszamLabel;

    @NonNull
    public final TextView pushTranzakcioTipus;

    @NonNull
    public final TextView pushTranzakcioTipusLabel;

    @NonNull
    public final LinearLayout pushTranzakcioTipusView;

    @NonNull
    public final TextView pushTranzakcioUgyfelnev;

    @NonNull
    public final TextView pushTranzakcioUgyfelnevLabel;

    @NonNull
    public final LinearLayout pushTranzakcioUgyfelnevView;

    @NonNull
    public final TextView pushTranzakcioUjEgyenleg;

    /**
     * This is the last field, and it matches the last lookup in bind and the last constructor
     * argument. A new view should be added in all three places in the same position.
     */
    @NonNull
    public final TextView pushTranzakcioUjEgyenlegLabel;

    /**
     * The constructor only stores references; bind has already done all the checking. Many
     * parameters share the type TextView or LinearLayout. So if two of them are swapped here or at
     * the call in bind, the code still compiles, but a field then points at the wrong view.
     */
    private TransferTableBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
            @NonNull TextView kodszoDatum, @NonNull LinearLayout mainContent,
            @NonNull TextView pushErtesitesErteknapLabel, @NonNull LinearLayout pushErtesitesErteknapView,
            @NonNull LinearLayout pushErtesitesKozlemenyView, @NonNull LinearLayout pushErtesitesOsszegView,
            @NonNull LinearLayout pushErtesitesSzamlaszamView, @NonNull TextView pushErtesitesTeljesulesIdeje,
            @NonNull LinearLayout pushErtesitesTeljesulesIdejeView,
            @NonNull LinearLayout pushErtesitesUjEgyenlegView, @NonNull TextView pushTeljesulesIdejeLabel,
            @NonNull TextView pushTitle, @NonNull TextView pushTranzakcioEPartner,
            @NonNull TextView pushTranzakcioEPartnerLabel,
            @NonNull LinearLayout pushTranzakcioEPartnerView,
            @NonNull TextView pushTranzakcioESzamlaszam,
            @NonNull TextView pushTranzakcioESzamlaszamLabel,
            @NonNull LinearLayout pushTranzakcioESzamlaszamView,
            @NonNull TextView pushTranzakcioErteknap, @NonNull TextView pushTranzakcioKozlemeny,
            @NonNull TextView pushTranzakcioKozlemenyLabel, @NonNull TextView pushTranzakcioMaz,
            @NonNull TextView pushTranzakcioMazLabel, @NonNull TextView pushTranzakcioMazTipus,
            @NonNull TextView pushTranzakcioMazTipusLabel,
            @NonNull LinearLayout pushTranzakcioMazTipusView,
            @NonNull LinearLayout pushTranzakcioMazView,
            @NonNull TextView pushTranzakcioOsszeg, @NonNull TextView pushTranzakcioOsszegLabel,
            @NonNull TextView pushTranzakcioSzamlanev, @NonNull TextView pushTranzakcioSzamlanevLabel,
            @NonNull LinearLayout pushTranzakcioSzamlanevView,
            @NonNull TextView pushTranzakcioSzamlaszam,
            @NonNull TextView pushTranzakcioSzamlaszamLabel,
            @NonNull TextView pushTranzakcioTipus, @NonNull TextView pushTranzakcioTipusLabel,
            @NonNull LinearLayout pushTranzakcioTipusView,
            @NonNull TextView pushTranzakcioUgyfelnev,
            @NonNull TextView pushTranzakcioUgyfelnevLabel,
            @NonNull LinearLayout pushTranzakcioUgyfelnevView,
            @NonNull TextView pushTranzakcioUjEgyenleg,
            @NonNull TextView pushTranzakcioUjEgyenlegLabel) {
        // bind passes the same object as both rootView and mainContent, so after these assignments
        // two fields share one view.
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.kodszoDatum = kodszoDatum;
        this.mainContent = mainContent;
        this.pushErtesitesErteknapLabel = pushErtesitesErteknapLabel;
        this.pushErtesitesErteknapView = pushErtesitesErteknapView;
        this.pushErtesitesKozlemenyView = pushErtesitesKozlemenyView;
        this.pushErtesitesOsszegView = pushErtesitesOsszegView;
        this.pushErtesitesSzamlaszamView = pushErtesitesSzamlaszamView;
        this.pushErtesitesTeljesulesIdeje = pushErtesitesTeljesulesIdeje;
        this.pushErtesitesTeljesulesIdejeView = pushErtesitesTeljesulesIdejeView;
        this.pushErtesitesUjEgyenlegView = pushErtesitesUjEgyenlegView;
        this.pushTeljesulesIdejeLabel = pushTeljesulesIdejeLabel;
        this.pushTitle = pushTitle;
        this.pushTranzakcioEPartner = pushTranzakcioEPartner;
        this.pushTranzakcioEPartnerLabel = pushTranzakcioEPartnerLabel;
        this.pushTranzakcioEPartnerView = pushTranzakcioEPartnerView;
        this.pushTranzakcioESzamlaszam = pushTranzakcioESzamlaszam;
        this.pushTranzakcioESzamlaszamLabel = pushTranzakcioESzamlaszamLabel;
        this.pushTranzakcioESzamlaszamView = pushTranzakcioESzamlaszamView;
        this.pushTranzakcioErteknap = pushTranzakcioErteknap;
        this.pushTranzakcioKozlemeny = pushTranzakcioKozlemeny;
        this.pushTranzakcioKozlemenyLabel = pushTranzakcioKozlemenyLabel;
        this.pushTranzakcioMaz = pushTranzakcioMaz;
        this.pushTranzakcioMazLabel = pushTranzakcioMazLabel;
        this.pushTranzakcioMazTipus = pushTranzakcioMazTipus;
        this.pushTranzakcioMazTipusLabel = pushTranzakcioMazTipusLabel;
        this.pushTranzakcioMazTipusView = pushTranzakcioMazTipusView;
        this.pushTranzakcioMazView = pushTranzakcioMazView;
        this.pushTranzakcioOsszeg = pushTranzakcioOsszeg;
        this.pushTranzakcioOsszegLabel = pushTranzakcioOsszegLabel;
        this.pushTranzakcioSzamlanev = pushTranzakcioSzamlanev;
        this.pushTranzakcioSzamlanevLabel = pushTranzakcioSzamlanevLabel;
        this.pushTranzakcioSzamlanevView = pushTranzakcioSzamlanevView;
        this.pushTranzakcioSzamlaszam = pushTranzakcioSzamlaszam;
        this.pushTranzakcioSzamlaszamLabel = pushTranzakcioSzamlaszamLabel;
        this.pushTranzakcioTipus = pushTranzakcioTipus;
        this.pushTranzakcioTipusLabel = pushTranzakcioTipusLabel;
        this.pushTranzakcioTipusView = pushTranzakcioTipusView;
        this.pushTranzakcioUgyfelnev = pushTranzakcioUgyfelnev;
        this.pushTranzakcioUgyfelnevLabel = pushTranzakcioUgyfelnevLabel;
        this.pushTranzakcioUgyfelnevView = pushTranzakcioUgyfelnevView;
        this.pushTranzakcioUjEgyenleg = pushTranzakcioUjEgyenleg;
        this.pushTranzakcioUjEgyenlegLabel = pushTranzakcioUjEgyenlegLabel;
    }

    /**
     * Returns the root that was fixed at bind time. The ViewBinding interface lets generic code
     * reach the root without knowing this class. The return type is narrowed to LinearLayout
     * because bind already cast the root.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. LayoutInflater therefore builds no layout
     * parameters for the root, and the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static TransferTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With a non-null parent, the inflated root gets layout parameters that suit that parent,
     * whether or not it is attached.
     */
    @NonNull
    public static TransferTableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This always passes false for attachToRoot, even when attachToParent is true. With true,
        // LayoutInflater would return the parent instead of the layout's own root, and bind would
        // then search the wrong hierarchy.
        View view = inflater.inflate(R.layout.transfer_table, parent, false);
        // Attaching is done by hand here. When attachToParent is true, parent must be non-null, or
        // the addView call throws NullPointerException. When it is false, parent may be null, as
        // in the one-argument overload.
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after the view is attached. So if a required id is missing, the view has
        // already been added to parent when the exception is thrown.
        return bind(view);
    }

    /**
     * Works on any view whose hierarchy follows transfer_table, not only one produced by inflate.
     * rootView must be a LinearLayout, because it is cast without a check, and every required id
     * must sit below it.
     */
    @NonNull
    public static TransferTableBinding bind(@NonNull View rootView) {
        // The single id variable is reassigned before each lookup. So when a lookup fails,
        // missingView receives exactly the id that just failed, not an earlier one.
        int id = R.id.contentLayout;
        // findChildViewById searches the children of rootView and their subtrees, not rootView
        // itself. If several descendants share this id, the first child subtree in order that
        // contains it provides the match.
        LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        // The checks stop at the first miss. A layout missing several ids reports only the
        // earliest one in this order, and the later lookups are never attempted.
        if (contentLayout == null) {
            throw missingView(rootView, id);
        }
        id = R.id.kodszoDatum;
        TextView kodszoDatum = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (kodszoDatum == null) {
            throw missingView(rootView, id);
        }
        // Here there is no lookup and no null check. The cast can fail only for a root that is a
        // ViewGroup but not a LinearLayout. A root that is not a ViewGroup at all never reaches
        // this line: findChildViewById returns null for it, so the contentLayout lookup has
        // already thrown.
        LinearLayout mainContent = (LinearLayout) rootView;

        // From here on, each block follows the same pattern: set id, find the view, cast it, and
        // throw on null. A new view needs one block like this, at the matching position among the
        // fields and constructor parameters.
        id = R.id.pushErtesitesErteknapLabel;
        TextView pushErtesitesErteknapLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (pushErtesitesErteknapLabel == null) {
            throw missingView(rootView, id);
        }
        id = R.id.pushErtesitesErteknapView;
        LinearLayout pushErtesitesErteknapView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (pushErtesitesErteknapView == null) {
            throw missingView(rootView, id);
        }
        id = R.id.pushErtesitesKozlemenyView;
        LinearLayout pushErtesitesKozlemenyView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (pushErtesitesKozlemenyView == null) {
            throw missingView(rootView, id);
        }
        id = R.id.pushErtesitesOsszegView;
        LinearLayout pushErtesitesOsszegView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (pushErtesitesOsszegView == null) {
            throw missingView(rootView, id);
        }
        id = R.id.pushErtesitesSzamlaszamView;
        LinearLayout pushErtesitesSzamlaszamView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (pushErtesitesSzamlaszamView == null) {
            throw missingView(rootView, id);
        }
        id = R.id.pushErtesitesTeljesulesIdeje;
        TextView pushErtesitesTeljesulesIdeje = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (pushErtesitesTeljesulesIdeje == null) {
            throw missingView(rootView, id);
        }
        id = R.id.pushErtesitesTeljesulesIdejeView;
        LinearLayout pushErtesitesTeljesulesIdejeView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (pushErtesitesTeljesulesIdejeView == null) {
            throw missingView(rootView, id);
        }
        id = R.id.pushErtesitesUjEgyenlegView;
        LinearLayout pushErtesitesUjEgyenlegView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (pushErtesitesUjEgyenlegView == null) {
            throw missingView(rootView, id);
        }
        id = R.id.pushTeljesulesIdejeLabel;
        TextView pushTeljesulesIdejeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (pushTeljesulesIdejeLabel == null) {
            throw missingView(rootView, id);
        }
        id = R.id.pushTitle;
        TextView pushTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (pushTitle == null) {
            throw missingView(rootView, id);
        }
        id = R.id.pushTranzakcioEPartner;
        TextView pushTranzakcioEPartner = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (pushTranzakcioEPartner == null) {
            throw missingView(rootView, id);
        }
        id = R.id.pushTranzakcioEPartnerLabel;
        TextView pushTranzakcioEPartnerLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (pushTranzakcioEPartnerLabel == null) {
            throw missingView(rootView, id);
        }
        id = R.id.pushTranzakcioEPartnerView;
        LinearLayout pushTranzakcioEPartnerView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (pushTranzakcioEPartnerView == null) {
            throw missingView(rootView, id);
        }
        id = R.id.pushTranzakcioESzamlaszam;
        TextView pushTranzakcioESzamlaszam = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (pushTranzakcioESzamlaszam == null) {
            throw missingView(rootView, id);
        }
        id = R.id.pushTranzakcioESzamlaszamLabel;
        TextView pushTranzakcioESzamlaszamLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (pushTranzakcioESzamlaszamLabel == null) {
            throw missingView(rootView, id);
        }
        id = R.id.pushTranzakcioESzamlaszamView;
        LinearLayout pushTranzakcioESzamlaszamView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (pushTranzakcioESzamlaszamView == null) {
            throw missingView(rootView, id);
        }
        id = R.id.pushTranzakcioErteknap;
        TextView pushTranzakcioErteknap = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (pushTranzakcioErteknap == null) {
            throw missingView(rootView, id);
        }
        id = R.id.pushTranzakcioKozlemeny;
        TextView pushTranzakcioKozlemeny = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (pushTranzakcioKozlemeny == null) {
            throw missingView(rootView, id);
        }
        id = R.id.pushTranzakcioKozlemenyLabel;
        TextView pushTranzakcioKozlemenyLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (pushTranzakcioKozlemenyLabel == null) {
            throw missingView(rootView, id);
        }
        id = R.id.pushTranzakcioMaz;
        TextView pushTranzakcioMaz = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (pushTranzakcioMaz == null) {
            throw missingView(rootView, id);
        }
        id = R.id.pushTranzakcioMazLabel;
        TextView pushTranzakcioMazLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (pushTranzakcioMazLabel == null) {
            throw missingView(rootView, id);
        }
        id = R.id.pushTranzakcioMazTipus;
        TextView pushTranzakcioMazTipus = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (pushTranzakcioMazTipus == null) {
            throw missingView(rootView, id);
        }
        id = R.id.pushTranzakcioMazTipusLabel;
        TextView pushTranzakcioMazTipusLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (pushTranzakcioMazTipusLabel == null) {
            throw missingView(rootView, id);
        }
        id = R.id.pushTranzakcioMazTipusView;
        LinearLayout pushTranzakcioMazTipusView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (pushTranzakcioMazTipusView == null) {
            throw missingView(rootView, id);
        }
        id = R.id.pushTranzakcioMazView;
        LinearLayout pushTranzakcioMazView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (pushTranzakcioMazView == null) {
            throw missingView(rootView, id);
        }
        id = R.id.pushTranzakcioOsszeg;
        TextView pushTranzakcioOsszeg = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (pushTranzakcioOsszeg == null) {
            throw missingView(rootView, id);
        }
        id = R.id.pushTranzakcioOsszegLabel;
        TextView pushTranzakcioOsszegLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (pushTranzakcioOsszegLabel == null) {
            throw missingView(rootView, id);
        }
        id = R.id.pushTranzakcioSzamlanev;
        TextView pushTranzakcioSzamlanev = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (pushTranzakcioSzamlanev == null) {
            throw missingView(rootView, id);
        }
        id = R.id.pushTranzakcioSzamlanevLabel;
        TextView pushTranzakcioSzamlanevLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (pushTranzakcioSzamlanevLabel == null) {
            throw missingView(rootView, id);
        }
        id = R.id.pushTranzakcioSzamlanevView;
        LinearLayout pushTranzakcioSzamlanevView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (pushTranzakcioSzamlanevView == null) {
            throw missingView(rootView, id);
        }
        id = R.id.pushTranzakcioSzamlaszam;
        TextView pushTranzakcioSzamlaszam = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (pushTranzakcioSzamlaszam == null) {
            throw missingView(rootView, id);
        }
        id = R.id.pushTranzakcioSzamlaszamLabel;
        TextView pushTranzakcioSzamlaszamLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (pushTranzakcioSzamlaszamLabel == null) {
            throw missingView(rootView, id);
        }
        id = R.id.pushTranzakcioTipus;
        TextView pushTranzakcioTipus = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (pushTranzakcioTipus == null) {
            throw missingView(rootView, id);
        }
        id = R.id.pushTranzakcioTipusLabel;
        TextView pushTranzakcioTipusLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (pushTranzakcioTipusLabel == null) {
            throw missingView(rootView, id);
        }
        id = R.id.pushTranzakcioTipusView;
        LinearLayout pushTranzakcioTipusView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (pushTranzakcioTipusView == null) {
            throw missingView(rootView, id);
        }
        id = R.id.pushTranzakcioUgyfelnev;
        TextView pushTranzakcioUgyfelnev = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (pushTranzakcioUgyfelnev == null) {
            throw missingView(rootView, id);
        }
        id = R.id.pushTranzakcioUgyfelnevLabel;
        TextView pushTranzakcioUgyfelnevLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (pushTranzakcioUgyfelnevLabel == null) {
            throw missingView(rootView, id);
        }
        id = R.id.pushTranzakcioUgyfelnevView;
        LinearLayout pushTranzakcioUgyfelnevView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (pushTranzakcioUgyfelnevView == null) {
            throw missingView(rootView, id);
        }
        id = R.id.pushTranzakcioUjEgyenleg;
        TextView pushTranzakcioUjEgyenleg = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (pushTranzakcioUjEgyenleg == null) {
            throw missingView(rootView, id);
        }
        // This is the final required lookup. If it passes, every local variable about to go into
        // the constructor is non-null.
        id = R.id.pushTranzakcioUjEgyenlegLabel;
        TextView pushTranzakcioUjEgyenlegLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (pushTranzakcioUjEgyenlegLabel == null) {
            throw missingView(rootView, id);
        }

        // rootView is cast again here rather than reusing mainContent. Both expressions give the
        // same object, which the constructor stores in both rootView and mainContent. The
        // arguments must follow the constructor's parameter list exactly, position by position.
        return new TransferTableBinding((LinearLayout) rootView, contentLayout, kodszoDatum, mainContent,
                pushErtesitesErteknapLabel, pushErtesitesErteknapView, pushErtesitesKozlemenyView,
                pushErtesitesOsszegView, pushErtesitesSzamlaszamView, pushErtesitesTeljesulesIdeje,
                pushErtesitesTeljesulesIdejeView, pushErtesitesUjEgyenlegView, pushTeljesulesIdejeLabel,
                pushTitle, pushTranzakcioEPartner, pushTranzakcioEPartnerLabel, pushTranzakcioEPartnerView,
                pushTranzakcioESzamlaszam, pushTranzakcioESzamlaszamLabel, pushTranzakcioESzamlaszamView,
                pushTranzakcioErteknap, pushTranzakcioKozlemeny, pushTranzakcioKozlemenyLabel,
                pushTranzakcioMaz, pushTranzakcioMazLabel, pushTranzakcioMazTipus,
                pushTranzakcioMazTipusLabel, pushTranzakcioMazTipusView, pushTranzakcioMazView,
                pushTranzakcioOsszeg, pushTranzakcioOsszegLabel, pushTranzakcioSzamlanev,
                pushTranzakcioSzamlanevLabel, pushTranzakcioSzamlanevView, pushTranzakcioSzamlaszam,
                pushTranzakcioSzamlaszamLabel, pushTranzakcioTipus, pushTranzakcioTipusLabel,
                pushTranzakcioTipusView, pushTranzakcioUgyfelnev, pushTranzakcioUgyfelnevLabel,
                pushTranzakcioUgyfelnevView, pushTranzakcioUjEgyenleg, pushTranzakcioUjEgyenlegLabel);
    }

    // Builds the exception reported when a required child view is absent from the layout.
    private static NullPointerException missingView(View rootView, int id) {
        // The id comes from R.id, so it resolves to a full name of the form package:type/entry,
        // for example hu.jalnenex.netbankdroid:id/pushTitle. That full name is what the message
        // shows.
        String resourceName = rootView.getResources().getResourceName(id);
        // missingView returns the exception rather than throwing it, and each call site in bind
        // throws it. If the id were unknown to the resources of rootView, getResourceName would
        // throw Resources.NotFoundException before this line, and that exception would reach the
        // caller instead.
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
