/*
 * RecyclerView adapter listing the qualities of a stream. Each row shows a StreamInfo label, and
 * tapping it creates a click handler from the holder and the item. Code outside the adapter sets
 * its public fields. QualitySelectionCallback and QualityDialogClickListener read them, cast
 * context and host to EasyPlexMainPlayer, and store the rebuilt PlaybackParams in currentLink.
 */
package app.player.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import databinding.ItemBinding;
import playback.PlaybackParams;
import settings.PlayerSettings;
import streams.StreamInfo;

public final class QualityAdapter extends RecyclerView.Adapter {
    /**
     * A null list yields zero rows.
     */
    public List<StreamInfo> items;
    public AdapterCallback host;
    public Context context;
    /**
     * The quality callbacks write this field just before they restart playback with it.
     */
    public PlaybackParams currentLink;
    public PlayerSettings settings;

    @Override
    public int getItemCount() { return this.items != null ? this.items.size() : 0; }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QualityViewHolder viewHolder = (QualityViewHolder) holder;

        // The position indexes items directly, so it must stay within the list's current size.
        StreamInfo item = viewHolder.outer().items.get(position);

        ItemBinding binding = viewHolder.binding;
        binding.qualityLabel.setText(item.getLabel());
        binding.qualityLabel.setOnClickListener(new com.stripe.android.view.a_2(15, viewHolder, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QualityViewHolder(ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }


    public final class QualityViewHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;

        public QualityViewHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static final int viewType = 0;

        /**
         * Gives the quality callbacks access to the adapter's context, host and currentLink.
         */
        final QualityAdapter outer() {
            return QualityAdapter.this;
        }

        ////////////////////////// NOTES //////////////////////////
        // Custom qualities viewholder
    }

    ////////////////////////// NOTES //////////////////////////
    // Custom qualities recyclerview adapter
}
