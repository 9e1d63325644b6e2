/*
 * Runs one of several click actions chosen by kind, using the four objects given to the
 * constructor. onClick casts those objects to the types that kind expects, so callers must pass
 * matching objects. Kinds 1 to 4 and the default play, stream or download a chosen item through
 * AppUtils and then hide or dismiss the Dialog in host. They take the URL from the first
 * StreamOption in a list, or for kind 4 from a String. Kind 5 posts an EditText's text as a
 * comment, and kind 6 sends it as a report through the StreamingetailsActivity view model,
 * observing reportResult.
 */
package app.ui.actions;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.callbacks.l_2;
import com.paypal.pyplcheckout.ui.utils.g_2;
import com.selsania.R;
import com.selsania.ui.streaming.StreamingetailsActivity;
import com.selsania.ui.viewmodels.StreamingDetailViewModel;

import model.Movie;

import app.listeners.EpisodeAdapter;
import app.listeners.QualitySelectCallback;

import app.ui.handlers.EpisodeListFragment;
import app.ui.handlers.EpisodeAdapter.EpisodesLoader;
import app.ui.handlers.EpisodeAdapter.EpisodesLoader.EpisodeSelectCallback;
import app.ui.handlers.EpisodeQualityCallback;

import java.util.ArrayList;

import episodes.Episode;
import media.MediaItem2;

import app.vallevo.ads.AnimeFragment;
import app.vallevo.ads.CommentPostObserver;
import app.vallevo.ads.CommentsBindObserver;

import subscribers.LiveDataSubscriber2;

import ads.CastFormatLoadCallback;

import ug.AppUtils;

import streams.StreamOption;

import app.response.HomeData;

import categories.Category;

import di.AndroidSchedulers;
import ui.Schedulers;
import observers.DisposableObserverImpl;

import helpers.EpisodeIds;

import reports.ReportResult;

public final class DialogActionListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: values 1 to 6 have their own cases and any other value runs the
     * default.
     */
    public final int kind;
    public final Object owner;

    public final Object extra;
    public final Object source;
    public final Object host;

    /**
     * host is typed as KeyEvent.Callback, which both Dialog and View implement, so it can carry
     * the dialog for the playback kinds or the RecyclerView for kind 5.
     */
    public DialogActionListener(Object owner, Object source, Object extra, KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
        this.extra = extra;
        this.host = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                QualitySelectCallback qualitySelectCallback = (QualitySelectCallback) this.owner;
                ArrayList arrayList = (ArrayList) this.source;
                Episode episode = (Episode) this.extra;
                Dialog dialog2 = (Dialog) this.host;
                EpisodeAdapter.EpisodeViewHolder episodeViewHolder = qualitySelectCallback.holder;
                // Only the first StreamOption is used; an empty list throws
                // IndexOutOfBoundsException before the dialog is hidden.
                AppUtils.streamEpisode(episodeViewHolder.outer.activity, ((StreamOption) arrayList.get(0)).url, episode, episodeViewHolder.outer.appConfig);
                // hide keeps the Dialog object for later show calls, whereas the default branch
                // calls dismiss.
                dialog2.hide();
                return;
            case 2:
                EpisodeSelectCallback episodeClickCallback = (EpisodeSelectCallback) this.owner;
                ArrayList arrayList2 = (ArrayList) this.source;
                Movie movie = (Movie) this.extra;
                Dialog dialog3 = (Dialog) this.host;
                EpisodesLoader episodesLoader = episodeClickCallback.outer;
                // Plays the movie itself, with the stream URL passed last in this AppUtils call.
                AppUtils.playMovie(episodesLoader.outer.context, movie, episodesLoader.outer.appConfig, ((StreamOption) arrayList2.get(0)).url);
                dialog3.hide();
                return;
            case 3:
                EpisodeQualityCallback episodeQualityCallback = (EpisodeQualityCallback) this.owner;
                ArrayList arrayList3 = (ArrayList) this.source;
                Movie movie2 = (Movie) this.extra;
                Dialog dialog4 = (Dialog) this.host;
                EpisodesLoader episodesLoader2 = episodeQualityCallback.loader;
                // Opens the first episode of the movie's first season, so the movie needs at
                // least one season with one episode.
                AppUtils.downloadEpisode(episodesLoader2.outer.context, ((StreamOption) arrayList3.get(0)).url, (Episode) ((Category) movie2.getSeasons().get(0)).getEpisodes().get(0), episodesLoader2.outer.appConfig);
                dialog4.hide();
                return;
            case 4:
                EpisodeListFragment.EpisodeListAdapter episodeListAdapter = (EpisodeListFragment.EpisodeListAdapter) this.owner;
                EpisodeListFragment episodeListFragment = episodeListAdapter.outer;
                // source is already the URL String and extra the MediaItem2, so no list is
                // involved.
                AppUtils.playMedia(episodeListFragment.context, (String) this.source, (MediaItem2) this.extra, episodeListFragment.appConfig);
                ((Dialog) this.host).hide();
                return;
            case 5:
                CommentsBindObserver commentsBindObserver = (CommentsBindObserver) this.owner;
                EditText editText = (EditText) this.source;
                Integer num = (Integer) this.extra;
                RecyclerView recyclerView = (RecyclerView) this.host;
                // Only a non-null Editable is posted; its text may still be empty.
                if (editText.getText() != null) {
                    AnimeFragment animeFragment = commentsBindObserver.fragment;
                    // The comment request is built from the text and the Integer in extra
                    // converted to a String. CommentPostObserver is created with the text field,
                    // that Integer and the list.
                    animeFragment.episodeRepository.commentsApi.addComment(editText.getText().toString(), String.valueOf(num)).g(Schedulers.b).e(AndroidSchedulers.a()).c(new CommentPostObserver(commentsBindObserver, editText, num, recyclerView));
                    return;
                } else {
                    // A null text shows the type_to_comment string instead of sending anything.
                    Toast.makeText(commentsBindObserver.fragment.context, R.string.type_to_comment, 0).show();
                    return;
                }
            case 6:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity)this.owner;
                EditText editText2 = (EditText)this.source;
                String str = (String)this.extra;
                Dialog dialog5 = (Dialog)this.host;
                int requestCode = StreamingetailsActivity.REQUEST_CODE;
                editText2.getText();
                if(editText2.getText() != null) {
                    StreamingDetailViewModel viewModel = streamingetailsActivity.viewModel;
                    String string = editText2.getText().toString();
                    // The report carries the settings token, the String from extra and the typed
                    // text, in that order.
                    String s = viewModel.appConfig.getSettings().token;
                    // Read before the request starts so the observer below can skip it; the check
                    // compares references, so only a new result object passes.
                    ReportResult previous = viewModel.reportResult.getValue();
                    DisposableObserverImpl observer = new DisposableObserverImpl<>(new LiveDataSubscriber2(viewModel.reportResult, 9), new l_2(viewModel, 24));
                    EpisodeIds.wrap(viewModel.episodeRepository.reportsApi.sendReport(s, str, string).g(Schedulers.b)).c(observer);
                    viewModel.compositeDisposable.c(observer);
                    // Each click replaces the activity's observers on reportResult and skips the
                    // result already stored.
                    Observer<? super ReportResult> handler = new g_2(5, streamingetailsActivity, dialog5);
                    viewModel.reportResult.removeObservers(streamingetailsActivity);
                    viewModel.reportResult.observe(streamingetailsActivity, result -> {
                        if (result != previous) handler.onChanged(result);
                    });
                }
                return;
            default:
                CastFormatLoadCallback castFormatLoadCallback = (CastFormatLoadCallback) this.owner;
                ArrayList arrayList4 = (ArrayList) this.source;
                HomeData homeData = (HomeData) this.extra;
                Dialog dialog6 = (Dialog) this.host;
                // Takes homeData's first episode, so homeData must hold at least one, and
                // dismisses the dialog rather than hiding it.
                AppUtils.playEpisode(castFormatLoadCallback.owner.outer.outer.context, ((StreamOption) arrayList4.get(0)).url, (Episode) homeData.getEpisodes().get(0), castFormatLoadCallback.owner.outer.outer.appConfig);
                dialog6.dismiss();
                return;
        }
    }
}
