package app.ui.handlers;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selsania.EasyPlexApp;

import java.util.List;

import databinding.MovieItemBinding;
import filelink.api.QualityFetcher;
import media.MediaItem2;
import model.Movie;
import repository.EpisodeRepository;
import settings.PlayerSettings;
import ug.AppUtils;

/**
 * A list of episodes (media.MediaItem2): a row per episode with its show and still; a tap opens the show's series
 * screen (home adapters a_2 kind 7). Its stores come from the app's graph when it is attached.
 */
public class EpisodeListFragment extends Fragment {

    public Context context;
    public FragmentActivity activity;
    public PlayerSettings settings;
    public PlayerSettings settingsManager;
    public PlayerSettings appConfig;
    public EpisodeRepository mediaRepository;
    public QualityFetcher qualityFetcher;
    public CountDownTimer countdown;
    /** The episode picked last (a link choice stores it before playing). */
    public String episodeId;
    public final EpisodeListAdapter adapter = new EpisodeListAdapter();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = requireActivity();
        settings = settingsManager = appConfig = EasyPlexApp.INSTANCE.component.playerSettings();
        mediaRepository = EasyPlexApp.INSTANCE.component.episodeRepository();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter.activity = activity;
        list.setAdapter(adapter);
        return list;
    }

    /** The rows; the ad and playback listeners of a row receive the adapter. */
    public final class EpisodeListAdapter extends RecyclerView.Adapter<EpisodeListAdapter.RowHolder> {
        public static final int VIEW_TYPE = 0;
        public static final int DEFAULT_TYPE = 0;
        public static int counter;
        public final EpisodeListFragment outer = EpisodeListFragment.this;
        public final EpisodeListFragment this$0 = EpisodeListFragment.this;
        public final EpisodeListFragment fragment = EpisodeListFragment.this;
        public List<Movie> items;
        public FragmentActivity activity;

        @Override
        public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RowHolder(MovieItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        }

        @Override
        public void onBindViewHolder(RowHolder holder, int position) {
            MediaItem2 item = (MediaItem2) items.get(position);
            holder.binding.title.setText(item.getShowName());
            holder.binding.subtitle.setText("S0" + item.getSeasonNumber() + "E" + item.getEpisodeNumber() + " : "
                    + item.getEpisodeName());
            AppUtils.loadPoster(context, holder.binding.poster, item.getStillPath());
            holder.binding.container.setOnClickListener(
                    new com.paypal.pyplcheckout.ui.feature.home.adapters.a_2(7, this, item));
        }

        @Override
        public int getItemCount() {
            return items != null ? items.size() : 0;
        }

        /** A row. */
        public final class RowHolder extends RecyclerView.ViewHolder {
            public final MovieItemBinding binding;

            public RowHolder(MovieItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
