/*
 * RecyclerView adapter for pinned titles. Each row shows a label, a title, an optional badge and
 * flag, a rating bar and a poster, and gets click and long-click listeners chosen by the item's
 * type. Items and context are public fields set by the caller: a null list shows no rows, and
 * context must be set before binding because the poster loader uses it.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemPinnedBinding;

import model.Movie;

import java.util.List;

import ug.AppUtils;

public final class PinnedAdapter extends RecyclerView.Adapter<PinnedAdapter.PinnedViewHolder> {

    public List<Movie> items;
    public Context context;

    @Override
    public PinnedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemPinnedBinding binding = ItemPinnedBinding.inflate(
                inflater, parent, false);
        return new PinnedViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PinnedViewHolder holder, int position) {
        final Movie item = items.get(position);

        // A null label hides the label view; otherwise it is filled and shown, so a recycled row
        // never keeps a previous item's label.
        if (item.getLabel() != null) {
            holder.binding.label.setText(item.getLabel());
            holder.binding.label.setVisibility(View.VISIBLE);
        } else {
            holder.binding.label.setVisibility(View.GONE);
        }
        // The badge is reset to hidden on every bind and shown again only for anime or serie items
        // whose badge is 1. Without this reset a recycled row could keep a stale badge.
        holder.binding.badge.setVisibility(View.GONE);
        // "anime" and "serie" get their own listener pairs; every other type falls to the default
        // pair. getType must not be null, because switching on a null string throws
        // NullPointerException.
        switch (item.getType()) {
            case "anime":
                holder.binding.title.setText(item.getTitle());
                if (item.getBadge() == 1) {
                    holder.binding.badge.setVisibility(View.VISIBLE);
                }   

                holder.binding.itemContainer.setOnLongClickListener(new EpisodeLongClickListener(holder, item,3));
                holder.binding.itemContainer.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.c_2( 9,holder, item));
                break;
            case "serie":
                holder.binding.title.setText(item.getTitle());
                if (item.getBadge() == 1) {
                    holder.binding.badge.setVisibility(View.VISIBLE);
                }
                holder.binding.itemContainer.setOnLongClickListener(new LongClickToastListener(holder, item,3));
                holder.binding.itemContainer.setOnClickListener(new com.google.android.material.snackbar.a_2(9,holder, item));
                break;
            default:
                holder.binding.itemContainer.setOnLongClickListener(new MovieLongClickListener(holder, item,3));
                holder.binding.itemContainer.setOnClickListener(new com.stripe.android.view.a_2( 9,holder, item));
                holder.binding.title.setText(item.getTitle());
                break;
        }

        if (item.getFlag() == 1) {
            holder.binding.flag.setVisibility(View.VISIBLE);
        } else {
            holder.binding.flag.setVisibility(View.GONE);
        }
        // The cast to float happens before halving, so a rating of 7 becomes 3.5 stars rather than
        // 3, while the text beside it shows the unhalved value.
        holder.binding.ratingBar.setRating((float) item.getRating() / 2);
        holder.binding.ratingText.setText(String.valueOf(item.getRating()));
        AppUtils.loadImage(context,holder.binding.poster,item.getPosterPath());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return items != null ? items.size() : 0;
    }

    public final class PinnedViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final ItemPinnedBinding binding;

        public final PinnedAdapter outer = PinnedAdapter.this;
        public PinnedViewHolder(ItemPinnedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
