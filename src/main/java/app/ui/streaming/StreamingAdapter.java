/*
 * Builds one card per channel in items: the name as its title, the poster loaded through AppUtils
 * with the context field, and a click listener built from case 8, the holder and the channel. The
 * row's length follows items, and a holder reaches its adapter through outer.
 */
package app.ui.streaming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.listeners.ClickActionListener;
import databinding.MovieItemBinding;
import model.Movie;
import ug.AppUtils;

/**
 * The live TV row of the home screen: a card per channel; a tap opens the channel's details (ClickActionListener
 * case 8). The caller sets items and context, then notifies.
 */
public final class StreamingAdapter extends RecyclerView.Adapter<StreamingAdapter.ItemViewHolder> {

    public List<Movie> items;
    public Context context;

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(MovieItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Movie movie = items.get(position);
        holder.binding.title.setText(movie.getName());
        // The poster load takes the context field, not the view's context, so the caller sets it
        // before binding; StreamingListAdapter does this in its constructor.
        AppUtils.loadPoster(context, holder.binding.poster, movie.getPosterPath());
        holder.binding.container.setOnClickListener(new ClickActionListener(8, holder, movie));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before items is set.
        return items != null ? items.size() : 0;
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final MovieItemBinding binding;
        public final StreamingAdapter outer = StreamingAdapter.this;

        public ItemViewHolder(MovieItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
