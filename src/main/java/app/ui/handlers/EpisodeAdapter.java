package app.ui.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.data.local.AuthManager;
import app.data.local.TokenManager;
import app.listeners.ClickActionListener;
import app.listeners.SwitchClickListener;
import databinding.ItemFeaturedBinding;
import movie.model.MovieItem;
import repository.CommentAdapter;
import repository.EpisodeRepository;
import settings.PlayerSettings;
import settings.SettingsRepository;
import ug.AppUtils;

/**
 * The featured row of the home screen: a large card per featured title with a play button, an info button that
 * opens its details, and its premium badge. The caller (SubscriptionObserver) sets the items, the context and the
 * stores the cards' actions use, then notifies.
 */
public final class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.EpisodesLoader> {

    public List<MovieItem> items;
    public Context context;
    public EpisodeRepository mediaRepository;
    public AuthManager authManager;
    public PlayerSettings settingsManager;
    public TokenManager tokenManager;
    public CommentAdapter authRepository;
    public SettingsRepository settingsRepository;

    public EpisodeAdapter() {
    }

    /** The series screen's row of the title's own episode cards (episodes: the episodes, not similar titles). */
    public EpisodeAdapter(PlayerSettings settingsManager, Context context, boolean episodes) {
        this.settingsManager = settingsManager;
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    public void setItems(List<?> items) {
        this.items = (List<MovieItem>) items;
        notifyDataSetChanged();
    }

    @Override
    public EpisodesLoader onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EpisodesLoader(ItemFeaturedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(EpisodesLoader holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /** A featured card. Its info button and the card open the details of the title by its type. */
    public final class EpisodesLoader extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public static final int requestCode = 0;
        public final ItemFeaturedBinding binding;
        public final EpisodeAdapter outer = EpisodeAdapter.this;
        public final EpisodeAdapter adapter = EpisodeAdapter.this;

        public EpisodesLoader(ItemFeaturedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(MovieItem item) {
            binding.title.setText(item.getTitle());
            binding.genre.setText(item.getGenre());
            binding.premiumBadge.setVisibility(item.getPremium() == 1 ? View.VISIBLE : View.GONE);
            AppUtils.loadImage(context, binding.poster, item.getPosterPath());
            View.OnClickListener open;
            View.OnClickListener play;
            if ("serie".equals(item.getType())) {
                open = new com.paypal.pyplcheckout.ui.feature.home.adapters.c_2(6, this, item);
                play = new SwitchClickListener(4, this, item);
            } else if ("anime".equals(item.getType())) {
                open = new com.paypal.pyplcheckout.ui.feature.home.adapters.d_2(5, this, item);
                play = new ContentClickListener(this, item);
            } else {
                open = new ClickActionListener(1, this, item);
                play = new com.paypal.pyplcheckout.ui.feature.home.adapters.a_2(4, this, item);
            }
            binding.featuredCard.setOnClickListener(open);
            binding.secondaryButton.setOnClickListener(open);
            binding.primaryButton.setOnClickListener(play);
        }
    }
}
