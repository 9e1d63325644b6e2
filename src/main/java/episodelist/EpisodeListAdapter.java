package episodelist;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import media.MediaItem2;
import settings.PlayerSettings;
import streams.StreamInfo;
import ug.AppUtils;

/**
 * The stream links of an episode, a row each (its server name); a tapped row plays its link in the app's player. The
 * stream-choice listeners reach a row through EpisodeViewHolderActions (outer = this list).
 */
public final class EpisodeListAdapter extends RecyclerView.Adapter<EpisodeListAdapter.EpisodeViewHolder> {
    public List<StreamInfo> items;
    public List<StreamInfo> sourceList;
    public FragmentActivity activity;
    public Context context;
    public SharedPreferences prefs;
    public PlayerSettings settings, settingsManager;
    public MediaItem2 media;

    @Override
    public EpisodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EpisodeViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(EpisodeViewHolder holder, int position) {
        StreamInfo stream = items.get(position);
        ((TextView) holder.itemView).setText(stream.getServer());
        EpisodeViewHolderActions actions = new EpisodeViewHolderActions();
        holder.itemView.setOnClickListener(v -> actions.playStream(stream, stream.getLink()));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /** A row. */
    public static final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public EpisodeViewHolder(TextView view) {
            super(view);
        }
    }

    /** What a row does with a picked stream of the episode: it plays. */
    public final class EpisodeViewHolderActions {
        public static final int VIEW_TYPE = 0;
        public final EpisodeListAdapter outer = EpisodeListAdapter.this;

        public void playStream(StreamInfo stream, String url) {
            AppUtils.playStream(context, url, prefs, settings, stream.getServer(), false);
        }

        public void onStreamSelected(StreamInfo stream, String url) {
            playStream(stream, url);
        }
    }
}
