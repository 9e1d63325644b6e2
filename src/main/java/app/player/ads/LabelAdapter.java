/*
 * Shows one clickable row per LabelItem, with the item's label as the row text. Each row's
 * ActionClickListener5 gets the view holder and the item's key, label and value. Through the
 * holder's adapter field it can also reach this adapter's context, AdPlayerHolder and selectedKey.
 */
package app.player.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import databinding.ItemBinding;
import subtitles.LabelItem;
import app.listeners.ActionClickListener5;

public final class LabelAdapter extends RecyclerView.Adapter {

    public Context context;

    public AdPlayerHolder listener;

    /**
     * getItemCount treats a null list as empty, but onBindViewHolder reads it directly, so it must
     * be set before rows are bound.
     */
    public List<LabelItem> items;
    public String selectedKey;

    @Override
    public final int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBinding binding
                = ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new LabelViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder
                                               holder, int position) {
        LabelViewHolder labelViewHolder
                = (LabelViewHolder) holder;
        LabelItem track = items.get(position);
        String key = track.getKey();
        String item = track.getLabel();
        String value = track.getValue();
        ItemBinding binding = labelViewHolder.binding;
        binding.textView.setText(track.getLabel());
        // Key, label and value are read once at bind time, so the listener keeps the values from
        // this bind. The value 2 is passed as given.
        binding.textView.setOnClickListener(new ActionClickListener5(labelViewHolder, track, value, item, key, 2));

    }

    public final class LabelViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ItemBinding binding;
        public final LabelAdapter adapter = LabelAdapter.this;

        public LabelViewHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
