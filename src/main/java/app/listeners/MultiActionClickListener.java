/*
 * One click listener shared by several dialogs and screens. action picks a branch, and the three
 * Object fields plus callback are cast to the types that branch needs. Each caller must therefore
 * pass exactly those types, or the click throws ClassCastException. Branch 0 posts a comment and
 * starts the CommentAddObserver then CommentPostObserver chain. The others hand a chosen stream to
 * a player or holder, then close the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import ads.AdSettings;
import ads.CastFormatLoadCallback;
import app.response.HomeData;
import app.vallevo.ads.AnimeActionHolder;
import app.vallevo.ads.AnimeFragment;
import app.ui.handlers.EpisodeAdapter.EpisodesLoader;
import categories.Category;
import episodes.Episode;
import episodelist.EpisodeListAdapter;
import model.ContentItem;
import model.Movie;
import streams.StreamInfo;
import ug.AppUtils;
import streams.StreamOption;

import java.util.ArrayList;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 5 select their own branch; any other value, negative ones included, runs
     * default.
     */
    public final int action;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Typed as KeyEvent.Callback so it can carry a RecyclerView in branch 0 or a Dialog in the
     * others, since both View and Dialog implement that interface.
     */
    public final KeyEvent.Callback callback;

    @Override
    public final void onClick(View it) {
        int i = action;
        Object third1 = this.third;
        Object second1 = this.second;
        Object first1 = this.first;
        KeyEvent.Callback callback1 = this.callback;
        switch (i){
            case 0:{
                CommentsObserver2 ctrl = (CommentsObserver2) first1;
                EditText message = (EditText) second1;
                Integer episodeId = (Integer) third1;
                RecyclerView list = (RecyclerView) callback1;
                // The check is on the raw text, so a message of only spaces is sent. An empty box
                // shows a toast and posts nothing.
                if (!message.getText().toString().isEmpty()) {
                    // The episode id is sent as a string, so 57 becomes "57", and a null Integer
                    // becomes "null" through String.valueOf(Object). The same id and the EditText
                    // travel into CommentAddObserver for the reload and the clearing.
                    ctrl.holder.adapter.episodeRepository.commentPostService.addComment(message.getText().toString(), String.valueOf(episodeId))
                            .g(ui.a_2.b)
                            .e(di.a_2.a()).c(new CommentAddObserver(ctrl, message, episodeId, list));

                } else {
                    Toast.makeText(ctrl.holder.adapter.activity, "Type a word to able to comment !", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1: {
                EpisodeAdapter.EpisodeViewHolder ctrl = ((QualitySelectCallback) first1).holder;
                ArrayList<StreamOption> options = (ArrayList<StreamOption>) second1;
                Episode episode = (Episode) third1;
                Dialog dialog = (Dialog) callback1;
                // Plays only the first option; an empty list makes get(0) throw
                // IndexOutOfBoundsException, and the dialog stays open.
                AppUtils.playEpisode(ctrl.adapter.activity, options.get(0).url, episode, ctrl.adapter.appConfig);
                dialog.hide();
                return;
            }
            case 2: {
                EpisodesLoader.EpisodeSelectCallback ctrl = (EpisodesLoader.EpisodeSelectCallback) first1;
                ArrayList<StreamOption> options = (ArrayList<StreamOption>) second1;
                Movie movie = (Movie) third1;
                Dialog dialog = (Dialog) callback1;
                EpisodesLoader ldr = ctrl.loader;
                // Takes the first category and that category's first episode rather than an
                // episode passed in, so both lists must be non-empty.
                Category category = movie.getCategories().get(0);
                AppUtils.openEpisode(ldr.adapter.context, options.get(0).url, category.getEpisodes().get(0), ldr.adapter.appConfig);
                dialog.hide();
                return;
            }
            case 3:{
                EpisodeListAdapter.EpisodeViewHolderActions ctrl = (EpisodeListAdapter.EpisodeViewHolderActions) first1;
                StreamInfo streamInfo = (StreamInfo) second1;
                String quality = (String) third1;
                Dialog dialog = (Dialog) callback1;
                ctrl.onStreamSelected(streamInfo, quality);
                // This branch and the default dismiss the dialog, while the other branches only hide it.
                dialog.dismiss();
                return;
            }
            case 4: {
                AnimeActionHolder ctrl = (AnimeActionHolder) first1;
                ArrayList<StreamOption> options = (ArrayList<StreamOption>) second1;
                Episode episode = (Episode) third1;
                Dialog dialog = (Dialog) callback1;
                AnimeFragment.AdRewardFlags f = ctrl.rewardFlags;
                AppUtils.openEpisode(f.fragment.activity, options.get(0).url, episode, f.fragment.appConfig);
                dialog.hide();
                return;
            }
            case 5: {
                AdSettings.CastAdapter.CastItemHolder ctrl = (AdSettings.CastAdapter.CastItemHolder) first1;
                HomeData data = (HomeData) second1;
                ContentItem item = (ContentItem) third1;
                Dialog dialog = (Dialog) callback1;
                // Uses the first link of the first episode and passes 0 as the index alongside
                // that URL.
                String url = data.getEpisodes().get(0).getLinks().get(0).getUrl();
                AdSettings.CastAdapter.openPlayer(ctrl.adapter, data, item, 0, url);
                dialog.hide();
                return;
            }
            default: {
                // Reached for any action outside 0 to 5. ctrl.owner must be a CastItemHolder,
                // whose adapter's adSettings supply the context and config. The first option is
                // played with the first episode of data.
                CastFormatLoadCallback ctrl = (CastFormatLoadCallback) first1;
                ArrayList<StreamOption> options = (ArrayList<StreamOption>) second1;
                HomeData data = (HomeData) third1;
                Dialog dialog = (Dialog) callback1;
                AdSettings.CastAdapter.CastItemHolder own = (AdSettings.CastAdapter.CastItemHolder) ctrl.owner;
                AppUtils.playEpisode(own.adapter.adSettings.context, options.get(0).url, data.getEpisodes().get(0), own.adapter.adSettings.appConfig);
                dialog.dismiss();
                return;
            }
        }
    }

    public MultiActionClickListener(Object first,
                                    Object second,
                                    Object third,
                                    KeyEvent.Callback callback,
                                    int action) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
        this.callback = callback;
    }
}
