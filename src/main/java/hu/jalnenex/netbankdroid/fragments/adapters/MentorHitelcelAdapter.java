/*
 * Feeds a Spinner with BetetMentorCelRest items, drawing the closed spinner from spinner_layout
 * and each dropdown row from spinner_item_layout, with both paths filling the single
 * SpinnerTextView through setupFields. The constructor passes no item list, so the adapter starts
 * empty and items arrive through the inherited ArrayAdapter methods. The stored wrapper is only
 * handed back by getRestObject and is not used to build rows.
 */
package hu.jalnenex.netbankdroid.fragments.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.NbDroidAdapter;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.restlib.dto.response.betet.BetetMentorCelRest;
import hu.jalnenex.restlib.dto.response.wrappers.MentorHitelcelWrapper;

/**
 * Mentor hitelcélt tároló Spinner-hez létrehozott adapter.
 */
public class MentorHitelcelAdapter extends ArrayAdapter<BetetMentorCelRest> implements NbDroidAdapter<MentorHitelcelWrapper> {
    private MentorHitelcelWrapper wrapper;

    public MentorHitelcelAdapter(Context context, MentorHitelcelWrapper wrapper) {
        super(context, R.layout.simple_textview_spinner_item_layout);
        this.wrapper = wrapper;
    }

    @Override
    public MentorHitelcelWrapper getRestObject() {
        return wrapper;
    }

    private View getSpinnerItemLayout(View reuseableView, ViewGroup container) {
        // Inflates a new row only when the list offers no recycled view; the container argument is
        // ignored and the layout is inflated with no parent.
        return reuseableView == null ? ((LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.spinner_item_layout, null) : reuseableView;
    }

    private View getSpinnerLayout(View reuseableView, ViewGroup container) {
        return reuseableView == null ? ((LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.spinner_layout, null) : reuseableView;
    }

    /**
     * Set up field values to be displayed.
     *
     * @param layout is the root view to parse.
     * @return the laid out view.
     */
    private View setupFields(int position, View layout) {
        View v = layout;
        if (layout != null) {
            BetetMentorCelRest betetMentorCelRest = getItem(position);

            TextView spinnerTextView = ((TextView) layout.findViewById(R.id.SpinnerTextView));
            // A null item at this position shows the prompt string instead of a name, and the text
            // is disabled so it appears greyed out.
            spinnerTextView.setText(betetMentorCelRest == null ? getContext().getString(R.string.KeremValasszonMentorHitelcel) : betetMentorCelRest.getMegnevezes());
            spinnerTextView.setEnabled(betetMentorCelRest != null);
            spinnerTextView.setTypeface(MainActivity.getTypeFace("SourceSansPro-Bold.ttf", getContext()));
        }

        return v;
    }

    @Override
    public View getView(int position, View reuseableView, ViewGroup container) {
        reuseableView = getSpinnerLayout(reuseableView, container);
        return setupFields(position, reuseableView);
    }

    @Override
    public View getDropDownView(int position, View reuseableView, ViewGroup container) {
        reuseableView = getSpinnerItemLayout(reuseableView, container);
        return setupFields(position, reuseableView);
    }

    @Override
    public boolean isEnabled(int position){
        // Position 0 can never be selected, whatever item it holds; with one item at index 0 and
        // two more after it, only indices 1 and 2 are selectable.
        return position > 0;
    }
}
