/*
 * Shows a list of Movie rows through RowItemBinding in a RecyclerView. The caller sets the public
 * context and items fields; a null list shows as empty. Binding fills the label, title, premium
 * badge, poster and detail text, and sets click and long-click listeners that depend on the item's
 * type string.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import binding.RowItemBinding;
import model.Movie;
import ug.AppUtils;

import java.util.List;

public final class MediaItemAdapter extends RecyclerView.Adapter<MediaItemAdapter.ItemViewHolder> {
    /**
     * Must be set before binding, since poster loading uses it.
     */
    public Context context;
    /**
     * Null is treated as empty by getItemCount.
     */
    public List<Movie> items;

    public MediaItemAdapter() {
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {

        public static final int DEFAULT_VIEW_TYPE = 0;
        public final RowItemBinding binding;

        public final MediaItemAdapter outer = MediaItemAdapter.this;
        public ItemViewHolder(RowItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        final Movie current = items.get(position);

        // Hiding the label when it is null keeps a recycled row from showing a previous item's
        // label.
        if (current.getLabel() != null) {
            holder.binding.labelText.setText(current.getLabel());
            holder.binding.labelText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.labelText.setVisibility(View.GONE);
        }


        // Click and long-click actions depend on the media type
        switch (current.getType()) {
            case "anime":

                holder.binding.titleText.setText(current.getTitle());

                holder.binding.itemLayout.setOnLongClickListener(new EpisodeLongClickListener(holder, current, 0));

                holder.binding.itemLayout.setOnClickListener(new com.stripe.android.view.a_2(5, holder, current));
                break;

            case "movie":



                holder.binding.itemLayout.setOnLongClickListener(new MovieLongClickListener(holder, current, 0));

                com.paypal.pyplcheckout.ui.feature.home.adapters.c_2 clickHandler =
                        new com.paypal.pyplcheckout.ui.feature.home.adapters.c_2(5, holder, current);

                holder.binding.itemLayout.setOnClickListener(clickHandler);


                holder.binding.titleText.setText(current.getTitle());
                break;
            case "serie":


                holder.binding.titleText.setText(current.getTitle());

                holder.binding.itemLayout.setOnLongClickListener(new LongClickToastListener(holder, current, 0));


                holder.binding.itemLayout.setOnClickListener(new com.google.android.material.snackbar.a_2(5, holder, current));
                break;
        }


        // Only a value of exactly 1 shows the badge; any other value hides it, resetting recycled
        // rows.
        if (current.getPremium() == 1) {
            holder.binding.premiumBadge.setVisibility(View.VISIBLE);
        } else {
            holder.binding.premiumBadge.setVisibility(View.GONE);
        }

        AppUtils.loadImage(context, holder.binding.posterImage, current.getPosterPath());


        holder.binding.detailText.setText(current.getDetail());
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // supplies layout params.
        RowItemBinding binding = RowItemBinding.inflate(layoutInflater, parent,
                false);

        return new ItemViewHolder(binding);
    }


}
