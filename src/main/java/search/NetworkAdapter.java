package search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selsania.R;

import java.util.List;

import app.ui.adapters.ActionClickListener;
import networks.Network;
import ug.AppUtils;

/**
 * The networks row of the home screen: a logo and a name for each network of the home answer; a tap shows the
 * network's titles (ActionClickListener case 9, through titleData). The caller sets items and activity, then notifies.
 */
public final class NetworkAdapter extends RecyclerView.Adapter<NetworkAdapter.NetworkViewHolder> {

    public List<Network> items;
    public FragmentActivity activity;
    /** The id of the tapped network, whose titles the dialog shows. */
    public final MutableLiveData<String> titleData = new MutableLiveData<>();

    @Override
    public NetworkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NetworkViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_network, parent, false));
    }

    @Override
    public void onBindViewHolder(NetworkViewHolder holder, int position) {
        Network network = items.get(position);
        holder.name.setText(network.getName());
        AppUtils.loadImage(activity, holder.logo, network.getLogoPath());
        holder.itemView.setOnClickListener(new ActionClickListener(9, holder, network));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public static final class NetworkViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final NetworkAdapter this$0;
        public final ImageView logo;
        public final TextView name;

        public NetworkViewHolder(NetworkAdapter adapter, View itemView) {
            super(itemView);
            this$0 = adapter;
            logo = itemView.findViewById(R.id.network_logo);
            name = itemView.findViewById(R.id.network_name);
        }
    }
}
