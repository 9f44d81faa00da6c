/*
 * RecyclerView adapter over a mixed list: two fixed info cards built from string and drawable
 * resources come first, then one row per BankfiokRest from the wrapper. Each entry reports its own
 * view type, which is a layout resource id. onCreateViewHolder inflates that id directly and picks
 * OtherInfoViewHolder for info_adatlap and BankfiokViewHolder for anything else. onBindViewHolder
 * then casts the entry to OtherInfoData or FiokInfo to match. createDefaultAdapter returns a
 * filled adapter, and setFragment turns on the info cards' action buttons.
 */
package hu.jalnenex.netbankdroid.fragments.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import hu.jalnenex.netbankdroid.NbDroidAdapter;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.fragments.NBFragment;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.restlib.dto.response.BankfiokRest;
import hu.jalnenex.restlib.dto.response.wrappers.BankfiokWrapper;

import java.util.ArrayList;
import java.util.List;

public class BankfiokAdapter extends RecyclerView.Adapter<AbstractFiokATMViewHolder> implements NbDroidAdapter<BankfiokWrapper> {

    /**
     * Info cards sit at indices 0 and 1, followed by branches in wrapper order.
     */
    private List<BankFiokInfo> values;
    private Context context;
    private BankfiokWrapper wrapper;
    /**
     * Both logos are decoded and rounded once per adapter and shared by every BankfiokViewHolder
     * instead of being built per row.
     */
    private Bitmap icon_light_logo;
    private Bitmap icon_dark_logo;
    private NBFragment fragment;

    public BankfiokAdapter(BankfiokWrapper wrapper, Context context) {
        values = new ArrayList<>();
        this.context = context;
        this.wrapper = wrapper;
        this.icon_light_logo = DroidTools.getRoundedCornerImage(BitmapFactory.decodeResource(context.getResources(),  R.drawable.icon_light_logo), 100);
        this.icon_dark_logo = DroidTools.getRoundedCornerImage(BitmapFactory.decodeResource(context.getResources(),  R.drawable.icon_dark_logo), 100);
    }

    @Override
    public int getItemViewType(int position) {
        return values.get(position).getViewType();
    }

    public BankfiokWrapper getRestObject() {
        return wrapper;
    }


    public static BankfiokAdapter createDefaultAdapter(BankfiokWrapper wrapper, Context context) {
        BankfiokAdapter adapter = new BankfiokAdapter(wrapper, context);
        // The constructor leaves values empty, so an adapter built directly with new reports zero
        // items.
        adapter.fillAdapterFromRest();
        adapter.notifyDataSetChanged();
        return adapter;
    }
    
    private void fillAdapterFromRest() {
        addOtherInfo();
        // A null wrapper or a null list still leaves the two info cards, so getItemCount is at
        // least 2 after filling.
        if (wrapper != null && wrapper.getBankfiokRestList() != null) {
            for (BankfiokRest rest : wrapper.getBankfiokRestList()) {
                values.add(new FiokInfo(rest));
            }
        }
    }

    private void addOtherInfo() {
        // The order of these two calls is the display order: the first card goes to position 0 and
        // the second to position 1.
        values.add(new OtherInfoData(context.getString(R.string.LinistryTitle), context.getString(R.string.LinistryMessage), R.drawable.linistry_logo_light, R.drawable.linistry_logo_dark, context.getString(R.string.FBActionOpenLinistryRemoteQueuing)));
        values.add(new OtherInfoData(context.getString(R.string.ATMTitle), context.getString(R.string.ATMMessage), R.drawable.atm_logo_light, R.drawable.atm_logo_dark, context.getString(R.string.FBActionOpenEuronetATMLocator)));
    }

    @Override
    public AbstractFiokATMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a layout resource id and is inflated as-is; the Activity cast needs an
        // Activity context.
        View itemView = ((Activity) context).getLayoutInflater().inflate(viewType, parent, false);
        if (viewType == R.layout.info_adatlap) {
            return new OtherInfoViewHolder(itemView);
        } else {
            return new BankfiokViewHolder(itemView, icon_light_logo, icon_dark_logo);
        }
    }

    @Override
    public void onBindViewHolder(final AbstractFiokATMViewHolder holder, int position) {
        // The casts below hold only because each entry's view type and onCreateViewHolder map the
        // same layout id to the same holder and data classes.
        if (holder instanceof OtherInfoViewHolder) {
            final OtherInfoData data = (OtherInfoData) values.get(position);
            holder.setup(data, position);
            // With no fragment or no action name, this call sets no listener on the button.
            if (fragment != null && data.getFirebaseAction() != null) {
                View view = holder.itemView.findViewById(R.id.actionButton);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Logs the card's action name with an empty Bundle through the fragment's
                        // tracker before leaving the app.
                        fragment.getFirebaseTracker().logEvent(data.getFirebaseAction(), new Bundle());

                        // The message text itself is parsed as the link to view; if no installed
                        // app can handle it, startActivity throws ActivityNotFoundException.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.getMessage()));
                        context.startActivity(intent);
                    }
                });
            }
        } else {
            FiokInfo info = (FiokInfo) values.get(position);
            holder.setup(info.getBankfiokRest(), position, context);
        }
    }

    @Override
    public int getItemCount() {
        return values.size();
    }

    /**
     * Must be set before the info cards are bound; cards bound earlier get no button listener.
     */
    public void setFragment(NBFragment fragment) {
        this.fragment = fragment;
    }
}
