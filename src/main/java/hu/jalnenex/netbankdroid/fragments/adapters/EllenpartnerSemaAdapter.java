/*
 * Drives a RecyclerView of saved templates and partners for a new transfer. Position 0 is a fixed
 * "new partner" row, and list item i sits at position i + 1. The constructor sorts the list so
 * templates come before partners, each group in locale-aware name order. The click listeners track
 * a single highlighted position and report choices to the NewTransferToFragment. That fragment
 * must be set through setParentController before views are created or bound, because holders and
 * listeners use it directly.
 */
package hu.jalnenex.netbankdroid.fragments.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import hu.jalnenex.netbankdroid.NbDroidAdapter;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.fragments.newTransfer.AbstractToPartnerViewHolder;
import hu.jalnenex.netbankdroid.fragments.newTransfer.NewPartnerSchemeViewHolder;
import hu.jalnenex.netbankdroid.fragments.newTransfer.NewTransferToFragment;
import hu.jalnenex.netbankdroid.fragments.newTransfer.PartnerSchemeViewHolder;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.restlib.dto.enums.PartnerSemaEnum;
import hu.jalnenex.restlib.dto.response.PartnerSemaRest;
import hu.jalnenex.restlib.dto.response.wrappers.PartnerSemaRestWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class EllenpartnerSemaAdapter extends RecyclerView.Adapter<AbstractToPartnerViewHolder> implements NbDroidAdapter<PartnerSemaRestWrapper> {

    private NewTransferToFragment newTransferToFragment;
    private List<PartnerSemaRest> partnerSemaList;
    private final PartnerSemaRestWrapper wrapper;
    /**
     * Adapter position of the highlighted row, which already includes the header offset;
     * NO_POSITION when nothing is highlighted.
     */
    private int selectedPos = RecyclerView.NO_POSITION;

    @Override
    public int getItemCount() {
        // Adds one for the header row, so an empty adapter still shows one row.
        return partnerSemaList.size() + 1;
    }

    @Override
    public PartnerSemaRestWrapper getRestObject() {
        return wrapper;
    }

    public static EllenpartnerSemaAdapter createDefaultAdapter(final PartnerSemaRestWrapper partnerSemaRestWrapper, Context context) {
        return new EllenpartnerSemaAdapter(partnerSemaRestWrapper, context);
    }

    public static EllenpartnerSemaAdapter createEmptyAdapter(Context context) {
        return new EllenpartnerSemaAdapter(null, context);
    }

    private EllenpartnerSemaAdapter(final PartnerSemaRestWrapper partnerSemaRestWrapper, Context context) {
        wrapper = partnerSemaRestWrapper;
        if (wrapper != null) {
            partnerSemaList = wrapper.getPartnerSemaList();
            // Sorts the list returned by getPartnerSemaList in place.
            Collections.sort(partnerSemaList, new Comparator<PartnerSemaRest>() {
                @Override
                public int compare(PartnerSemaRest o1, PartnerSemaRest o2) {
                    // Entries of the same type are compared by name: partners by getEpartner,
                    // others by getNev, both with the default locale. When the types differ, a
                    // SEMA entry sorts first, so a SEMA and a PARTNER compare as -1 and the
                    // template is listed before the partner.
                    if (o1.getTipus() == o2.getTipus()) {
                        if (o1.getTipus() == PartnerSemaEnum.PARTNER) {
                            return DroidTools.compareStringLocal(o1.getEpartner(), o2.getEpartner(), Locale.getDefault());
                        } else {
                            return DroidTools.compareStringLocal(o1.getNev(), o2.getNev(), Locale.getDefault());
                        }
                    } else {
                        if (o1.getTipus() == PartnerSemaEnum.SEMA) {
                            return -1;
                        } else {
                            return 1;
                        }
                    }
                }
            });
        } else {
            partnerSemaList = new ArrayList<>();
        }

    }

    public void setParentController(NewTransferToFragment newTransferToFragment) {
        this.newTransferToFragment = newTransferToFragment;
    }

    @Override
    public AbstractToPartnerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is a layout resource id (see getItemViewType), so it can be inflated
        // directly.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        AbstractToPartnerViewHolder holder;
        if (viewType == R.layout.new_transfer_to_new_partner_item) {
            holder = new NewPartnerSchemeViewHolder(newTransferToFragment, itemView);
            // Tapping the header opens the new-partner form and drops the highlight, redrawing the
            // row that was highlighted.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    newTransferToFragment.openNewPartnerLayout();
                    int old = selectedPos;
                    selectedPos = RecyclerView.NO_POSITION;
                    notifyItemChanged(old);
                }
            });
        } else {
            holder = new PartnerSchemeViewHolder(newTransferToFragment, itemView);
            AbstractToPartnerViewHolder viewHolder = holder;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time because the holder may have been rebound
                    // to another position. Tapping the already highlighted row does nothing.
                    // Otherwise both the old and the new rows are redrawn so only one stays
                    // highlighted. Position 3, for example, reports list item 2 to the fragment.
                    int pos = viewHolder.getAdapterPosition();
                    if (selectedPos != pos) {
                        notifyItemChanged(selectedPos);
                        notifyItemChanged(pos);
                        selectedPos = pos;
                        newTransferToFragment.setSelectedpartnerSemaRest(partnerSemaList.get(pos - 1), pos);
                    }
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(AbstractToPartnerViewHolder holder, int position) {
        // The header is bound only with the fragment. Item rows receive their list entry, and
        // their selected state comes from selectedPos.
        if (position == 0) {
            holder.setup(newTransferToFragment);
        } else {
            holder.setup(partnerSemaList.get(position - 1), newTransferToFragment);
            holder.itemView.setSelected(selectedPos == position);
        }
    }

    @Override
    public long getItemId(int position) {
        // The header's id is 0; each item row uses its entry's kod.
        if (position == 0) {
            return 0;
        } else {
            return partnerSemaList.get(position - 1).getKod();
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Returning layout ids as view types lets onCreateViewHolder tell the two row kinds apart
        // and inflate them without a separate mapping.
        if (position == 0) {
            return R.layout.new_transfer_to_new_partner_item;
        } else {
            return R.layout.new_transfer_to_item;
        }
    }

    /**
     * Does nothing when no row is highlighted; otherwise it clears the position and redraws the
     * former row.
     */
    public void clearSelection() {
        if (selectedPos != RecyclerView.NO_POSITION) {
            int old = selectedPos;
            selectedPos = RecyclerView.NO_POSITION;
            notifyItemChanged(old);
        }
    }

    /**
     * Null scrolls back to the header. A known entry (matched through contains and indexOf)
     * becomes highlighted at its index + 1 and is scrolled into view. An unknown entry is ignored.
     * No change notification is sent, so the highlight appears when onBindViewHolder next binds
     * that row.
     */
    public void setSelectedPartnerScheme(PartnerSemaRest partnerSemaRest) {
        if (partnerSemaRest == null) {
            newTransferToFragment.scrollToPosition(0);
        } else {
            if (partnerSemaList.contains(partnerSemaRest)) {
                selectedPos = partnerSemaList.indexOf(partnerSemaRest) + 1;
                newTransferToFragment.scrollToPosition(selectedPos);
            }
        }

    }
}
