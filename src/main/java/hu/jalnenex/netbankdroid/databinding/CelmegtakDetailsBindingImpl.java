/*
 * Copies the fields of a CelmegtakDisplay into the views of the celmegtak_details layout. setCel
 * and invalidateAll set bits in mDirtyFlags and request a rebind. Later, executeBindings takes and
 * clears those bits in one locked step, reads every getter of the display once, and pushes all
 * values into the views. The constructor fills the inherited public view fields and private fields
 * for the unnamed bound views from the array that mapBindings returns, then clears the tags that
 * mapBindings used to find them. Bit 0x1 marks a new cel and bit 0x2 a full refresh, and either
 * one leads to the same complete update.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.dtos.CelmegtakDisplay;

/**
 * All view lookups happen once, in the constructor; after that, only executeBindings writes to the
 * views.
 */
public class CelmegtakDetailsBindingImpl extends CelmegtakDetailsBinding {

    /**
     * Null because the two included progress layouts are found by plain id through sViewsWithIds
     * and wrapped by hand in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource ids of views found by id to their slots in the bindings array; this
        // table fills slots 20 to 27.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 20);
        sViewsWithIds.put(R.id.progress_overlay, 21);
        sViewsWithIds.put(R.id.transactionRecycler, 22);
        sViewsWithIds.put(R.id.emptyTextView, 23);
        sViewsWithIds.put(R.id.errorTextView, 24);
        sViewsWithIds.put(R.id.appBarLayout, 25);
        sViewsWithIds.put(R.id.so_far_currency, 26);
        sViewsWithIds.put(R.id.toolbar, 27);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public CelmegtakDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the size of the bindings array, one slot per indexed view, 0 through 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private CelmegtakDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes must match the positions mapBindings assigned. The two included
        // progress views are wrapped in their own bindings, or passed as null when their slot is
        // empty. The 0 means this binding watches no observable fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[25]
            , (hu.jalnenex.netbankdroid.components.CircledImageWithPercentage) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , bindings[20] != null ? ProgressLayoutBinding.bind((View) bindings[20]) : null
            , bindings[21] != null ? ProgressOverlayBinding.bind((View) bindings[21]) : null
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            );
        // Clearing each tag removes the placeholder that mapBindings used to locate the view, so
        // the tag is free again once binding is set up.
        this.celmegtakRoundedImage.setTag(null);
        this.circleImage.setTag(null);
        this.contentLinear.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView3 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.soFarAmount.setTag(null);
        this.soFarEngTitle.setTag(null);
        this.soFarHunTitle.setTag(null);
        // Stores this binding on the root so it can be fetched from the view later through
        // DataBindingUtil.
        setRootTag(root);
        // Schedules the first full pass. mCel is still null at this point, so the views receive
        // the default values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs in 0x2; because any pending 0x1 falls under the same 0x3 mask,
        // no update is lost.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a flag set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id this binding treats as cel; any other id is ignored and reported by
        // returning false. An object of the wrong type for id 1 throws ClassCastException at the
        // cast.
        if (1 == variableId) {
            setCel((CelmegtakDisplay) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCel(@Nullable CelmegtakDisplay Cel) {
        // The field is written before the dirty bit, and executeBindings reads mCel only after
        // clearing the flags, so a pass triggered by this call sees the new value.
        this.mCel = Cel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that property 1 changed, then schedules the
        // rebind that applies it.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together means a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults when cel is null: 0 for ints and null for strings and
        // drawables. The result clears the texts and images, makes the text color and backgrounds
        // fully transparent, and sets both visibilities to 0, which is View.VISIBLE.
        int celBackground = 0;
        int celHuSofarVisibility = 0;
        int celCurrentPercentage = 0;
        android.graphics.drawable.Drawable celPremiumIcon = null;
        java.lang.String celGoalDate = null;
        java.lang.String celFormattedStatus = null;
        android.graphics.drawable.Drawable celStatusBackground = null;
        java.lang.String celStartYear = null;
        java.lang.String celCurrentAmount = null;
        int celEnSofarVisibility = 0;
        java.lang.String celGoalAmount = null;
        java.lang.String celNev = null;
        java.lang.String celGoalYear = null;
        int celStatusTextColor = 0;
        android.graphics.drawable.Drawable celTree = null;
        java.lang.String celPremiumText = null;
        java.lang.String celStartDate = null;
        android.graphics.drawable.Drawable celTypeIcon = null;
        hu.jalnenex.netbankdroid.dtos.CelmegtakDisplay cel = mCel;

        // The mask 0x3 covers both 0x1 (setCel) and 0x2 (invalidateAll); for example, 0x2 & 0x3 =
        // 0x2 is non-zero, so a full refresh also reads the getters.
        if ((dirtyFlags & 0x3L) != 0) {



                if (cel != null) {
                    // read cel.background
                    celBackground = cel.getBackground();
                    // read cel.huSofarVisibility
                    celHuSofarVisibility = cel.getHuSofarVisibility();
                    // read cel.currentPercentage
                    celCurrentPercentage = cel.getCurrentPercentage();
                    // read cel.premiumIcon
                    celPremiumIcon = cel.getPremiumIcon();
                    // read cel.goalDate
                    celGoalDate = cel.getGoalDate();
                    // read cel.formattedStatus
                    celFormattedStatus = cel.getFormattedStatus();
                    // read cel.statusBackground
                    celStatusBackground = cel.getStatusBackground();
                    // read cel.startYear
                    celStartYear = cel.getStartYear();
                    // read cel.currentAmount
                    celCurrentAmount = cel.getCurrentAmount();
                    // read cel.enSofarVisibility
                    celEnSofarVisibility = cel.getEnSofarVisibility();
                    // read cel.goalAmount
                    celGoalAmount = cel.getGoalAmount();
                    // read cel.nev
                    celNev = cel.getNev();
                    // read cel.goalYear
                    celGoalYear = cel.getGoalYear();
                    // read cel.statusTextColor
                    celStatusTextColor = cel.getStatusTextColor();
                    // read cel.tree
                    celTree = cel.getTree();
                    // read cel.premiumText
                    celPremiumText = cel.getPremiumText();
                    // read cel.startDate
                    celStartDate = cel.getStartDate();
                    // read cel.typeIcon
                    celTypeIcon = cel.getTypeIcon();
                }


        }
        // Same mask as the reads, so every view is updated together; no field is tracked
        // separately.
        if ((dirtyFlags & 0x3L) != 0) {

            // The percentage goes to the custom image component unchanged; a null cel sends 0.
            this.celmegtakRoundedImage.setPercentage(celCurrentPercentage);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.circleImage, celTree);
            // getBackground returns a color int, which convertColorToDrawable wraps in a drawable.
            // The same color also fills the collapsing toolbar's background and its content scrim
            // below.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.coordinatorLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(celBackground));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, celGoalAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, celStartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, celStartYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, celGoalDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, celGoalYear);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView17, celTypeIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, celNev);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, androidx.databinding.adapters.Converters.convertColorToDrawable(celBackground));
            this.mboundView3.setContentScrim(androidx.databinding.adapters.Converters.convertColorToDrawable(celBackground));
            // One status drawable is shared by the status text and the premium row, and
            // statusTextColor colors both the status text and the premium text.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, celStatusBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, celFormattedStatus);
            // setTextColor takes an ARGB int, so the default 0 gives fully transparent text.
            this.mboundView5.setTextColor(celStatusTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, celStatusBackground);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, celPremiumIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, celPremiumText);
            this.mboundView8.setTextColor(celStatusTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.soFarAmount, celCurrentAmount);
            // The two visibility ints go to setVisibility as they are, so the display object must
            // supply View.VISIBLE, INVISIBLE or GONE; the English and Hungarian titles are set
            // independently.
            this.soFarEngTitle.setVisibility(celEnSofarVisibility);
            this.soFarHunTitle.setVisibility(celHuSofarVisibility);
        }
    }
}
