/*
 * Observer for the episode data fetched for an episode, deciding how to play it. onNext looks at
 * the first episode's video list; if that list is null or empty, it shows a no-stream dialog.
 * Otherwise, with the quality chooser on, it offers a quality list. With the chooser off, it opens
 * an embed page, fetches qualities, or starts the stream directly, depending on the media's
 * settings.
 */
package app.ui.handlers;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.selsania.R;
import com.selsania.ui.player.activities.EmbedActivity;

import disposables.Disposable;

import media.MediaItem2;


import org.jetbrains.annotations.NotNull;

import reactive.Observer;

import app.response.HomeData;

import ug.DialogHelper;

public final class QualityObserver implements Observer<HomeData> {

    public final MediaItem2 media;
    public final String link;
    public final EpisodeAdapter2.EpisodeViewHolder owner;

    public QualityObserver(EpisodeAdapter2.EpisodeViewHolder owner, MediaItem2 media, String link) {
        this.owner = owner;
        this.media = media;
        this.link = link;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {}

    /**
     * Errors show a toast and play nothing; completion is ignored.
     */
    @Override
    public final void onNext(@NotNull HomeData videoResponse) {

        // getEpisodes must hold at least one entry. A null or empty video list leads to the
        // no-stream dialog.
        if (videoResponse.getEpisodes().get(0).getVideos() != null && !videoResponse.getEpisodes().get(0).getVideos().isEmpty()) {
            if (owner.outer.adConfig.getSettings().getQualityChooser() == 1) {
                // One label per video, in list order, so dialog item i names video i. For example,
                // qualities 720 and 1080 become the labels "720" and "1080".
                String[] dialogItem =
                        new String[videoResponse.getEpisodes().get(0).getVideos().size()];
                for (int i = 0; i < videoResponse.getEpisodes().get(0).getVideos().size(); i++) {
                    dialogItem[i] = String.valueOf(
                                    videoResponse.getEpisodes().get(0).getVideos().get(i).getQuality());
                }
                androidx.appcompat.app.g_2.a_2 builder =
                        new androidx.appcompat.app.g_2.a_2(owner.outer.context, R.style.MyAlertDialogTheme);
                builder.l(R.string.source_quality);
                builder.a.m = true;
                DialogInterface.OnClickListener listener = new DialogOptionClickListener(this, media,videoResponse,1);
                builder.setItems(dialogItem, listener);
                builder.m();

            } else {

                // getEmbed must be non-null. "1" sends this observer's link field to the embed
                // activity, while the direct stream below uses media.getLink() instead.
                if (media.getEmbed().equals("1")) {
                    Intent embedIntent = new Intent(owner.outer.context, EmbedActivity.class);
                    embedIntent.putExtra("link", link);
                    owner.outer.context.startActivity(embedIntent);

                } else {
                    // playMode 1 goes through fetchQualities for the media; any other value plays
                    // the media link at once.
                    if (media.getPlayMode() == 1) {
                        EpisodeAdapter2.EpisodeViewHolder.fetchQualities(owner, media);
                    } else {

                        EpisodeAdapter2.EpisodeViewHolder.startAnimeStream(owner, media, media.getLink());
                    }
                }
            }
        } else {

            DialogHelper.showNoStreamDialog(owner.outer.context);
        }
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        Toast.makeText(owner.outer.context, "The episode couldn't be loaded", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete() {}
}
