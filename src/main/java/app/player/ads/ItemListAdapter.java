/*
 * Lists StreamInfo entries in a RecyclerView, one ItemBinding row each, showing the title and
 * subtitle plus an indicator when the entry is flagged. Each ItemViewHolder exposes the adapter
 * through its outer field. This lets a row's click listener reach the adapter's context, settings,
 * playback params and AdPlayerHolder.
 */
package app.player.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import databinding.ItemBinding;
import playback.PlaybackParams;
import settings.PlayerSettings;
import streams.StreamInfo;

public final class ItemListAdapter extends RecyclerView.Adapter {

    public Context context;

    public PlayerSettings itemClickHandler;

    public PlaybackParams listener;
    /** The params of the server picked last (the player restarts with them). */
    public PlaybackParams playbackParams;

    public AdPlayerHolder callback;

    /**
     * A null list is read as empty. Rows read it by position on every bind, so replacing the list
     * needs a RecyclerView notify call to keep the rows in step.
     */
    public List<StreamInfo> items;

    @Override
    public final int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ItemBinding binding = ItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent);
        return new ItemViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ItemViewHolder vh = (ItemViewHolder) holder;
        final StreamInfo item = items.get(position);
        final ItemBinding itemBinding = vh.binding;

        // Example: title "Server 1" and subtitle "HD" render as "Server 1 - HD", and a null part
        // appears as the text null.
        itemBinding.textView.setText(item.getTitle() + " - " + item.getSubtitle());

        // Only the value 1 shows the indicator. Any other value, 0 included, hides it with GONE so
        // it takes no space.
        if (item.getIndicator() == 1) {
            itemBinding.indicator.setVisibility(View.VISIBLE);
        } else {
            itemBinding.indicator.setVisibility(View.GONE);
        }

        // The listener receives the view holder rather than the adapter and reaches adapter state
        // through its outer field. The value 11 is passed as given.
        itemBinding.textView.setOnClickListener(
                new com.paypal.pyplcheckout.ui.feature.home.adapters.a_2(11, vh, item));
    }


    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ItemBinding binding;
        public final ItemListAdapter outer = ItemListAdapter.this;

        public ItemViewHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
