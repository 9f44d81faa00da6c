/*
 * RecyclerView adapter that shows each KeresesParam as a removable chip labelled with its text.
 * Each view holder tints a close icon white and places it at the right end of the chip. A press on
 * that icon is reported to the ChipClickListener with the item's adapter position, and the
 * listener can then call removeItem, which edits the shared list and notifies the RecyclerView.
 * getItemType tells the caller which kind of filter sits at a position.
 */
package hu.jalnenex.netbankdroid.fragments.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.components.ChipClickListener;
import hu.jalnenex.netbankdroid.dtos.KeresesParam;
import hu.jalnenex.netbankdroid.enums.KeresesParamEnum;

import java.util.ArrayList;
import java.util.List;

public class SzurofeltetelAdapter extends RecyclerView.Adapter<SzurofeltetelAdapter.ViewHolder> {

    /**
     * Replaced by the caller's list in the constructor, so removeItem changes that same list.
     */
    private List<KeresesParam> values = new ArrayList<>();
    ChipClickListener closeListener;
    private Context context;
    Typeface typeface;

    public SzurofeltetelAdapter(Context context, List<KeresesParam> values, ChipClickListener closeListener) {
        this.context = context;
        this.values = values;
        this.closeListener = closeListener;
    }

    @Override
    public SzurofeltetelAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ((Activity) context).getLayoutInflater().inflate(R.layout.szurofeltetel_chip, parent, false);
        typeface = MainActivity.getTypeFace("SourceSansPro-Semibold.ttf", context);
        ViewHolder vh = new ViewHolder(view, closeListener, typeface, context);
        return vh;
    }

    @Override
    public void onBindViewHolder(SzurofeltetelAdapter.ViewHolder holder, int position) {
        String text = values.get(position).getText();
        holder.chip.setText(text);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView chip;

        public ViewHolder(View itemView, ChipClickListener closeListener, Typeface typeface, Context context) {
            super(itemView);
            chip = itemView.findViewById(R.id.chip);
            chip.setTypeface(typeface);

            Drawable d = context.getResources().getDrawable(R.drawable.ic_close);
            // mutate gives this chip its own drawable state, so the white tint does not affect
            // ic_close drawables used elsewhere.
            d.mutate().setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN);
            chip.setCompoundDrawablesWithIntrinsicBounds(null, null, d, null);

            // only a touch on the close icon at the right edge removes the chip
            chip.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Index 2 of getCompoundDrawables is the right-hand drawable, in the order
                    // left, top, right, bottom.
                    final int DrawableRight = 2;
                    TextView chip = ((TextView) v);
                    Drawable[] DrawableRightArray = chip.getCompoundDrawables();
                    if (DrawableRightArray != null && DrawableRightArray.length == 4) {
                        Drawable drawableRight = DrawableRightArray[DrawableRight];
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            int x = (int) event.getX();
                            // The hit area is the rightmost strip as wide as the icon: on a 200 px
                            // chip with a 48 px icon, presses at x of 152 or more count. Only
                            // ACTION_DOWN is checked, so the listener fires on press, not on
                            // release.
                            if (x >= (v.getWidth() - drawableRight.getBounds().width())) {
                                closeListener.onClick(v, getAdapterPosition());
                            }
                        }
                    }
                    // Every touch is consumed, so the chip gets no normal click handling of its
                    // own.
                    return true;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return values.size();
    }

    /**
     * Removes the entry and tells the RecyclerView that only this row is gone, so the rows below
     * shift with an animation instead of a full rebind.
     */
    public void removeItem(int position) {
        values.remove(position);
        notifyItemRemoved(position);
    }

    public KeresesParamEnum getItemType(int position) {
        return values.get(position).getType();
    }

}
