/*
 * RecyclerView adapter that shows each BigDecimal in the list as a text chip and reports taps
 * through a ChipClickListener along with the tapped item's adapter position. onCreateViewHolder
 * inflates the chip layout with the Activity's inflater, loads the typeface and passes it with the
 * listener to the ViewHolder. The ViewHolder styles the chip once, and onBindViewHolder only sets
 * the formatted text. The list is stored as given, so a caller that changes it must notify the
 * adapter afterwards.
 */
package hu.jalnenex.netbankdroid.fragments.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.components.ChipClickListener;
import hu.jalnenex.netbankdroid.tools.DroidTools;

import java.math.BigDecimal;
import java.util.List;

public class AmountChipAdapter extends RecyclerView.Adapter<AmountChipAdapter.ViewHolder> {
    /**
     * Cast to Activity in onCreateViewHolder, so this must be an Activity context.
     */
    private final Context context;
    private final List<BigDecimal> values;
    private final ChipClickListener chipClickListener;
    private Typeface typeface;

    public AmountChipAdapter(Context context, List<BigDecimal> values, ChipClickListener chipClickListener) {
        this.context = context;
        this.values = values;
        this.chipClickListener = chipClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView chip;

        /**
         * The typeface and the 20sp size are set once per holder, so recycled holders keep them
         * and binding only has to change the text.
         */
        ViewHolder(View itemView, final ChipClickListener chipClickListener, Typeface typeface, final Context context) {
            super(itemView);
            chip = (TextView) itemView.findViewById(R.id.chip);
            chip.setTypeface(typeface);
            chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            // This listener runs for every touch event of a gesture (down, move, up); the click is
            // reported on up only, once per tap. Returning false lets the chip still handle the
            // event itself.
            chip.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP) {
                        // The position is read at tap time, so it follows whatever item is bound
                        // now; RecyclerView returns NO_POSITION (-1) while the item is being
                        // removed.
                        chipClickListener.onClick(view, getAdapterPosition());
                    }
                    return false;
                }
            });
        }
    }

    @Override
    public AmountChipAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself; parent only
        // supplies the layout params.
        View itemView = ((Activity) context).getLayoutInflater().inflate(R.layout.szurofeltetel_chip, parent, false);
        typeface = MainActivity.getTypeFace("SourceSansPro-Semibold.ttf", context);
        ViewHolder viewHolder = new ViewHolder(itemView, chipClickListener, typeface, context);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position indexes values directly, so it must be below values.size().
        BigDecimal value = values.get(position);
        holder.chip.setText(DroidTools.numberToString(value, null, null));
    }

    @Override
    public int getItemCount() {
        return values.size();
    }
}
