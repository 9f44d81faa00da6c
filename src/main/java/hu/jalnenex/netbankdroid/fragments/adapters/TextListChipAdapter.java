/*
 * RecyclerView adapter that shows each string of a caller-owned list as a single-line chip, using
 * the same chip layout as SzurofeltetelAdapter. Unlike that adapter, there is no close icon and a
 * touch anywhere on the chip counts.
 */
package hu.jalnenex.netbankdroid.fragments.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.components.ChipClickListener;

import java.util.List;

/**
 * Plain string chips. A tap on a chip reports its position to chipClickListener.
 */
public class TextListChipAdapter extends RecyclerView.Adapter<TextListChipAdapter.ViewHolder> {

    /**
     * The caller's list is stored as given; after changing it, the caller must notify this adapter
     * so the rows match.
     */
    private final List<String> values;
    private final ChipClickListener chipClickListener;
    private final Context context;
    private Typeface typeface;

    public TextListChipAdapter(Context context, List<String> values, ChipClickListener chipClickListener) {
        this.context = context;
        this.values = values;
        this.chipClickListener = chipClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context must be an Activity, because its layout inflater is used here.
        View view = ((Activity) context).getLayoutInflater().inflate(R.layout.szurofeltetel_chip, parent, false);
        // The typeface is looked up again for every new holder, and the field keeps only the last
        // one.
        typeface = MainActivity.getTypeFace("SourceSansPro-Semibold.ttf", context);
        ViewHolder vh = new ViewHolder(view, chipClickListener, typeface, context);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String text = values.get(position);
        holder.chip.setText(text);
    }

    @Override
    public int getItemCount() {
        return values.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView chip;

        ViewHolder(View view, ChipClickListener chipClickListener, Typeface typeface, Context context) {
            super(view);
            chip = view.findViewById(R.id.chip);
            // Long values stay on one line and end in an ellipsis, with the text size fixed at 16
            // dp, so chips never wrap.
            chip.setSingleLine();
            chip.setEllipsize(TextUtils.TruncateAt.END);
            chip.setTypeface(typeface);
            chip.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            chip.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // This runs for every touch event (down, move and up); the click is reported on up only.
                    // Returning false leaves the event to the view's own handling.
                    int position = getAdapterPosition();
                    // NO_POSITION is skipped; it occurs when the holder is not bound to an item,
                    // for example while its row is being removed.
                    if (event.getActionMasked() == MotionEvent.ACTION_UP && position != RecyclerView.NO_POSITION) {
                        chipClickListener.onClick(v, position);
                    }
                    return false;
                }
            });
        }
    }

}
