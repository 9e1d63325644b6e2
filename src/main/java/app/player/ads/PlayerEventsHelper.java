/*
 * Shows series from a paged list as poster-and-title rows in the player and opens a series' screen
 * on a tap. The paged base adapter diffs items with the id callback set up in the constructor;
 * each bind fetches its item by position, fills the row and wires the tap to playMedia. playMedia
 * records the series and starts the series activity with it as an extra; playMovie makes the same
 * call.
 */
package app.player.ads;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.vallevo.ValleVoActivity;

import config.AdConfigProvider;
import config.AdManager;
import databinding.MovieItemBinding;
import model.Movie;
import repository.EpisodeRepository;
import settings.PlayerSettings;
import ug.AppUtils;

/**
 * The player's series-by-genre panel: a paged list of series; a tap opens the series.
 */
public final class PlayerEventsHelper extends w4.g0_2<Movie, PlayerEventsHelper.PlayerHolder> {

    public final EasyPlexMainPlayer activity;
    public final Context context;
    public final AdapterCallback callback;
    public final SharedPreferences preferences;
    public final PlayerSettings settings;
    public final AdManager adManager;
    public final EpisodeRepository repository;
    public AdConfigProvider adConfig;
    public Movie mediaSource;
    public EasyPlexMainPlayer playerController;
    /** The AppLovin interstitial shown before a series opens (reloaded after each show). */
    public com.applovin.mediation.ads.MaxInterstitialAd interstitialAd;

    public PlayerEventsHelper(EasyPlexMainPlayer activity, AdapterCallback callback, SharedPreferences preferences,
                              PlayerSettings settings, AdManager adManager, EpisodeRepository repository) {
        // Contents are judged equal whenever ids are, so an item whose id stays the same keeps its
        // row without a rebind even if its title or poster changes.
        super(new DiffUtil.ItemCallback<Movie>() {
            @Override
            public boolean areItemsTheSame(@NonNull Movie oldItem, @NonNull Movie newItem) {
                // Both ids are turned into text before comparing, so equal ids match: ids 42 and
                // 42 both give "42".
                return String.valueOf(oldItem.getId()).equals(String.valueOf(newItem.getId()));
            }

            @Override
            public boolean areContentsTheSame(@NonNull Movie oldItem, @NonNull Movie newItem) {
                return areItemsTheSame(oldItem, newItem);
            }
        });
        // The one activity is kept as activity and as player controller, and the next line also
        // makes it the context for posters and for starting the series screen.
        this.activity = this.playerController = activity;
        this.context = activity;
        this.callback = callback;
        this.preferences = preferences;
        this.settings = settings;
        this.adManager = adManager;
        this.repository = repository;
        // Read once here, so a later change to the activity's adConfigProvider field is not seen
        // by this adapter.
        this.adConfig = activity.adConfigProvider;
    }

    @NonNull
    @Override
    public PlayerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlayerHolder(MovieItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull PlayerHolder holder, int position) {
        Movie serie = c(position);
        // A null item leaves a recycled row with its previous title, poster and click listener.
        if (serie == null) {
            return;
        }
        holder.binding.title.setText(serie.getTitle());
        AppUtils.loadPoster(context, holder.binding.poster, serie.getPosterPath());
        // The lambda captures this bind's series, so a recycled row opens whichever series it was
        // last bound to.
        holder.binding.container.setOnClickListener(view -> playMedia(serie));
    }

    /** Opens the series' screen. */
    public void playMedia(Movie serie) {
        // Stored before the activity starts, so the field always holds the series most recently
        // opened.
        mediaSource = serie;
        context.startActivity(new Intent(context, ValleVoActivity.class).putExtra("movie", serie));
    }

    public void playMovie(Movie serie) {
        playMedia(serie);
    }

    /** A series row. */
    public final class PlayerHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final MovieItemBinding binding;

        public PlayerHolder(MovieItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** The ad steps before a series opens. */
    public final class EventCallbacks {
        public final PlayerEventsHelper owner = PlayerEventsHelper.this;
    }

    /** The interstitial step before a series opens. */
    public final class InterstitialOwnerBuilder {
        public final PlayerEventsHelper outer = PlayerEventsHelper.this;
    }
}
