/*
 * Runs one of several unrelated UI actions when a view is clicked, chosen by the integer kind,
 * using an owner and an item whose types depend on that kind. Callers such as
 * PopularCastersAdapter pass a kind, the adapter, holder or activity that owns the view, and the
 * data bound to it. onClick casts both back to the types that kind expects. Depending on kind, it
 * starts a details or settings activity, builds and shows a dialog, or fetches a movie, serie or
 * anime through a repository and hands the result to an observer built from the holder. Kind 3 and
 * the default branch both open SettingsActivity and then dismiss a dialog.
 */
package app.ui.adapters;

import a1.x1_2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.i1_2;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.mediation.j_2;
import com.xw.repo.BubbleSeekBar;
import com.selsania.R;
import com.selsania.ui.animes.AnimeDetailsActivity;
import com.selsania.ui.base.BaseActivity;
import com.selsania.ui.casts.CastDetailsActivity;
import com.selsania.ui.moviedetails.MovieDetailsActivity;
import com.selsania.ui.vallevo.ValleVoActivity;
import com.selsania.ui.settings.SettingsActivity;
import com.selsania.ui.streaming.StreamingetailsActivity;

import app.listeners.DialogDismissClickListener;
import app.listeners.DialogDismissListener;
import app.listeners.DismissActionListener;
import app.listeners.DismissDialogClickListener;

import app.ui.home.PaymentSubscriber;

import app.ui.handlers.AdsController;
import app.ui.handlers.PopularCastersAdapter.PopularCastersViewHolder;
import app.ui.handlers.EpisodeAdapter2;
import app.ui.handlers.MovieDetailsObserver2;
import app.ui.handlers.ValleVoObserver;
import app.ui.handlers.TopTenAdapter;

import app.listeners.SeekBarAverageListener;
import app.listeners.SeekBarScoreListener;
import app.listeners.SeekBarRatingListener;
import review.ReviewSubmitListener;
import app.listeners.SeekBarSumListener;

import ads.AdSettings;
import ads.AnimeDetailsOpener;
import ads.MovieDetailsObserver;
import ads.ValleVoOpener;

import viewstate.ItemListViewState;

import media.MediaItem2;

import model.ContentItem;
import model.Movie;

import credits.CastDetails;

import settings.SettingsFragment;
import settings.SettingsObserver;

import library.AnimeObserver;
import app.search.LibraryPresenter;
import library.MovieObserver;
import library.SerieObserver;

import search.NetworkAdapter;
import search.SearchTitleMapper;

import networks.Network;


import ug.AppUtils;
import ug.DialogHelper;


public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Any value without its own case, other than 3, runs the
     * default branch, so the owner must then be a Context and the item a Dialog.
     */
    public final int kind;
    /**
     * Its required type depends on kind. A mismatched owner or item still compiles, but throws
     * ClassCastException only when the view is clicked.
     */
    public final Object owner;
    public final Object item;

    @Override
    public final void onClick(View view) {
        // Kind 3 is tested before the switch and handled in the trailing else, so the switch never
        // sees it.
        int i = this.kind;
        if (i != 3) {
            // Only case 10 uses this. It stays -1 when the library item's type matches none of the
            // three accepted spellings.
            int i2 = -1;
            switch (i) {
                case 0:
                    PopularCastersAdapter popularCastersAdapter = (PopularCastersAdapter) this.owner;
                    CastDetails castDetails = (CastDetails) this.item;
                    // Case 0 comes from PopularCastersAdapter.onBindViewHolder. The adapter's own
                    // stored context starts CastDetailsActivity with the cast under the "cast"
                    // extra.
                    Intent intent2 = new Intent(popularCastersAdapter.context, CastDetailsActivity.class);
                    intent2.putExtra("cast", castDetails);
                    popularCastersAdapter.context.startActivity(intent2);
                    return;
                case 2:
                    PaymentSubscriber paymentSubscriber = (PaymentSubscriber) this.owner;
                    ItemListViewState itemListViewState = (ItemListViewState) this.item;
                    // The dialog needs the fragment's host activity, and requireActivity throws
                    // IllegalStateException if the fragment is detached when the click arrives.
                    Dialog dialog = new Dialog(paymentSubscriber.fragment.requireActivity());
                    WindowManager.LayoutParams createParams = j_2.b(0,
                            com.appodeal.ads.modules.common.internal.log.a_2.f(dialog, 1,
                            R.layout.dialog_confirm_cancel_subscription, true));
                    x1_2.s(dialog, createParams);
                    // These sizes only reach the window through setAttributes after show. Both are
                    // -2 (WRAP_CONTENT), so the dialog sizes to its content.
                    createParams.width = -2;
                    createParams.height = -2;
                    // The confirm button's listener receives this exact dialog together with the
                    // subscriber and the subscription view state.
                    dialog.findViewById(R.id.bt_getcode).setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.b_2(2, paymentSubscriber, itemListViewState, dialog));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 5));
                    dialog.show();
                    // Applying the params after show makes the sizes set above the final ones for
                    // the displayed window.
                    dialog.getWindow().setAttributes(createParams);
                    return;
                case 4:
                    EpisodeAdapter2.EpisodeViewHolder episodeViewHolder = (EpisodeAdapter2.EpisodeViewHolder) this.owner;
                    MediaItem2 mediaItem2 = (MediaItem2) this.item;
                    // Matching is exact and case-sensitive: only "anime" and "serie" start a
                    // fetch, and any other category ends the click with no effect. A null category
                    // throws NullPointerException from equals.
                    if (mediaItem2.getCategory().equals("anime")) {
                        EpisodeAdapter2 episodeAdapter2 = episodeViewHolder.this$0;
                        // Anime ids go through the adapter's api field, while series use its
                        // repository field. In both, the raw id is turned into a String and the
                        // reply goes to an observer built from this view holder.
                        episodeAdapter2.api.getAnime(String.valueOf(mediaItem2.getRawId())).g(ui.a_2.b).e(di.a_2.a()).c(new MovieDetailsObserver2(episodeViewHolder));
                        return;
                    } else if (mediaItem2.getCategory().equals("serie")) {
                        EpisodeAdapter2 episodeAdapter22 = episodeViewHolder.this$0;
                        episodeAdapter22.repository.getSerie(String.valueOf(mediaItem2.getRawId())).g(ui.a_2.b).e(di.a_2.a()).c(new ValleVoObserver(episodeViewHolder));
                        return;
                    } else {
                        return;
                    }
                case 5:
                    PopularCastersViewHolder popularCastersViewHolder = (PopularCastersViewHolder) this.owner;
                    CastDetails castDetails2 = (CastDetails) this.item;
                    // Same action as case 0, but reached from a view holder, so the context comes
                    // from the holder's outer adapter.
                    Intent intent3 = new Intent(popularCastersViewHolder.outer.context, CastDetailsActivity.class);
                    intent3.putExtra("cast", castDetails2);
                    popularCastersViewHolder.outer.context.startActivity(intent3);
                    return;
                case 6:
                    TopTenAdapter.TopTenViewHolder topTenViewHolder = (TopTenAdapter.TopTenViewHolder) this.owner;
                    Movie movie = (Movie) this.item;
                    // Top-ten entries always open AnimeDetailsActivity, with the Movie under the
                    // "movie" extra. No check of the movie's own type is made.
                    Intent intent4 = new Intent(topTenViewHolder.outer.context, AnimeDetailsActivity.class);
                    intent4.putExtra("movie", movie);
                    topTenViewHolder.outer.context.startActivity(intent4);
                    return;
                case 7:
                    MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.owner;
                    Movie movie2 = (Movie) this.item;
                    // The item is always passed to AppUtils.openDetails as type "movie", together
                    // with the activity's adsHelper, whatever its own type.
                    AppUtils.openDetails(movieDetailsActivity, movie2, movieDetailsActivity.adsHelper, "movie");
                    return;
                case 9:
                    NetworkAdapter.NetworkViewHolder searchHolder = (NetworkAdapter.NetworkViewHolder) this.owner;
                    Network network = (Network) this.item;
                    NetworkAdapter searchFragment = searchHolder.this$0;
                    // The same activity is later cast to BaseActivity to own the LiveData
                    // observation, so it must be a BaseActivity or the click throws
                    // ClassCastException.
                    Dialog dialog2 = new Dialog(searchFragment.activity);
                    WindowManager.LayoutParams createParams2 = j_2.b(0,
                            com.appodeal.ads.modules.common.internal.log.a_2.f(dialog2, 1,
                            R.layout.dialog_movies_by_genres, false));
                    x1_2.s(dialog2, createParams2);
                    // Gravity 80 (Gravity.BOTTOM) with both sizes at -1 (MATCH_PARENT) makes the
                    // dialog fill the screen once the params are applied after show.
                    createParams2.gravity = 80;
                    createParams2.width = -1;
                    createParams2.height = -1;
                    // This list view is passed, with the holder, into the callback that receives
                    // the mapped titleData values.
                    RecyclerView recyclerView = (RecyclerView) dialog2.findViewById(R.id.rv_movies_genres);
                    ((TextView) dialog2.findViewById(R.id.movietitle)).setText(network.getTitle());
                    MutableLiveData<String> mutableLiveData = searchFragment.titleData;
                    // The id is set before the mapped LiveData is observed, so the observer gets
                    // this network's value on subscribe. The observation is tied to the activity's
                    // lifecycle and is removed when the dialog is dismissed.
                    mutableLiveData.setValue(String.valueOf(network.getNetworkId()));
                    // titleData is mapped through SearchTitleMapper before its values reach the
                    // callback.
                    AppUtils.observeWhileShowing(dialog2, i1_2.c(mutableLiveData, new SearchTitleMapper(searchFragment, 0)), (BaseActivity) searchFragment.activity, new com.stripe.android.paymentsheet.paymentdatacollection.a_2(2, searchHolder, recyclerView));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(createParams2);
                    dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog2, 12));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(createParams2);
                    return;
                case 10:
                    LibraryPresenter.LibraryHolder libraryHolder = (LibraryPresenter.LibraryHolder) this.owner;
                    Movie movie4 = (Movie) this.item;
                    // The check is case-sensitive: only "Movie", "Serie" and lowercase "anime"
                    // pick a fetch. For example, "movie" leaves i2 at -1 and shows the no-stream
                    // dialog. A null type throws at hashCode before any branch runs.
                    String type = movie4.getType();
                    int hashCode = type.hashCode();
                    // The hash only narrows the string; each branch still confirms it with equals,
                    // so a different string with a colliding hash cannot select a fetch.
                    if (hashCode != 74534672) {
                        if (hashCode == 79774044) {
                            if (type.equals("Serie")) {
                                i2 = 1;
                            }
                        } else if (hashCode == 92962932 && type.equals("anime")) {
                            i2 = 2;
                        }
                    } else if (type.equals("Movie")) {
                        i2 = 0;
                    }
                    LibraryPresenter libraryPresenter = libraryHolder.this$0;
                    if (i2 == 0) {
                        // Only the movie request carries the current auth token. Series and anime
                        // are fetched by id alone, and anime uses the separate animeRepository.
                        libraryPresenter.repository.getMovie(movie4.getId(), libraryPresenter.authManager.getAuthState().token).g(ui.a_2.b).e(di.a_2.a()).c(new MovieObserver(libraryHolder));
                        return;
                    } else if (i2 == 1) {
                        libraryPresenter.repository.getSerie(movie4.getId()).g(ui.a_2.b).e(di.a_2.a()).c(new SerieObserver(libraryHolder));
                        return;
                    } else if (i2 != 2) {
                        DialogHelper.showNoStreamDialog(libraryPresenter.context);
                        return;
                    } else {
                        libraryPresenter.animeRepository.getAnime(movie4.getId()).g(ui.a_2.b).e(di.a_2.a()).c(new AnimeObserver(libraryHolder));
                        return;
                    }
                case 11:
                    ValleVoActivity valleVoActivity = (ValleVoActivity) this.owner;
                    Movie movie5 = (Movie) this.item;
                    // Reviews need a logged-in user. Without a token, only a short toast is shown
                    // and no dialog is built.
                    if (valleVoActivity.authManager.getAuthState().getToken() == null) {
                        Toast.makeText(valleVoActivity, valleVoActivity.getText(R.string.review_require_login), 0).show();
                        return;
                    }
                    Dialog dialog3 = new Dialog(valleVoActivity);
                    dialog3.requestWindowFeature(1);
                    dialog3.setContentView(R.layout.dialog_review);
                    dialog3.setCancelable(true);
                    WindowManager.LayoutParams createParams3 = j_2.b(0, dialog3.getWindow());
                    x1_2.s(dialog3, createParams3);
                    // Like the network dialog, this review sheet is bottom-aligned and full size
                    // once the params are applied after show.
                    createParams3.gravity = 80;
                    createParams3.width = -1;
                    createParams3.height = -1;
                    TextView textView = (TextView) dialog3.findViewById(R.id.movietitle);
                    TextView textView2 = (TextView) dialog3.findViewById(R.id.userRating);
                    BubbleSeekBar bubbleSeekBar5 = (BubbleSeekBar) dialog3.findViewById(R.id.storySeekbar);
                    BubbleSeekBar bubbleSeekBar6 = (BubbleSeekBar) dialog3.findViewById(R.id.caractersSeekbar);
                    BubbleSeekBar bubbleSeekBar7 = (BubbleSeekBar) dialog3.findViewById(R.id.mottionsdesginSeekbar);
                    BubbleSeekBar bubbleSeekBar8 = (BubbleSeekBar) dialog3.findViewById(R.id.musicSeekbar);
                    textView.setText(movie5.getTitle());
                    // Each of the four bars gets its own listener object, and each listener is
                    // handed the rating label and all four bars. A change on any one bar can
                    // therefore read the other three when updating the label.
                    bubbleSeekBar5.setOnProgressChangedListener(new SeekBarSumListener(textView2, bubbleSeekBar5, bubbleSeekBar6, bubbleSeekBar7, bubbleSeekBar8));
                    bubbleSeekBar6.setOnProgressChangedListener(new SeekBarAverageListener(textView2, bubbleSeekBar5, bubbleSeekBar6, bubbleSeekBar7, bubbleSeekBar8));
                    bubbleSeekBar7.setOnProgressChangedListener(new SeekBarScoreListener(textView2, bubbleSeekBar5, bubbleSeekBar6, bubbleSeekBar7, bubbleSeekBar8));
                    bubbleSeekBar8.setOnProgressChangedListener(new SeekBarRatingListener(textView2, bubbleSeekBar5, bubbleSeekBar6, bubbleSeekBar7, bubbleSeekBar8));
                    Button button = (Button) dialog3.findViewById(R.id.view_report);
                    dialog3.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog3, 18));
                    // Submission is given the activity, the movie, all four bars and the dialog
                    // itself.
                    ReviewSubmitListener reviewSubmitListener = new ReviewSubmitListener(valleVoActivity, movie5, bubbleSeekBar5, bubbleSeekBar6, bubbleSeekBar7, bubbleSeekBar8, dialog3);
                    button.setOnClickListener(reviewSubmitListener);
                    dialog3.show();
                    dialog3.getWindow().setAttributes(createParams3);
                    dialog3.findViewById(R.id.bt_close).setOnClickListener(new DismissActionListener(dialog3, 11));
                    dialog3.show();
                    dialog3.getWindow().setAttributes(createParams3);
                    return;
                case 13:
                    AdSettings.CastAdapter castAdapter = (AdSettings.CastAdapter) this.owner;
                    ContentItem contentItem = (ContentItem) this.item;
                    // The category codes differ from case 10: "0" is a movie and "1" a serie.
                    // Putting the constant first in equals makes a null category fall through to
                    // the empty else instead of throwing.
                    String str = contentItem.category;
                    if ("0".equals(str)) {
                        AdSettings adSettings = castAdapter.this$0;
                        // As in case 10, only the movie request carries the auth token.
                        adSettings.repository.getMovie(contentItem.getId(), adSettings.authManager.getAuthState().token).g(ui.a_2.b).e(di.a_2.a()).c(new MovieDetailsObserver(castAdapter));
                        return;
                    } else if ("1".equals(str)) {
                        AdSettings adSettings2 = castAdapter.this$0;
                        adSettings2.repository.getSerie(contentItem.getId()).g(ui.a_2.b).e(di.a_2.a()).c(new ValleVoOpener(castAdapter));
                        return;
                    } else if ("anime".equals(str)) {
                        AdSettings adSettings3 = castAdapter.this$0;
                        adSettings3.animeRepository.getAnime(contentItem.getId()).g(ui.a_2.b).e(di.a_2.a()).c(new AnimeDetailsOpener(castAdapter));
                        return;
                    } else {
                        return;
                    }
                default:
                    // Every kind without its own case lands here. The owner must be a Context able
                    // to start activities, and the item is the Dialog closed after
                    // SettingsActivity is launched.
                    Context context = (Context) this.owner;
                    Dialog dialog4 = (Dialog) this.item;
                    context.startActivity(new Intent(context, SettingsActivity.class));
                    dialog4.dismiss();
                    return;
            }
        } else {
            // Does the same as the default branch, but takes the context from the callback's outer
            // AdsController instance.
            AdsController.AdsCallback adsCallback = (AdsController.AdsCallback) this.owner;
            Dialog dialog5 = (Dialog) this.item;
            adsCallback.this$0.context.startActivity(new Intent(adsCallback.this$0.context, SettingsActivity.class));
            dialog5.dismiss();
        }
    }

    /**
     * Stores the three values without checking them. A mismatch between kind, owner and item only
     * shows up in onClick.
     */
    public ActionClickListener(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }
}
