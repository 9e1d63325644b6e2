package app.ui.history;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selsania.ui.animes.AnimeDetailsActivity;
import com.selsania.ui.moviedetails.MovieDetailsActivity;
import com.selsania.ui.vallevo.ValleVoActivity;

import java.util.List;

import databinding.MovieItemBinding;
import model.Movie;
import ug.AppUtils;
import viewstate.ItemListViewState;

/**
 * The continue-watching row of the home screen: the titles the user watched, most recent first; a tap opens the
 * title's details by its type. Filled from the watch history (items) or from a profile's list (submit).
 */
public final class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {

    public List<Movie> items;
    public Context context;

    /** Shows the titles of a profile's continue-watching answer. */
    public void submit(ItemListViewState state) {
        items = state.getItems();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(MovieItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Movie movie = items.get(position);
        holder.binding.title.setText(movie.getTitle());
        AppUtils.loadPoster(context, holder.binding.poster, movie.getPosterPath());
        holder.binding.container.setOnClickListener(v -> {
            Class<?> screen = "serie".equals(movie.getType()) ? ValleVoActivity.class
                    : "anime".equals(movie.getType()) ? AnimeDetailsActivity.class : MovieDetailsActivity.class;
            Intent intent = new Intent(context, screen);
            intent.putExtra("movie", movie);
            context.startActivity(intent);
        });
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
