/*
 * RecyclerView adapter for a ranked list. Each row shows the item's rank, title, label, flag,
 * halved rating and poster, with click and long-click listeners picked by type. Items, context and
 * the manager and repository fields are public and assigned by the caller, and a null list shows
 * no rows.
 */
package app.ui.handlers;

import app.ui.adapters.ActionClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemTopttenBinding;

import app.listeners.ClickHandler;

import model.Movie;

import java.util.List;

import ug.AppUtils;
import app.data.local.AuthManager;
import app.data.local.TokenManager;
import repository.EpisodeRepository;
import settings.PlayerSettings;

public final class TopTenAdapter extends RecyclerView.Adapter<TopTenAdapter.TopTenViewHolder> {
    public List<? extends Movie> items;
    public Context context;
    public PlayerSettings settingsManager;
    public EpisodeRepository mediaRepository;
    public AuthManager authManager;
    public TokenManager tokenManager;

    @Override
    public TopTenViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemTopttenBinding binding = ItemTopttenBinding.inflate(
                inflater, parent, false);
        return new TopTenViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(TopTenViewHolder holder,
                                             int position) {
        final Movie item = items.get(position);
        if (item.getLabel() != null) {
            holder.binding.label.setText(item.getLabel());
            holder.binding.label.setVisibility(View.VISIBLE);
        } else {
            holder.binding.label.setVisibility(View.GONE);
        }

        // Only anime, serie and movie set the title, rank and listeners; any other type leaves
        // those views as they were. A null type throws NullPointerException.
        switch (item.getType()) {
            case "anime":
               
                holder.binding.title.setText(item.getTitle());
                // Integer addition runs before string concatenation, so position 0 shows "1" and
                // position 9 shows "10".
                holder.binding.rank.setText(position + 1 + "");
                holder.binding.itemContainer.setOnLongClickListener(new TitleToastLongClickListener(holder,item));
                holder.binding.itemContainer.setOnClickListener(new ActionClickListener(6, holder, item));
                break;
            case "serie":
               
                holder.binding.title.setText(item.getTitle());
                holder.binding.rank.setText(position + 1 + "");
                holder.binding.itemContainer.setOnLongClickListener(new MediaTitleLongClickListener(holder,item));
                holder.binding.itemContainer.setOnClickListener(new ClickHandler(5, holder, item));
                break;
                
            case "movie":
                holder.binding.title.setText(item.getTitle());
                holder.binding.rank.setText(position + 1 + "");
                holder.binding.itemContainer.setOnLongClickListener(new TitleToastListener(holder,item,0));
                holder.binding.itemContainer.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.d_2(7, holder, item));
                break;
        }

        // Flag 1 shows the flag marker, and any other value hides it, which also clears a marker
        // left by a recycled row.
        if (item.getFlag() == 1) {
            holder.binding.flag.setVisibility(View.VISIBLE);
        } else {
            holder.binding.flag.setVisibility(View.GONE);
        }
        // The float cast comes first, so a rating of 9 becomes 4.5 stars, while the text beside it
        // shows the unhalved value.
        holder.binding.ratingBar.setRating((float) item.getRating() / 2);
        holder.binding.ratingText.setText(String.valueOf(item.getRating()));
        AppUtils.loadImage(context,
                holder.binding.poster,item.getPosterPath());

    }

    @Override
    public final int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return items != null ? items.size() : 0;
    }

     public final class TopTenViewHolder extends RecyclerView.ViewHolder {
         public static final int viewType = 0;
        public final ItemTopttenBinding binding;
        // Enclosing adapter, read by listeners declared outside this class.
        public final TopTenAdapter outer = TopTenAdapter.this;
        /**
         * A second reference to the same enclosing adapter as outer; both point to the adapter
         * that created the holder.
         */
        public final TopTenAdapter adapter = TopTenAdapter.this;

         public TopTenViewHolder(ItemTopttenBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
