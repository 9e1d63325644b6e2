package player;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.player.ads.LabelAdapter;
import app.ui.handlers.RecommendedAdapter;
import model.Movie;
import subtitles.LabelItem;

/** What the player's side panels do with their views: show, hide, flip, and fill a panel's list. */
final class PanelViews {

    private PanelViews() {
    }

    static void toggle(View panel) {
        panel.setVisibility(panel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /** Leaves the up-next box: its countdown stops, the box and its cover hide and the controls show again. */
    static void cancelUpNext(EasyPlexMainPlayer player) {
        if (player.countDownTimer != null) {
            player.countDownTimer.cancel();
            player.countDownTimer = null;
        }
        player.binding.nextEpisodeLayout.setVisibility(View.GONE);
        player.binding.nextEpisodeOverlay.setVisibility(View.GONE);
        player.binding.playerControls.setVisibility(View.VISIBLE);
    }

    /** Titles in a panel's list; a tap opens the title's details. */
    static void showTitles(EasyPlexMainPlayer player, RecyclerView list, List<Movie> titles) {
        RecommendedAdapter adapter = new RecommendedAdapter();
        adapter.items = titles;
        adapter.context = player;
        list.setLayoutManager(new LinearLayoutManager(player, RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);
    }

    /** The media's server subtitles in the subtitles panel; a tap loads one. */
    static void showSubtitles(EasyPlexMainPlayer player, List<LabelItem> subtitles) {
        LabelAdapter adapter = new LabelAdapter();
        adapter.context = player;
        adapter.listener = player;
        adapter.items = subtitles;
        player.binding.subtitlesList.setLayoutManager(new LinearLayoutManager(player));
        player.binding.subtitlesList.setAdapter(adapter);
    }
}
