package app.ui.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import databinding.MovieItemBinding;
import model.ContentItem;
import model.Movie;
import ug.AppUtils;
import viewstate.ItemListViewState;

/**
 * The continue-watching row of the home screen: the watch-history entries, most recent first (the caller reverses
 * the list); a tap offers to remove the entry from the history.
 */
public final class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {

    public List<ContentItem> items;
    public Context context;

    /** Shows the titles of a profile's list answer as history entries. */
    public void submit(ItemListViewState state) {
        List<ContentItem> entries = new ArrayList<>();
        for (Movie movie : state.getItems()) {
            entries.add(new ContentItem(String.valueOf(movie.getId()), movie.getTmdbId(), movie.getPosterPath(),
                    movie.getTitle(), movie.getBackdropPath(), movie.getLink()));
        }
        items = entries;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(MovieItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ContentItem item = items.get(position);
        holder.binding.title.setText(item.getName());
        AppUtils.loadPoster(context, holder.binding.poster, item.getPosterPath());
        holder.binding.container.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.a_2(10, holder, item));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final MovieItemBinding binding;
        public final HistoryAdapter outer = HistoryAdapter.this;

        public ViewHolder(MovieItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
