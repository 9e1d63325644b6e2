/*
 * RecyclerView adapter for popular cast members that shows each person's name and profile photo
 * and attaches a click listener carrying that person. The list and context are public fields
 * assigned by the caller, and a null list shows no rows.
 */
package app.ui.handlers;

import app.ui.adapters.ActionClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import credits.CastDetails;

import databinding.ItemPopularCastersBinding;

import java.util.List;

import ug.AppUtils;

public final class PopularCastersAdapter extends RecyclerView.Adapter<PopularCastersAdapter.PopularCastersViewHolder> {
    public List<CastDetails> items;
    public Context context;

    @Override
    public PopularCastersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemPopularCastersBinding binding = ItemPopularCastersBinding.inflate(
                inflater, parent, false);
        return new PopularCastersViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(PopularCastersViewHolder holder, int position) {
        final CastDetails item = items.get(position);
        holder.binding.name.setText(item.getName());
        // Uses the adapter's context field rather than the parent's, so context must be set before
        // any row binds.
        AppUtils.loadImage(context,
                holder.binding.photo,
                item.getProfileImage());

        // A new listener is built on every bind, so a recycled holder always clicks through to the
        // person now at its position.
        holder.binding.itemContainer.setOnClickListener(new ActionClickListener(5, holder, item));
    }

    @Override
    public final int getItemCount() {
        return items != null ? items.size() : 0;
    }


    public final class PopularCastersViewHolder extends RecyclerView.ViewHolder {
       public static final int viewType = 0;
        public final ItemPopularCastersBinding binding;

        /**
         * Lets code holding only the view holder reach the adapter's fields, such as context.
         */
        public final PopularCastersAdapter outer = PopularCastersAdapter.this;

        public PopularCastersViewHolder(ItemPopularCastersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
