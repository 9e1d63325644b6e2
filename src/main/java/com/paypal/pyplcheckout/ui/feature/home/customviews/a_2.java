/*
 * A click listener that stores four values and an int selector when it is built, then on a click
 * casts them to the types that selector expects and runs one action. The actions are posting a
 * comment, sending a report and watching for its result, or playing a stream and hiding a dialog.
 * Both constructors fill the same fields and differ only in argument order and declared types. The
 * casts are unchecked, so whoever builds the listener must pass matching types for the selector,
 * or the click throws ClassCastException. Selector values 2, 4 and any other unlisted value fall
 * to the default branch.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import ads.CastHandler;
import com.selsania.ui.animes.AnimeDetailsActivity;
import app.listeners.CommentPostObserver2;
import repository.EpisodeRepository;
import android.text.TextUtils;
import androidx.recyclerview.widget.RecyclerView;
import ads.QualityChoiceCallback;
import ads.StreamChoiceCallback;
import app.ui.handlers.EpisodeAdapter;
import app.ui.handlers.QualityPickerCallback;
import model.Movie;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.selsania.R;
import com.selsania.ui.moviedetails.MovieDetailsActivity;
import com.selsania.ui.vallevo.EpisodeDetailsActivity;
import com.selsania.ui.viewmodels.MovieDetailViewModel;

import app.consumers.ErrorConsumer;
import app.consumers.ResultConsumer;

import ei.h_2;

import episodes.Episode;

import app.vallevo.ads.StreamOptionsCallback;

import app.response.HomeData;

import extractor.StreamLink;

import helpers.RxHelper;

import app.ui.handlers.AdsController;

import java.io.Serializable;
import java.util.ArrayList;

import app.model.content.Media;

import reports.ReportResult;

import media.MediaItem2;

import seasons.Season;

import ug.AppUtils;

public final class a_2 implements View.OnClickListener {
    // Selects which of the captured click actions runs
    public final int c;
    public final Object e;
    public final Serializable d;
    public final Object f;
    public final Object g;

    /**
     * The arguments arrive in the order first, payload, second, third, with the selector last;
     * payload lands in d and second in f.
     */
    public a_2(Object first, Serializable payload, Object second, Object third, int type) {
        c = type;
        e = first;
        d = payload;
        f = second;
        g = third;
    }

    @Override
    public final void onClick(View view) {
        // The fields are copied to locals once, and each case reads the same four slots under
        // different types.
        int type = c;
        Object third = this.g;
        Object second = f;
        Serializable payload = d;
        Object first = this.e;
        switch (type) {
            case 1:
                {
                    AnimeDetailsActivity activity = (AnimeDetailsActivity) first;
                    EditText text = (EditText) second;
                    String id = (String) payload;
                    RecyclerView recyclerView = (RecyclerView) third;
                    // An empty field shows a toast instead of posting, so an empty string never
                    // reaches the API.
                    if (!TextUtils.isEmpty(text.getText().toString())) {
                        EpisodeRepository repository = activity.mediaRepository;
                        String comment = text.getText().toString();
                        // The text is read again for the request, and the observer gets the
                        // activity, field, id and list along with it.
                        repository.api.addComment(comment, id).g(ui.a_2.c).e(di.a_2.a()).c(new CommentPostObserver2(activity, text, id, recyclerView));
                    } else {
                        AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.type_comment));
                    }
                    return;
                }
            case 3:
                {
                    AdsController.QualityPickerCallback callback = (AdsController.QualityPickerCallback) first;
                    ArrayList list = (ArrayList) payload;
                    MediaItem2 stream = (MediaItem2) second;
                    Dialog dialog = (Dialog) third;
                    AdsController.AdsCallback holder = callback.owner;
                    // Only the first StreamLink in the list is played, so an empty list makes
                    // get(0) throw.
                    AppUtils.playExtractedStream(holder.this$0.context, ((StreamLink) list.get(0)).url, stream, holder.this$0.settingsManager);
                    dialog.hide();
                    return;
                }
            case 5:
                {
                    QualityPickerCallback callback = (QualityPickerCallback) first;
                    ArrayList list = (ArrayList) payload;
                    Movie media = (Movie) second;
                    Dialog dialog = (Dialog) third;
                    EpisodeAdapter.EpisodesLoader holder = callback.loader;
                    // This plays the first episode of the first season, so the movie needs at
                    // least one season holding at least one episode.
                    AppUtils.streamEpisode(holder.this$0.context, ((StreamLink) list.get(0)).url, (Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0),
                            holder.this$0.settingsManager);
                    dialog.hide();
                    return;
                }
            case 6:
                {
                    MovieDetailsActivity activity = (MovieDetailsActivity) first;
                    EditText text = (EditText) second;
                    String id = (String) payload;
                    Dialog dialog = (Dialog) third;
                    text.getText();
                    // Unlike case 1, this only checks for null, so an empty message is still sent
                    // as a report.
                    if (text.getText() != null) {
                        MovieDetailViewModel viewModel = activity.movieDetailViewModel;
                        String message = text.getText().toString();
                        // The access token is read from the token manager on every click rather
                        // than cached.
                        String token = viewModel.tokenManager.getToken().accessToken;
                        h_2 request = RxHelper.observeOnMain(viewModel.repository.mainApi.report(token, id, message).g(ui.a_2.b));
                        MutableLiveData<ReportResult> reportResult = viewModel.reportResult;
                        // This is read before the request is subscribed, so it holds the result of
                        // an earlier report, or null, and never this request's result.
                        ReportResult previous = reportResult.getValue();
                        ResultConsumer onSuccess = new ResultConsumer(reportResult, 5);
                        ErrorConsumer onError = new ErrorConsumer(viewModel, 1);
                        ji.d_2 observer = new ji.d_2<>(onSuccess, onError);
                        request.c(observer);
                        // The subscription is also registered with the view model's
                        // compositeDisposable, which it shares with the view model's other
                        // requests.
                        viewModel.compositeDisposable.c(observer);
                        // Each click replaces the activity's observers on reportResult, bound to
                        // the activity's lifecycle, and skips the result already stored.
                        Observer<? super ReportResult> handler = new com.stripe.android.googlepaylauncher.f_2(5, activity, dialog);
                        reportResult.removeObservers(activity);
                        reportResult.observe(activity, result -> {
                            // The check compares references, so a new ReportResult object that
                            // equals the old one still reaches the handler.
                            if (result != previous) handler.onChanged(result);
                        });
                    }
                    return;
                }
            case 7:
                {
                    MovieDetailsActivity activity = (MovieDetailsActivity) first;
                    String value = (String) payload;
                    Media media = (Media) second;
                    Dialog dialog = (Dialog) third;
                    // The payload string is passed through to playMovie, and the dialog is hidden
                    // after playback starts rather than dismissed.
                    AppUtils.playMovie(activity, media, activity.settingsManager, value);
                    dialog.hide();
                    return;
                }
            case 8:
                {
                    StreamOptionsCallback callback = (StreamOptionsCallback) first;
                    ArrayList list = (ArrayList) payload;
                    MediaItem2 stream = (MediaItem2) second;
                    Dialog dialog = (Dialog) third;
                    // This works like case 3, but the context and settings come from the
                    // callback's EpisodeDetailsActivity instead of an AdsController owner.
                    String url = ((StreamLink) list.get(0)).url;
                    EpisodeDetailsActivity activity = callback.activity;
                    AppUtils.playExtractedStream(activity, url, stream, activity.settingsManager);
                    dialog.hide();
                    return;
                }
            case 9:
                {
                    QualityChoiceCallback callback = (QualityChoiceCallback) first;
                    ArrayList list = (ArrayList) payload;
                    HomeData group = (HomeData) second;
                    Dialog dialog = (Dialog) third;
                    CastHandler<?> holder = callback.owner.streamHandler.castHandler;
                    // This plays the group's first episode using the cast handler's context and
                    // settings; the group's episode list must not be empty.
                    AppUtils.startStream(holder.context, ((StreamLink) list.get(0)).url, (Episode) group.getEpisodes().get(0), holder.settings);
                    dialog.hide();
                    return;
                }
            default:
                {
                    StreamChoiceCallback callback = (StreamChoiceCallback) first;
                    ArrayList list = (ArrayList) payload;
                    HomeData group = (HomeData) second;
                    Dialog dialog = (Dialog) third;
                    CastHandler<?> holder = callback.owner.streamHandler.castHandler;
                    // This differs from case 9 only in calling streamEpisode instead of
                    // startStream.
                    AppUtils.streamEpisode(holder.context, ((StreamLink) list.get(0)).url, (Episode) group.getEpisodes().get(0), holder.settings);
                    dialog.hide();
                    return;
                }
        }
    }

    /**
     * In this ordering second comes before payload, and the payload must be a String.
     */
    public a_2(Object first, Object second, String payload, KeyEvent.Callback third, int type) {
        c = type;
        e = first;
        f = second;
        d = payload;
        g = third;
    }
}
