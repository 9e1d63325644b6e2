/*
 * Handles taps from several screens with one click listener whose constructor fixes kind, target
 * and item. onClick casts target and item to the types the chosen case expects, so a listener
 * built with objects of the wrong types only fails, with a ClassCastException, when it is tapped.
 * The card cases start a details screen from the holder's outer adapter context. The server case
 * gives QualitySelectionCallback its qualities, the genre case opens a paged sheet and the play
 * case chooses among five outcomes.
 */
package com.stripe.android.view;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.listeners.DismissDialogOnClickListener;
import app.model.Genre;
import app.player.ads.QualityAdapter;
import app.player.ads.QualitySelectionCallback;
import app.search.DiscoverAdapter;
import app.search.GenreTitlesSource;
import com.selsania.R;

import app.ui.handlers.MediaItemAdapter;
import app.ui.handlers.MediaListAdapter2;
import app.ui.handlers.MovieListAdapter;
import app.ui.handlers.PinnedAdapter;
import com.selsania.ui.animes.AnimeDetailsActivity;
import com.selsania.ui.moviedetails.MovieDetailsActivity;
import com.selsania.ui.streaming.StreamingetailsActivity;
import filelink.api.QualityFetcher;
import java.util.ArrayList;
import java.util.List;
import model.Movie;
import streams.StreamInfo;
import streams.StreamOption;
import ug.DialogHelper;

/**
 * Shared click listener (a merged lambda): kind selects the case, target and item are that case's objects. The home
 * rows' cases open a tapped card's details with the card's item under "movie".
 */
public final class a_2 implements View.OnClickListener {
    /**
     * Selects the case in onClick: only 5, 7, 8, 9, 15, 17 and 18 are handled, and any other value
     * throws when the view is tapped, not when the listener is built.
     */
    public final int kind;
    /**
     * The view holder or activity of the case, cast back to its concrete type in onClick.
     */
    public final Object target;
    /**
     * The case's data (a Movie, StreamInfo or Genre), cast in onClick like target.
     */
    public final Object item;

    public a_2(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5: {
                // an anime card of the chosen-for-you row
                MediaItemAdapter.ItemViewHolder holder = (MediaItemAdapter.ItemViewHolder) target;
                // The Intent uses the context of the holder's enclosing adapter, not the tapped
                // view's context.
                Intent intent = new Intent(holder.outer.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", (Movie) item);
                holder.outer.context.startActivity(intent);
                break;
            }
            case 7: {
                // an anime card of the latest-movies row
                MovieListAdapter.ItemViewHolder holder = (MovieListAdapter.ItemViewHolder) target;
                Intent intent = new Intent(holder.outer.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", (Movie) item);
                holder.outer.context.startActivity(intent);
                break;
            }
            case 8: {
                // a movie card of the series row
                MediaListAdapter2.MediaViewHolder holder = (MediaListAdapter2.MediaViewHolder) target;
                Intent intent = new Intent(holder.outer.context, MovieDetailsActivity.class);
                intent.putExtra("movie", (Movie) item);
                holder.outer.context.startActivity(intent);
                break;
            }
            case 9: {
                // a movie card of the pinned row
                PinnedAdapter.PinnedViewHolder holder = (PinnedAdapter.PinnedViewHolder) target;
                Intent intent = new Intent(holder.outer.context, MovieDetailsActivity.class);
                intent.putExtra("movie", (Movie) item);
                holder.outer.context.startActivity(intent);
                break;
            }
            case 15: {
                // a server of the player's server list: a file host's server lists its qualities (several: a dialog
                // to pick from), another server's link is its only one; the player restarts on the quality
                QualityAdapter.QualityViewHolder holder = (QualityAdapter.QualityViewHolder) target;
                StreamInfo server = (StreamInfo) item;
                QualitySelectionCallback qualities = new QualitySelectionCallback(holder, server);
                // A value of 1 sends the link through QualityFetcher, which reports to the
                // callback on its own; any other value skips the fetch.
                if (server.getSupportedHosts() == 1) {
                    QualityFetcher fetcher = new QualityFetcher(holder.itemView.getContext());
                    // The listener is assigned before fetch is called, so the fetcher already has
                    // its callback when it starts.
                    fetcher.listener = qualities;
                    fetcher.fetch(server.getLink());
                } else {
                    StreamOption link = new StreamOption();
                    link.url = server.getLink();
                    // List.of is immutable, so the single option is copied into an ArrayList
                    // before it reaches the callback; false is the callback's second argument as
                    // used for a link that was not fetched.
                    qualities.onQualitiesLoaded(new ArrayList<>(List.of(link)), false);
                }
                break;
            }
            case 17: {
                // a genre tile of the search screen: a sheet listing the genre's titles, a page at a time
                DiscoverAdapter.DiscoverViewHolder holder = (DiscoverAdapter.DiscoverViewHolder) target;
                Genre genre = (Genre) item;
                // getBindingAdapter returns the adapter that bound this holder; the sheet reuses
                // that DiscoverAdapter's settingsProvider list adapter and liveData key.
                DiscoverAdapter adapter = (DiscoverAdapter) holder.getBindingAdapter();
                Dialog dialog = new Dialog(holder.itemView.getContext());
                // requestWindowFeature has to run before setContentView, or Android refuses the
                // feature once the content is set.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_movies_by_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(genre.getName());
                RecyclerView list = dialog.findViewById(R.id.rv_movies_genres);
                // Shows the genre's titles in three columns.
                list.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 3));
                list.setAdapter(adapter.settingsProvider);
                // The genre id is stored as a string (id 28 becomes "28") and read back on the
                // next line as the key for the paged source.
                adapter.liveData.setValue(String.valueOf(genre.getId()));
                LiveData<PagedList<Movie>> titles = new LivePagedListBuilder<>(
                        GenreTitlesSource.factory(adapter.imageLoader, adapter.liveData.getValue()), holder.settingsBinding.config).build();
                Observer<PagedList<Movie>> show = adapter.settingsProvider::submitList;
                // observeForever has no lifecycle owner, so the observer stays until it is
                // removed; each page list the builder emits is sent to submitList.
                titles.observeForever(show);
                // Removing the observer on dismiss keeps an earlier sheet from feeding pages into
                // the shared adapter after a later sheet opens.
                dialog.setOnDismissListener(d -> titles.removeObserver(show));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogOnClickListener(dialog, 8));
                dialog.show();
                // Runs after show() and stretches the dialog window to the full width and height.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                break;
            }
            case 18: {
                // the play button of a channel's details: the first matching premium or ad-unlock rule wins
                StreamingetailsActivity activity = (StreamingetailsActivity) target;
                Movie channel = (Movie) item;
                // The first check wins: a channel with a null or empty video list only gets the
                // no-stream dialog, whatever its premium flag.
                if (channel.getVideos() == null || channel.getVideos().isEmpty()) {
                    DialogHelper.showNoStreamDialog(activity);
                } else if (channel.getPremium() == 1 && androidx.lifecycle.q_2.a(activity.adsSetting) == 1) {
                    activity.adsHelper.disableAds();
                    activity.startStream(channel);
                } else if (activity.settingsManager.getSettings().getUnlockVideosWithAds() == 1 && channel.getPremium() != 1
                        && androidx.lifecycle.q_2.a(activity.adsSetting) == 0) {
                    activity.showWatchToUnlockDialog(channel);
                } else if (activity.settingsManager.getSettings().getUnlockVideosWithAds() == 0 && channel.getPremium() == 0) {
                    activity.startStream(channel);
                } else if (androidx.lifecycle.q_2.a(activity.adsSetting) == 1 && channel.getPremium() == 0) {
                    activity.startStream(channel);
                } else {
                    DialogHelper.showPremiumDialog(activity);
                }
                break;
            }
            default:
                // The message carries the unhandled kind value.
                throw new IllegalStateException("kind " + kind);
        }
    }
}
