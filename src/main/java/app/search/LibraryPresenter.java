package app.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selsania.EasyPlexApp;
import com.selsania.R;
import com.selsania.di.AppComponent;

import java.util.List;

import app.ui.adapters.ActionClickListener;
import model.Movie;
import repository.AnimeRepositoryBridge;
import repository.EpisodeRepository;
import settings.PlayerSettings;

/**
 * The search screen's list of titles (its results and its suggestions): poster, title and type per row. A tap opens
 * the title's details through ActionClickListener kind 10. The fragment makes it with no arguments, so it takes its
 * repositories from the app's graph when its first row is made.
 */
public final class LibraryPresenter extends RecyclerView.Adapter<LibraryPresenter.LibraryHolder> {

    public Context context;
    public EpisodeRepository repository;
    public AnimeRepositoryBridge animeRepository;
    public PlayerSettings authManager;
    public PlayerSettings settings;
    public List<Movie> items;

    /** Shows the given titles; the list is kept, not copied, so the screen can empty it. */
    public void setItems(List<Movie> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public LibraryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
            AppComponent component = EasyPlexApp.INSTANCE.component;
            repository = component.episodeRepository();
            animeRepository = component.animeRepository();
            authManager = component.playerSettings();
            settings = component.playerSettings();
        }
        return new LibraryHolder(this, LayoutInflater.from(context).inflate(R.layout.item_search_result, parent, false));
    }

    @Override
    public void onBindViewHolder(LibraryHolder holder, int position) {
        Movie movie = items.get(position);
        holder.title.setText(movie.getTitle() != null ? movie.getTitle() : movie.getName());
        holder.type.setText(movie.getType());
        Glide.with(context).load(movie.getPosterPath()).centerCrop().into(holder.image);
        holder.itemView.setOnClickListener(new ActionClickListener(10, holder, movie));
    }

    /** One row of the list. */
    public static final class LibraryHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public static int initMarker;
        public final LibraryPresenter presenter;
        public final LibraryPresenter this$0;
        public final ImageView image;
        public final TextView title;
        public final TextView type;

        public LibraryHolder(LibraryPresenter presenter, View itemView) {
            super(itemView);
            this.presenter = presenter;
            this.this$0 = presenter;
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
            type = itemView.findViewById(R.id.type);
        }
    }
}
