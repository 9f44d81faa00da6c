/*
 * Binds the betetlekotes_rogzito_layout view tree to typed fields, so screen code can reach each
 * widget without doing its own id lookups. The inflate methods build the tree from the layout
 * resource and pass its root to bind. bind can also be called directly on a tree inflated
 * elsewhere. bind walks a fixed list of child ids, casts each view it finds to the field's type,
 * and wraps six sub-trees in nested ProgressLayoutSmallTextGravityRightBinding objects. Only when
 * every lookup succeeds does it call the private constructor to store them all. Otherwise the
 * first id that yields no view is reported by resource name in a NullPointerException.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.components.BackPressableEditText;
import hu.jalnenex.netbankdroid.components.SegmentedControl;

/**
 * Each instance is fixed to one view tree. Every field is final and set once by the private
 * constructor, which only bind calls, so a binding never switches to another tree. Holding a
 * binding keeps the whole tree reachable, because every field is a strong reference into it.
 * Calling bind twice on the same root gives two separate binding objects that point at the same
 * view instances.
 */
public final class BetetlekotesRogzitoLayoutBinding implements ViewBinding {
    /**
     * Looked up first in bind. This lookup also gates the cast of the root to SwipeRefreshLayout.
     * A tree that lacks this id therefore fails with the missing-view message even when its root
     * has the wrong type. The type comes from the app's components package, and the cast in bind
     * requires the view under this id to be that class or a subclass of it.
     */
    public final SegmentedControl BetetKamatRendSegmentedControl;
    /**
     * Never looked up by id: bind passes the root SwipeRefreshLayout for this parameter as well,
     * so this field and getRoot() return the same object. Refresh state or listeners set through
     * either reference act on that single view. No separate inner container sits behind this name.
     */
    public final SwipeRefreshLayout BetetLekotesAdatokScrollView;
    /**
     * Looked up second, right after the root cast. It is declared as a plain EditText, so any
     * EditText subclass placed under this id passes the cast, but callers see only EditText
     * members through this field.
     */
    public final EditText BetetLekotesIdotartamEditText;
    public final TextView BetetLekotesIdotartamEditTextLabel;
    /**
     * The LinearLayout fields ending in EditTextView, ReadOnlyView and SpinnerView are each cast
     * to LinearLayout in bind. If another ViewGroup type, such as a RelativeLayout, sits under one
     * of those ids, bind throws a ClassCastException instead of the missing-view message.
     */
    public final LinearLayout BetetLekotesIdotartamEditTextView;
    public final LinearLayout BetetLekotesIdotartamReadOnlyView;
    public final TextView BetetLekotesIdotartamReadonlyLabel;
    public final LinearLayout BetetLekotesIdotartamSpinnerView;
    public final TextView BetetLekotesIdotartamTextView;
    /**
     * The only CheckBox field. The TextView field BetetLekotesOsszegzoCheckBoxText is looked up
     * right after it as a separate view. The checked state and the text in that TextView are
     * therefore reached through two different fields.
     */
    public final CheckBox BetetLekotesOsszegzoCheckBox;
    public final TextView BetetLekotesOsszegzoCheckBoxText;
    public final TextView BetetLekotesiIdoNap;
    /**
     * Bound as an ordinary TextView, like the other text fields. Nothing in this class sets its
     * text or visibility, so its first state comes from the layout resource and any later change
     * from code outside this class.
     */
    public final TextView ErrorInvisTextView;
    /**
     * One of four Spinner fields, together with SzferaHitelcelSpinner,
     * kamatfizetesGyakorisagaSpinner and lekotesIdotartamSpinner. bind only finds and casts them.
     * No adapter or selection listener is attached here, so a fresh binding holds spinners exactly
     * as the layout declares them.
     */
    public final Spinner MentorHitelcelSpinner;
    /**
     * The only ImageView field. The cast in bind also accepts an ImageButton, because it extends
     * ImageView; any other view type under this id throws a ClassCastException.
     */
    public final ImageView OsszegIcon;
    public final Spinner SzferaHitelcelSpinner;
    public final TextView SzferaHitelcelTextView;
    /**
     * alsoKamatErtekLabel, alsoKamatErtekTextview and alsoKamatErtekView are two TextViews and a
     * LinearLayout looked up one after another. The lower-case v in alsoKamatErtekTextview matches
     * R.id.alsoKamatErtekTextview exactly, and the field and id names must stay in step if either
     * is renamed.
     */
    public final TextView alsoKamatErtekLabel;
    public final TextView alsoKamatErtekTextview;
    public final LinearLayout alsoKamatErtekView;
    /**
     * This field and five others of the same type (felsoKamatProgress, induloNapProgress,
     * kamatFelajanlasProgress, mentorCelProgress, szferaCelProgress) hold nested binding objects,
     * not views. bind finds a View under the matching id and hands it to that class's bind. The
     * underlying view is reached only through the nested binding.
     */
    public final ProgressLayoutSmallTextGravityRightBinding alsoKamatProgress;
    public final RelativeLayout betetOsszegLayout;
    public final TextView devizaLabel;
    /**
     * felsoKamatErtekLabel, felsoKamatErtekTextview, felsoKamatErtekView and felsoKamatProgress
     * match the alsoKamat group in type and lookup order: two TextViews, a LinearLayout and a
     * nested binding. The two groups therefore line up field by field.
     */
    public final TextView felsoKamatErtekLabel;
    public final TextView felsoKamatErtekTextview;
    public final LinearLayout felsoKamatErtekView;
    public final ProgressLayoutSmallTextGravityRightBinding felsoKamatProgress;
    public final RelativeLayout induloNapContent;
    public final ProgressLayoutSmallTextGravityRightBinding induloNapProgress;
    /**
     * The six ismeteltLekotesFordulonapja fields are three TextViews and two LinearLayouts plus a
     * Plusz label. bind looks them up in ASCII order of their suffixes: Label, PluszLabel,
     * PluszTextView, PluszView, TextView, View. Both the Plusz and the plain forms are required,
     * so every bound tree contains both.
     */
    public final TextView ismeteltLekotesFordulonapjaLabel;
    public final TextView ismeteltLekotesFordulonapjaPluszLabel;
    public final TextView ismeteltLekotesFordulonapjaPluszTextView;
    public final LinearLayout ismeteltLekotesFordulonapjaPluszView;
    public final TextView ismeteltLekotesFordulonapjaTextView;
    public final LinearLayout ismeteltLekotesFordulonapjaView;
    /**
     * Typed as BackPressableEditText from the app's components package, so bind requires the view
     * under kamatFelajanlasMertekeEditText to be that class or a subclass. A plain EditText there
     * fails the cast with a ClassCastException, not the missing-view message. It is the only field
     * of this type and is separate from the two plain EditText fields.
     */
    public final BackPressableEditText kamatFelajanlasMertekeEditText;
    public final TextView kamatFelajanlasMertekeLabel;
    public final TextView kamatFelajanlasMertekeLimit;
    public final LinearLayout kamatFelajanlasMertekeView;
    public final ProgressLayoutSmallTextGravityRightBinding kamatFelajanlasProgress;
    /**
     * The kamatRendelkezes fields are three TextViews, a RelativeLayout and a LinearLayout. Each
     * is cast to its declared layout class, so swapping a RelativeLayout for a LinearLayout in the
     * layout resource breaks bind unless the field type here changes too.
     */
    public final TextView kamatRendelkezesLabel;
    public final RelativeLayout kamatRendelkezesStaticLayout;
    public final TextView kamatRendelkezesSubLabel;
    public final TextView kamatRendelkezesTextView;
    public final LinearLayout kamatRendelkezesView;
    /**
     * The kamatfizetesGyakorisaga group holds a Spinner and a TextView for the value, plus two
     * LinearLayout containers named DinamicView and StaticView. All of them are required, so both
     * forms exist in every bound tree. This class never chooses between them; visibility is left
     * to code outside it.
     */
    public final LinearLayout kamatfizetesGyakorisagaDinamicView;
    public final TextView kamatfizetesGyakorisagaLabel;
    public final Spinner kamatfizetesGyakorisagaSpinner;
    public final LinearLayout kamatfizetesGyakorisagaStaticView;
    public final TextView kamatfizetesGyakorisagaTextView;
    public final TextView kamatfizetesGyakorisagaTitle;
    /**
     * kamatfizetesiIdoszakLejaratNapjaLabel, its Textview and its View are two TextViews and a
     * LinearLayout. bind looks them up after all kamatfizetesGyakoriság ids because lower-case 'i'
     * sorts after capital 'G'.
     */
    public final TextView kamatfizetesiIdoszakLejaratNapjaLabel;
    public final TextView kamatfizetesiIdoszakLejaratNapjaTextview;
    public final LinearLayout kamatfizetesiIdoszakLejaratNapjaView;
    /**
     * The lekotesIdotartam group holds a label TextView, the fourth Spinner and a RelativeLayout.
     * Spinner is looked up before SpinnerLayout because the shorter name is a prefix of the longer
     * one and sorts first.
     */
    public final TextView lekotesIdotartamLabel;
    public final Spinner lekotesIdotartamSpinner;
    public final RelativeLayout lekotesIdotartamSpinnerLayout;
    public final TextView lekotesInduloNapjaLabel;
    public final TextView lekotesInduloNapjaTextView;
    public final LinearLayout lekotesInduloNapjaView;
    public final ProgressLayoutSmallTextGravityRightBinding mentorCelProgress;
    public final RelativeLayout mentorCelSpinnerLayout;
    public final TextView mentorLabel;
    public final LinearLayout mentorView;
    /**
     * The second plain EditText field, alongside BetetLekotesIdotartamEditText. bind fills it from
     * the local editText2. When a view is added or removed, the numbered locals and the
     * constructor's argument order must be kept in step.
     */
    public final EditText osszegEditText;
    public final TextView osszegLabel;
    public final LinearLayout osszegView;
    public final RelativeLayout osszesitoCheckboxView;
    public final TextView szazalekLabel;
    public final ProgressLayoutSmallTextGravityRightBinding szferaCelProgress;
    public final RelativeLayout szferaCelSpinnerLayout;
    public final TextView szferaFoLabel;
    public final LinearLayout szferaFoView;
    public final TextView szferaTitleLabel;
    public final LinearLayout szferaView;
    /**
     * Private, and exposed only through getRoot(). It receives the object that was passed into
     * bind, after the cast, and is the same reference as BetetLekotesAdatokScrollView.
     */
    private final SwipeRefreshLayout rootView;

    /**
     * Takes the root first, then one argument per public field in field-declaration order: 76
     * parameters in all. Arguments match by position only, and many neighbours share a type in
     * long runs of TextView and LinearLayout. Swapping two of them still compiles and silently
     * binds a field to the wrong widget, so the call in bind must follow this list whenever a view
     * is added or renamed. Being private, the constructor is reached only through bind, which
     * calls it only after every lookup has returned a non-null view.
     */
    private BetetlekotesRogzitoLayoutBinding(SwipeRefreshLayout rootView, SegmentedControl BetetKamatRendSegmentedControl, SwipeRefreshLayout BetetLekotesAdatokScrollView, EditText BetetLekotesIdotartamEditText, TextView BetetLekotesIdotartamEditTextLabel, LinearLayout BetetLekotesIdotartamEditTextView, LinearLayout BetetLekotesIdotartamReadOnlyView, TextView BetetLekotesIdotartamReadonlyLabel, LinearLayout BetetLekotesIdotartamSpinnerView, TextView BetetLekotesIdotartamTextView, CheckBox BetetLekotesOsszegzoCheckBox, TextView BetetLekotesOsszegzoCheckBoxText, TextView BetetLekotesiIdoNap, TextView ErrorInvisTextView, Spinner MentorHitelcelSpinner, ImageView OsszegIcon, Spinner SzferaHitelcelSpinner, TextView SzferaHitelcelTextView, TextView alsoKamatErtekLabel, TextView alsoKamatErtekTextview, LinearLayout alsoKamatErtekView, ProgressLayoutSmallTextGravityRightBinding alsoKamatProgress, RelativeLayout betetOsszegLayout, TextView devizaLabel, TextView felsoKamatErtekLabel, TextView felsoKamatErtekTextview, LinearLayout felsoKamatErtekView, ProgressLayoutSmallTextGravityRightBinding felsoKamatProgress, RelativeLayout induloNapContent, ProgressLayoutSmallTextGravityRightBinding induloNapProgress, TextView ismeteltLekotesFordulonapjaLabel, TextView ismeteltLekotesFordulonapjaPluszLabel, TextView ismeteltLekotesFordulonapjaPluszTextView, LinearLayout ismeteltLekotesFordulonapjaPluszView, TextView ismeteltLekotesFordulonapjaTextView, LinearLayout ismeteltLekotesFordulonapjaView, BackPressableEditText kamatFelajanlasMertekeEditText, TextView kamatFelajanlasMertekeLabel, TextView kamatFelajanlasMertekeLimit, LinearLayout kamatFelajanlasMertekeView, ProgressLayoutSmallTextGravityRightBinding kamatFelajanlasProgress, TextView kamatRendelkezesLabel, RelativeLayout kamatRendelkezesStaticLayout, TextView kamatRendelkezesSubLabel, TextView kamatRendelkezesTextView, LinearLayout kamatRendelkezesView, LinearLayout kamatfizetesGyakorisagaDinamicView, TextView kamatfizetesGyakorisagaLabel, Spinner kamatfizetesGyakorisagaSpinner, LinearLayout kamatfizetesGyakorisagaStaticView, TextView kamatfizetesGyakorisagaTextView, TextView kamatfizetesGyakorisagaTitle, TextView kamatfizetesiIdoszakLejaratNapjaLabel, TextView kamatfizetesiIdoszakLejaratNapjaTextview, LinearLayout kamatfizetesiIdoszakLejaratNapjaView, TextView lekotesIdotartamLabel, Spinner lekotesIdotartamSpinner, RelativeLayout lekotesIdotartamSpinnerLayout, TextView lekotesInduloNapjaLabel, TextView lekotesInduloNapjaTextView, LinearLayout lekotesInduloNapjaView, ProgressLayoutSmallTextGravityRightBinding mentorCelProgress, RelativeLayout mentorCelSpinnerLayout, TextView mentorLabel, LinearLayout mentorView, EditText osszegEditText, TextView osszegLabel, LinearLayout osszegView, RelativeLayout osszesitoCheckboxView, TextView szazalekLabel, ProgressLayoutSmallTextGravityRightBinding szferaCelProgress, RelativeLayout szferaCelSpinnerLayout, TextView szferaFoLabel, LinearLayout szferaFoView, TextView szferaTitleLabel, LinearLayout szferaView) {
        this.rootView = rootView;
        this.BetetKamatRendSegmentedControl = BetetKamatRendSegmentedControl;
        // Gets the same object as rootView, because bind passes the root for both parameters. The
        // two assignments are independent, so the fields agree only as long as that call keeps
        // passing the same argument twice.
        this.BetetLekotesAdatokScrollView = BetetLekotesAdatokScrollView;
        this.BetetLekotesIdotartamEditText = BetetLekotesIdotartamEditText;
        this.BetetLekotesIdotartamEditTextLabel = BetetLekotesIdotartamEditTextLabel;
        this.BetetLekotesIdotartamEditTextView = BetetLekotesIdotartamEditTextView;
        this.BetetLekotesIdotartamReadOnlyView = BetetLekotesIdotartamReadOnlyView;
        this.BetetLekotesIdotartamReadonlyLabel = BetetLekotesIdotartamReadonlyLabel;
        this.BetetLekotesIdotartamSpinnerView = BetetLekotesIdotartamSpinnerView;
        this.BetetLekotesIdotartamTextView = BetetLekotesIdotartamTextView;
        this.BetetLekotesOsszegzoCheckBox = BetetLekotesOsszegzoCheckBox;
        this.BetetLekotesOsszegzoCheckBoxText = BetetLekotesOsszegzoCheckBoxText;
        this.BetetLekotesiIdoNap = BetetLekotesiIdoNap;
        this.ErrorInvisTextView = ErrorInvisTextView;
        this.MentorHitelcelSpinner = MentorHitelcelSpinner;
        this.OsszegIcon = OsszegIcon;
        this.SzferaHitelcelSpinner = SzferaHitelcelSpinner;
        this.SzferaHitelcelTextView = SzferaHitelcelTextView;
        this.alsoKamatErtekLabel = alsoKamatErtekLabel;
        this.alsoKamatErtekTextview = alsoKamatErtekTextview;
        this.alsoKamatErtekView = alsoKamatErtekView;
        // Stores the nested binding built in bind. The raw View found under alsoKamatProgress is
        // not kept as a separate field.
        this.alsoKamatProgress = alsoKamatProgress;
        this.betetOsszegLayout = betetOsszegLayout;
        this.devizaLabel = devizaLabel;
        this.felsoKamatErtekLabel = felsoKamatErtekLabel;
        this.felsoKamatErtekTextview = felsoKamatErtekTextview;
        this.felsoKamatErtekView = felsoKamatErtekView;
        this.felsoKamatProgress = felsoKamatProgress;
        this.induloNapContent = induloNapContent;
        this.induloNapProgress = induloNapProgress;
        this.ismeteltLekotesFordulonapjaLabel = ismeteltLekotesFordulonapjaLabel;
        this.ismeteltLekotesFordulonapjaPluszLabel = ismeteltLekotesFordulonapjaPluszLabel;
        this.ismeteltLekotesFordulonapjaPluszTextView = ismeteltLekotesFordulonapjaPluszTextView;
        this.ismeteltLekotesFordulonapjaPluszView = ismeteltLekotesFordulonapjaPluszView;
        this.ismeteltLekotesFordulonapjaTextView = ismeteltLekotesFordulonapjaTextView;
        this.ismeteltLekotesFordulonapjaView = ismeteltLekotesFordulonapjaView;
        this.kamatFelajanlasMertekeEditText = kamatFelajanlasMertekeEditText;
        this.kamatFelajanlasMertekeLabel = kamatFelajanlasMertekeLabel;
        this.kamatFelajanlasMertekeLimit = kamatFelajanlasMertekeLimit;
        this.kamatFelajanlasMertekeView = kamatFelajanlasMertekeView;
        this.kamatFelajanlasProgress = kamatFelajanlasProgress;
        this.kamatRendelkezesLabel = kamatRendelkezesLabel;
        this.kamatRendelkezesStaticLayout = kamatRendelkezesStaticLayout;
        this.kamatRendelkezesSubLabel = kamatRendelkezesSubLabel;
        this.kamatRendelkezesTextView = kamatRendelkezesTextView;
        this.kamatRendelkezesView = kamatRendelkezesView;
        this.kamatfizetesGyakorisagaDinamicView = kamatfizetesGyakorisagaDinamicView;
        this.kamatfizetesGyakorisagaLabel = kamatfizetesGyakorisagaLabel;
        this.kamatfizetesGyakorisagaSpinner = kamatfizetesGyakorisagaSpinner;
        this.kamatfizetesGyakorisagaStaticView = kamatfizetesGyakorisagaStaticView;
        this.kamatfizetesGyakorisagaTextView = kamatfizetesGyakorisagaTextView;
        this.kamatfizetesGyakorisagaTitle = kamatfizetesGyakorisagaTitle;
        this.kamatfizetesiIdoszakLejaratNapjaLabel = kamatfizetesiIdoszakLejaratNapjaLabel;
        this.kamatfizetesiIdoszakLejaratNapjaTextview = kamatfizetesiIdoszakLejaratNapjaTextview;
        this.kamatfizetesiIdoszakLejaratNapjaView = kamatfizetesiIdoszakLejaratNapjaView;
        this.lekotesIdotartamLabel = lekotesIdotartamLabel;
        this.lekotesIdotartamSpinner = lekotesIdotartamSpinner;
        this.lekotesIdotartamSpinnerLayout = lekotesIdotartamSpinnerLayout;
        this.lekotesInduloNapjaLabel = lekotesInduloNapjaLabel;
        this.lekotesInduloNapjaTextView = lekotesInduloNapjaTextView;
        this.lekotesInduloNapjaView = lekotesInduloNapjaView;
        this.mentorCelProgress = mentorCelProgress;
        this.mentorCelSpinnerLayout = mentorCelSpinnerLayout;
        this.mentorLabel = mentorLabel;
        this.mentorView = mentorView;
        this.osszegEditText = osszegEditText;
        this.osszegLabel = osszegLabel;
        this.osszegView = osszegView;
        this.osszesitoCheckboxView = osszesitoCheckboxView;
        this.szazalekLabel = szazalekLabel;
        this.szferaCelProgress = szferaCelProgress;
        this.szferaCelSpinnerLayout = szferaCelSpinnerLayout;
        this.szferaFoLabel = szferaFoLabel;
        this.szferaFoView = szferaFoView;
        this.szferaTitleLabel = szferaTitleLabel;
        this.szferaView = szferaView;
    }

    /**
     * Meets the ViewBinding interface with the narrower SwipeRefreshLayout return type, which Java
     * allows as a covariant override. Callers of this class can use SwipeRefreshLayout methods on
     * the result without a cast, and callers holding only a ViewBinding still get a View.
     */
    @Override
    public SwipeRefreshLayout getRoot() {
        // Returns the object passed to bind, so it is the outermost view of the bound tree and the
        // one to attach to a container or hand to a host as its content.
        return this.rootView;
    }

    /**
     * For callers without a parent: passes a null parent and false, so the new tree comes back
     * unattached. With no parent, LayoutInflater has no container from which to create
     * LayoutParams. The layout_ attributes on the layout's root element are therefore not applied
     * until other code adds the root to a container with its own parameters.
     */
    public static BetetlekotesRogzitoLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates R.layout.betetlekotes_rogzito_layout and binds it. When attachToParent is true,
     * parent must be non-null, because the code calls parent.addView directly; a null parent with
     * true throws a NullPointerException from that call. With a non-null parent and false, the
     * parent only supplies layout parameters, and the caller must add the returned root to a
     * container itself.
     */
    public static BetetlekotesRogzitoLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always passes false, even when the caller asked for attachment, so inflate returns the
        // layout's own root and not the parent. With true, LayoutInflater would return parent, and
        // bind would then search and cast the wrong view. A non-null parent still gives the root
        // LayoutParams generated by that parent.
        View root = inflater.inflate(R.layout.betetlekotes_rogzito_layout, parent, false);
        // Attaching happens after inflation and before binding, and appends the root as the
        // parent's last child with the LayoutParams the inflater created. If bind then throws
        // because an id is absent, the root has already been added to parent and remains there.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs on the newly inflated root, not on parent. The lookups are therefore
        // confined to this layout's subtree and cannot pick up a view with the same id elsewhere
        // in the parent.
        return bind(root);
    }

    /**
     * Finds every required view under rootView and returns a filled binding, or throws. rootView
     * must be a SwipeRefreshLayout: it is cast to that type once the first child lookup succeeds,
     * and any other type throws a ClassCastException. The method keeps no state between calls, so
     * each call runs all 74 lookups again.
     */
    public static BetetlekotesRogzitoLayoutBinding bind(View rootView) {
        // Local alias used for every lookup. The parameter rootView names the same object and is
        // read again only in the final getResources() call that builds the error message.
        View view = rootView;
        // i tracks the id being looked up, for the error message when a view is missing
        int i = R.id.BetetKamatRendSegmentedControl;
        // ViewBindings.findChildViewById returns a View or null, and the cast is applied to that
        // result. Casting null is legal in Java, so an absent id reaches the null check below,
        // while a view of another class under this id throws a ClassCastException right here.
        // Every later id follows the same cast-then-check pattern.
        SegmentedControl segmentedControl = (SegmentedControl) ViewBindings.findChildViewById(view, R.id.BetetKamatRendSegmentedControl);
        // Each nested if guards one lookup, and only when all of them pass does control reach the
        // constructor call at the innermost level. Any null skips every remaining lookup and falls
        // out through the closing braces to the code that reports i.
        if (segmentedControl != null) {
            // The root cast comes after the first successful child lookup. A LinearLayout root
            // with no BetetKamatRendSegmentedControl inside ends with the missing-view
            // NullPointerException naming that id. A LinearLayout root that does contain it throws
            // a ClassCastException here instead.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view;
            // Ids are tried in ASCII order of their names: capitalised names first, then
            // lower-case ones, which is why ErrorInvisTextView and OsszegIcon come before
            // alsoKamatErtekLabel. The order only decides which id is reported when several are
            // absent. If both BetetLekotesIdotartamEditText and osszegEditText are missing, the
            // message names BetetLekotesIdotartamEditText, because its check comes first and ends
            // the walk.
            i = R.id.BetetLekotesIdotartamEditText;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.BetetLekotesIdotartamEditText);
            if (editText != null) {
                i = R.id.BetetLekotesIdotartamEditTextLabel;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.BetetLekotesIdotartamEditTextLabel);
                if (textView != null) {
                    i = R.id.BetetLekotesIdotartamEditTextView;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.BetetLekotesIdotartamEditTextView);
                    if (linearLayout != null) {
                        i = R.id.BetetLekotesIdotartamReadOnlyView;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.BetetLekotesIdotartamReadOnlyView);
                        if (linearLayout2 != null) {
                            i = R.id.BetetLekotesIdotartamReadonlyLabel;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.BetetLekotesIdotartamReadonlyLabel);
                            if (textView2 != null) {
                                i = R.id.BetetLekotesIdotartamSpinnerView;
                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.BetetLekotesIdotartamSpinnerView);
                                if (linearLayout3 != null) {
                                    i = R.id.BetetLekotesIdotartamTextView;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.BetetLekotesIdotartamTextView);
                                    if (textView3 != null) {
                                        i = R.id.BetetLekotesOsszegzoCheckBox;
                                        // The CheckBox cast is checked here. A different kind of
                                        // compound button under this id, such as a Switch, does
                                        // not extend CheckBox and throws a ClassCastException.
                                        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.BetetLekotesOsszegzoCheckBox);
                                        if (checkBox != null) {
                                            i = R.id.BetetLekotesOsszegzoCheckBoxText;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.BetetLekotesOsszegzoCheckBoxText);
                                            if (textView4 != null) {
                                                i = R.id.BetetLekotesiIdoNap;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.BetetLekotesiIdoNap);
                                                if (textView5 != null) {
                                                    i = R.id.ErrorInvisTextView;
                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.ErrorInvisTextView);
                                                    if (textView6 != null) {
                                                        i = R.id.MentorHitelcelSpinner;
                                                        // First of the two capitalised Spinner ids;
                                                        // SzferaHitelcelSpinner follows a few lookups later.
                                                        // Both are required, so a layout variant that drops
                                                        // either one cannot be bound by this class.
                                                        Spinner spinner = (Spinner) ViewBindings.findChildViewById(view, R.id.MentorHitelcelSpinner);
                                                        if (spinner != null) {
                                                            i = R.id.OsszegIcon;
                                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.OsszegIcon);
                                                            if (imageView != null) {
                                                                i = R.id.SzferaHitelcelSpinner;
                                                                Spinner spinner2 = (Spinner) ViewBindings.findChildViewById(view, R.id.SzferaHitelcelSpinner);
                                                                if (spinner2 != null) {
                                                                    i = R.id.SzferaHitelcelTextView;
                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.SzferaHitelcelTextView);
                                                                    if (textView7 != null) {
                                                                        i = R.id.alsoKamatErtekLabel;
                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.alsoKamatErtekLabel);
                                                                        if (textView8 != null) {
                                                                            i = R.id.alsoKamatErtekTextview;
                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.alsoKamatErtekTextview);
                                                                            if (textView9 != null) {
                                                                                i = R.id.alsoKamatErtekView;
                                                                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.alsoKamatErtekView);
                                                                                if (linearLayout4 != null) {
                                                                                    i = R.id.alsoKamatProgress;
                                                                                    // First of six lookups kept as a plain View with no
                                                                                    // cast. The view found here is only handed to
                                                                                    // ProgressLayoutSmallTextGravityRightBinding.bind,
                                                                                    // so what the sub-tree must contain is set by that
                                                                                    // class and not checked here.
                                                                                    View alsoKamatProgress = ViewBindings.findChildViewById(view, R.id.alsoKamatProgress);
                                                                                    if (alsoKamatProgress != null) {
                                                                                        // The nested binding is built at once, before the
                                                                                        // next id is tried. Any exception that call throws
                                                                                        // leaves this method immediately and is not turned
                                                                                        // into the missing-view message below. The views
                                                                                        // looked up after this point are never searched for
                                                                                        // in that case.
                                                                                        ProgressLayoutSmallTextGravityRightBinding alsoKamatProgressBinding = ProgressLayoutSmallTextGravityRightBinding.bind(alsoKamatProgress);
                                                                                        i = R.id.betetOsszegLayout;
                                                                                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.betetOsszegLayout);
                                                                                        if (relativeLayout != null) {
                                                                                            i = R.id.devizaLabel;
                                                                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.devizaLabel);
                                                                                            if (textView10 != null) {
                                                                                                i = R.id.felsoKamatErtekLabel;
                                                                                                TextView textView11 = (TextView) ViewBindings.findChildViewById(view, R.id.felsoKamatErtekLabel);
                                                                                                if (textView11 != null) {
                                                                                                    i = R.id.felsoKamatErtekTextview;
                                                                                                    TextView textView12 = (TextView) ViewBindings.findChildViewById(view, R.id.felsoKamatErtekTextview);
                                                                                                    if (textView12 != null) {
                                                                                                        i = R.id.felsoKamatErtekView;
                                                                                                        LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.felsoKamatErtekView);
                                                                                                        if (linearLayout5 != null) {
                                                                                                            i = R.id.felsoKamatProgress;
                                                                                                            // Same nested pattern as alsoKamatProgress: the raw
                                                                                                            // View is checked for null here and then wrapped on
                                                                                                            // the next line, before induloNapContent is looked
                                                                                                            // up.
                                                                                                            View felsoKamatProgress = ViewBindings.findChildViewById(view, R.id.felsoKamatProgress);
                                                                                                            if (felsoKamatProgress != null) {
                                                                                                                ProgressLayoutSmallTextGravityRightBinding felsoKamatProgressBinding = ProgressLayoutSmallTextGravityRightBinding.bind(felsoKamatProgress);
                                                                                                                i = R.id.induloNapContent;
                                                                                                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.induloNapContent);
                                                                                                                if (relativeLayout2 != null) {
                                                                                                                    i = R.id.induloNapProgress;
                                                                                                                    // Checked right after induloNapContent, since 'C'
                                                                                                                    // sorts before 'P'. The third nested binding is
                                                                                                                    // built only when this view is found.
                                                                                                                    View induloNapProgress = ViewBindings.findChildViewById(view, R.id.induloNapProgress);
                                                                                                                    if (induloNapProgress != null) {
                                                                                                                        ProgressLayoutSmallTextGravityRightBinding induloNapProgressBinding = ProgressLayoutSmallTextGravityRightBinding.bind(induloNapProgress);
                                                                                                                        i = R.id.ismeteltLekotesFordulonapjaLabel;
                                                                                                                        TextView textView13 = (TextView) ViewBindings.findChildViewById(view, R.id.ismeteltLekotesFordulonapjaLabel);
                                                                                                                        if (textView13 != null) {
                                                                                                                            i = R.id.ismeteltLekotesFordulonapjaPluszLabel;
                                                                                                                            TextView textView14 = (TextView) ViewBindings.findChildViewById(view, R.id.ismeteltLekotesFordulonapjaPluszLabel);
                                                                                                                            if (textView14 != null) {
                                                                                                                                i = R.id.ismeteltLekotesFordulonapjaPluszTextView;
                                                                                                                                TextView textView15 = (TextView) ViewBindings.findChildViewById(view, R.id.ismeteltLekotesFordulonapjaPluszTextView);
                                                                                                                                if (textView15 != null) {
                                                                                                                                    i = R.id.ismeteltLekotesFordulonapjaPluszView;
                                                                                                                                    LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ismeteltLekotesFordulonapjaPluszView);
                                                                                                                                    if (linearLayout6 != null) {
                                                                                                                                        i = R.id.ismeteltLekotesFordulonapjaTextView;
                                                                                                                                        TextView textView16 = (TextView) ViewBindings.findChildViewById(view, R.id.ismeteltLekotesFordulonapjaTextView);
                                                                                                                                        if (textView16 != null) {
                                                                                                                                            i = R.id.ismeteltLekotesFordulonapjaView;
                                                                                                                                            LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ismeteltLekotesFordulonapjaView);
                                                                                                                                            if (linearLayout7 != null) {
                                                                                                                                                i = R.id.kamatFelajanlasMertekeEditText;
                                                                                                                                                // Second cast to a components-package type after the
                                                                                                                                                // first lookup. Both casts compile against those
                                                                                                                                                // classes, so renaming or moving either class needs
                                                                                                                                                // matching changes here and in the field types.
                                                                                                                                                BackPressableEditText backPressableEditText = (BackPressableEditText) ViewBindings.findChildViewById(view, R.id.kamatFelajanlasMertekeEditText);
                                                                                                                                                if (backPressableEditText != null) {
                                                                                                                                                    i = R.id.kamatFelajanlasMertekeLabel;
                                                                                                                                                    TextView textView17 = (TextView) ViewBindings.findChildViewById(view, R.id.kamatFelajanlasMertekeLabel);
                                                                                                                                                    if (textView17 != null) {
                                                                                                                                                        i = R.id.kamatFelajanlasMertekeLimit;
                                                                                                                                                        TextView textView18 = (TextView) ViewBindings.findChildViewById(view, R.id.kamatFelajanlasMertekeLimit);
                                                                                                                                                        if (textView18 != null) {
                                                                                                                                                            i = R.id.kamatFelajanlasMertekeView;
                                                                                                                                                            LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.kamatFelajanlasMertekeView);
                                                                                                                                                            if (linearLayout8 != null) {
                                                                                                                                                                i = R.id.kamatFelajanlasProgress;
                                                                                                                                                                View kamatFelajanlasProgress = ViewBindings.findChildViewById(view, R.id.kamatFelajanlasProgress);
                                                                                                                                                                if (kamatFelajanlasProgress != null) {
                                                                                                                                                                    // Fourth nested binding. kamatFelajanlasProgress is
                                                                                                                                                                    // looked up after the four kamatFelajanlasMerteke
                                                                                                                                                                    // ids because capital 'M' sorts before capital 'P'.
                                                                                                                                                                    ProgressLayoutSmallTextGravityRightBinding kamatFelajanlasProgressBinding = ProgressLayoutSmallTextGravityRightBinding.bind(kamatFelajanlasProgress);
                                                                                                                                                                    i = R.id.kamatRendelkezesLabel;
                                                                                                                                                                    TextView textView19 = (TextView) ViewBindings.findChildViewById(view, R.id.kamatRendelkezesLabel);
                                                                                                                                                                    if (textView19 != null) {
                                                                                                                                                                        i = R.id.kamatRendelkezesStaticLayout;
                                                                                                                                                                        RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.kamatRendelkezesStaticLayout);
                                                                                                                                                                        if (relativeLayout3 != null) {
                                                                                                                                                                            i = R.id.kamatRendelkezesSubLabel;
                                                                                                                                                                            TextView textView20 = (TextView) ViewBindings.findChildViewById(view, R.id.kamatRendelkezesSubLabel);
                                                                                                                                                                            if (textView20 != null) {
                                                                                                                                                                                i = R.id.kamatRendelkezesTextView;
                                                                                                                                                                                TextView textView21 = (TextView) ViewBindings.findChildViewById(view, R.id.kamatRendelkezesTextView);
                                                                                                                                                                                if (textView21 != null) {
                                                                                                                                                                                    i = R.id.kamatRendelkezesView;
                                                                                                                                                                                    LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.kamatRendelkezesView);
                                                                                                                                                                                    if (linearLayout9 != null) {
                                                                                                                                                                                        i = R.id.kamatfizetesGyakorisagaDinamicView;
                                                                                                                                                                                        // kamatfizetes ids come after every kamatRendelkezes
                                                                                                                                                                                        // id only because lower-case 'f' sorts after capital
                                                                                                                                                                                        // 'R'. The lookup order follows the names alone.
                                                                                                                                                                                        LinearLayout linearLayout10 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.kamatfizetesGyakorisagaDinamicView);
                                                                                                                                                                                        if (linearLayout10 != null) {
                                                                                                                                                                                            i = R.id.kamatfizetesGyakorisagaLabel;
                                                                                                                                                                                            TextView textView22 = (TextView) ViewBindings.findChildViewById(view, R.id.kamatfizetesGyakorisagaLabel);
                                                                                                                                                                                            if (textView22 != null) {
                                                                                                                                                                                                i = R.id.kamatfizetesGyakorisagaSpinner;
                                                                                                                                                                                                // The third Spinner cast. Like the others, it does
                                                                                                                                                                                                // no adapter or item checks; an empty spinner
                                                                                                                                                                                                // passes.
                                                                                                                                                                                                Spinner spinner3 = (Spinner) ViewBindings.findChildViewById(view, R.id.kamatfizetesGyakorisagaSpinner);
                                                                                                                                                                                                if (spinner3 != null) {
                                                                                                                                                                                                    i = R.id.kamatfizetesGyakorisagaStaticView;
                                                                                                                                                                                                    LinearLayout linearLayout11 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.kamatfizetesGyakorisagaStaticView);
                                                                                                                                                                                                    if (linearLayout11 != null) {
                                                                                                                                                                                                        i = R.id.kamatfizetesGyakorisagaTextView;
                                                                                                                                                                                                        TextView textView23 = (TextView) ViewBindings.findChildViewById(view, R.id.kamatfizetesGyakorisagaTextView);
                                                                                                                                                                                                        if (textView23 != null) {
                                                                                                                                                                                                            i = R.id.kamatfizetesGyakorisagaTitle;
                                                                                                                                                                                                            TextView textView24 = (TextView) ViewBindings.findChildViewById(view, R.id.kamatfizetesGyakorisagaTitle);
                                                                                                                                                                                                            if (textView24 != null) {
                                                                                                                                                                                                                i = R.id.kamatfizetesiIdoszakLejaratNapjaLabel;
                                                                                                                                                                                                                TextView textView25 = (TextView) ViewBindings.findChildViewById(view, R.id.kamatfizetesiIdoszakLejaratNapjaLabel);
                                                                                                                                                                                                                if (textView25 != null) {
                                                                                                                                                                                                                    i = R.id.kamatfizetesiIdoszakLejaratNapjaTextview;
                                                                                                                                                                                                                    TextView textView26 = (TextView) ViewBindings.findChildViewById(view, R.id.kamatfizetesiIdoszakLejaratNapjaTextview);
                                                                                                                                                                                                                    if (textView26 != null) {
                                                                                                                                                                                                                        i = R.id.kamatfizetesiIdoszakLejaratNapjaView;
                                                                                                                                                                                                                        LinearLayout linearLayout12 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.kamatfizetesiIdoszakLejaratNapjaView);
                                                                                                                                                                                                                        if (linearLayout12 != null) {
                                                                                                                                                                                                                            i = R.id.lekotesIdotartamLabel;
                                                                                                                                                                                                                            TextView textView27 = (TextView) ViewBindings.findChildViewById(view, R.id.lekotesIdotartamLabel);
                                                                                                                                                                                                                            if (textView27 != null) {
                                                                                                                                                                                                                                i = R.id.lekotesIdotartamSpinner;
                                                                                                                                                                                                                                // The fourth and last Spinner cast; its
                                                                                                                                                                                                                                // RelativeLayout container,
                                                                                                                                                                                                                                // lekotesIdotartamSpinnerLayout, is checked right
                                                                                                                                                                                                                                // after it.
                                                                                                                                                                                                                                Spinner spinner4 = (Spinner) ViewBindings.findChildViewById(view, R.id.lekotesIdotartamSpinner);
                                                                                                                                                                                                                                if (spinner4 != null) {
                                                                                                                                                                                                                                    i = R.id.lekotesIdotartamSpinnerLayout;
                                                                                                                                                                                                                                    RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.lekotesIdotartamSpinnerLayout);
                                                                                                                                                                                                                                    if (relativeLayout4 != null) {
                                                                                                                                                                                                                                        i = R.id.lekotesInduloNapjaLabel;
                                                                                                                                                                                                                                        TextView textView28 = (TextView) ViewBindings.findChildViewById(view, R.id.lekotesInduloNapjaLabel);
                                                                                                                                                                                                                                        if (textView28 != null) {
                                                                                                                                                                                                                                            i = R.id.lekotesInduloNapjaTextView;
                                                                                                                                                                                                                                            TextView textView29 = (TextView) ViewBindings.findChildViewById(view, R.id.lekotesInduloNapjaTextView);
                                                                                                                                                                                                                                            if (textView29 != null) {
                                                                                                                                                                                                                                                i = R.id.lekotesInduloNapjaView;
                                                                                                                                                                                                                                                LinearLayout linearLayout13 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lekotesInduloNapjaView);
                                                                                                                                                                                                                                                if (linearLayout13 != null) {
                                                                                                                                                                                                                                                    i = R.id.mentorCelProgress;
                                                                                                                                                                                                                                                    View mentorCelProgress = ViewBindings.findChildViewById(view, R.id.mentorCelProgress);
                                                                                                                                                                                                                                                    if (mentorCelProgress != null) {
                                                                                                                                                                                                                                                        // Fifth nested binding, wrapped before
                                                                                                                                                                                                                                                        // mentorCelSpinnerLayout is looked up. If the nested
                                                                                                                                                                                                                                                        // bind throws, the mentor views that follow are
                                                                                                                                                                                                                                                        // never searched for.
                                                                                                                                                                                                                                                        ProgressLayoutSmallTextGravityRightBinding mentorCelProgressBinding = ProgressLayoutSmallTextGravityRightBinding.bind(mentorCelProgress);
                                                                                                                                                                                                                                                        i = R.id.mentorCelSpinnerLayout;
                                                                                                                                                                                                                                                        RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.mentorCelSpinnerLayout);
                                                                                                                                                                                                                                                        if (relativeLayout5 != null) {
                                                                                                                                                                                                                                                            i = R.id.mentorLabel;
                                                                                                                                                                                                                                                            TextView textView30 = (TextView) ViewBindings.findChildViewById(view, R.id.mentorLabel);
                                                                                                                                                                                                                                                            if (textView30 != null) {
                                                                                                                                                                                                                                                                i = R.id.mentorView;
                                                                                                                                                                                                                                                                LinearLayout linearLayout14 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.mentorView);
                                                                                                                                                                                                                                                                if (linearLayout14 != null) {
                                                                                                                                                                                                                                                                    i = R.id.osszegEditText;
                                                                                                                                                                                                                                                                    // Second plain EditText, looked up well after the
                                                                                                                                                                                                                                                                    // first one. The local name editText2 reflects only
                                                                                                                                                                                                                                                                    // its position among EditText locals.
                                                                                                                                                                                                                                                                    EditText editText2 = (EditText) ViewBindings.findChildViewById(view, R.id.osszegEditText);
                                                                                                                                                                                                                                                                    if (editText2 != null) {
                                                                                                                                                                                                                                                                        i = R.id.osszegLabel;
                                                                                                                                                                                                                                                                        TextView textView31 = (TextView) ViewBindings.findChildViewById(view, R.id.osszegLabel);
                                                                                                                                                                                                                                                                        if (textView31 != null) {
                                                                                                                                                                                                                                                                            i = R.id.osszegView;
                                                                                                                                                                                                                                                                            LinearLayout linearLayout15 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.osszegView);
                                                                                                                                                                                                                                                                            if (linearLayout15 != null) {
                                                                                                                                                                                                                                                                                i = R.id.osszesitoCheckboxView;
                                                                                                                                                                                                                                                                                // osszesitoCheckboxView is looked up after
                                                                                                                                                                                                                                                                                // osszegView because "osszes" sorts after "osszeg".
                                                                                                                                                                                                                                                                                // It is cast to RelativeLayout, unlike the
                                                                                                                                                                                                                                                                                // LinearLayout just before it.
                                                                                                                                                                                                                                                                                RelativeLayout relativeLayout6 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.osszesitoCheckboxView);
                                                                                                                                                                                                                                                                                if (relativeLayout6 != null) {
                                                                                                                                                                                                                                                                                    i = R.id.szazalekLabel;
                                                                                                                                                                                                                                                                                    TextView textView32 = (TextView) ViewBindings.findChildViewById(view, R.id.szazalekLabel);
                                                                                                                                                                                                                                                                                    if (textView32 != null) {
                                                                                                                                                                                                                                                                                        i = R.id.szferaCelProgress;
                                                                                                                                                                                                                                                                                        View szferaCelProgress = ViewBindings.findChildViewById(view, R.id.szferaCelProgress);
                                                                                                                                                                                                                                                                                        if (szferaCelProgress != null) {
                                                                                                                                                                                                                                                                                            // Sixth and last nested binding. After it, only the
                                                                                                                                                                                                                                                                                            // szfera label and container lookups remain before
                                                                                                                                                                                                                                                                                            // the constructor call.
                                                                                                                                                                                                                                                                                            ProgressLayoutSmallTextGravityRightBinding szferaCelProgressBinding = ProgressLayoutSmallTextGravityRightBinding.bind(szferaCelProgress);
                                                                                                                                                                                                                                                                                            i = R.id.szferaCelSpinnerLayout;
                                                                                                                                                                                                                                                                                            RelativeLayout relativeLayout7 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.szferaCelSpinnerLayout);
                                                                                                                                                                                                                                                                                            if (relativeLayout7 != null) {
                                                                                                                                                                                                                                                                                                i = R.id.szferaFoLabel;
                                                                                                                                                                                                                                                                                                TextView textView33 = (TextView) ViewBindings.findChildViewById(view, R.id.szferaFoLabel);
                                                                                                                                                                                                                                                                                                if (textView33 != null) {
                                                                                                                                                                                                                                                                                                    i = R.id.szferaFoView;
                                                                                                                                                                                                                                                                                                    LinearLayout linearLayout16 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.szferaFoView);
                                                                                                                                                                                                                                                                                                    if (linearLayout16 != null) {
                                                                                                                                                                                                                                                                                                        i = R.id.szferaTitleLabel;
                                                                                                                                                                                                                                                                                                        TextView textView34 = (TextView) ViewBindings.findChildViewById(view, R.id.szferaTitleLabel);
                                                                                                                                                                                                                                                                                                        if (textView34 != null) {
                                                                                                                                                                                                                                                                                                            i = R.id.szferaView;
                                                                                                                                                                                                                                                                                                            // Last lookup. When it passes, every required view
                                                                                                                                                                                                                                                                                                            // has been found, and i, which now holds
                                                                                                                                                                                                                                                                                                            // R.id.szferaView, is never read.
                                                                                                                                                                                                                                                                                                            LinearLayout linearLayout17 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.szferaView);
                                                                                                                                                                                                                                                                                                            if (linearLayout17 != null) {
                                                                                                                                                                                                                                                                                                                // Passes the root twice, first as rootView and then
                                                                                                                                                                                                                                                                                                                // in the BetetLekotesAdatokScrollView slot, followed
                                                                                                                                                                                                                                                                                                                // by the found views in constructor order. Locals
                                                                                                                                                                                                                                                                                                                // are named by type and a running number (textView
                                                                                                                                                                                                                                                                                                                // through textView34, linearLayout through
                                                                                                                                                                                                                                                                                                                // linearLayout17), so each position must be matched
                                                                                                                                                                                                                                                                                                                // against the lookup that produced it, not inferred
                                                                                                                                                                                                                                                                                                                // from the local's name.
                                                                                                                                                                                                                                                                                                                return new BetetlekotesRogzitoLayoutBinding(swipeRefreshLayout, segmentedControl, swipeRefreshLayout, editText, textView, linearLayout, linearLayout2, textView2, linearLayout3, textView3, checkBox, textView4, textView5, textView6, spinner, imageView, spinner2, textView7, textView8, textView9, linearLayout4, alsoKamatProgressBinding, relativeLayout, textView10, textView11, textView12, linearLayout5, felsoKamatProgressBinding, relativeLayout2, induloNapProgressBinding, textView13, textView14, textView15, linearLayout6, textView16, linearLayout7, backPressableEditText, textView17, textView18, linearLayout8, kamatFelajanlasProgressBinding, textView19, relativeLayout3, textView20, textView21, linearLayout9, linearLayout10, textView22, spinner3, linearLayout11, textView23, textView24, textView25, textView26, linearLayout12, textView27, spinner4, relativeLayout4, textView28, textView29, linearLayout13, mentorCelProgressBinding, relativeLayout5, textView30, linearLayout14, editText2, textView31, linearLayout15, relativeLayout6, textView32, szferaCelProgressBinding, relativeLayout7, textView33, linearLayout16, textView34, linearLayout17);
                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. i then holds that lookup's id, because each
        // assignment to i comes just before its lookup. getResourceName turns the id into a full
        // name of the form package:type/entry; an absent osszegEditText gives a name ending in
        // :id/osszegEditText.
        String missingId = rootView.getResources().getResourceName(i);
        // A layout that lacks a required view is reported as a NullPointerException. Callers
        // catching a narrower type such as IllegalStateException will not intercept it. No partial
        // binding is returned or kept.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
