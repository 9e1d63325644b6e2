/*
 * Captures one target object and an integer kind so that a single class can serve as an Rx-style
 * Consumer, Action or Predicate. accept and run switch on kind, and each kind casts target to a
 * different owner type. test and b ignore kind: test always reads a DownloadsStore and b always
 * reads a PlayerActivityBase. A wrong pairing of kind and target shows up only at call time, as a
 * ClassCastException.
 */
package com.applovin.exoplayer2.a;

import android.util.Log;

import androidx.lifecycle.q0_2;


import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.selsania.ui.viewmodels.AnimeViewModel;
import com.selsania.ui.viewmodels.MovieDetailViewModel;
import com.selsania.ui.viewmodels.SerieDetailViewModel;
import com.selsania.ui.viewmodels.StreamingGenresViewModel;

import consumer.Consumer;
import io.reactivex.rxjava3.core.Single;
import details.DownloadDetailsInfo;
import details.DownloadDetailsViewModel;
import dialog.AboutDialogFragment;
import downloads.DownloadsStore;
import entity.DownloadItem;
import app.ui.handlers.EpisodeAdapter;
import functions.Action;
import functions.Predicate;
import logging.Logger;
import movies.MovieAdapter;
import mainthread.MainThreadScheduler;
import mainthread.MainThreadSchedulers;
import observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn;
import io.reactivex.rxjava3.internal.operators.single.SingleSubscribeOn;
import app.player.AdEventHandler;
import app.player.PlayerActivityBase;
import schedulers.Schedulers;
import series.SerieAdapter;
import settings.BatterySettingsFragment;

public final class h0_2 implements Consumer, Action, Predicate {
    public final int kind;
    public final Object target;

    @Override
    public final void accept(Object value) {
        // value is cast to Throwable in every case except 7, which takes a dialog event, and 14,
        // which posts any value as is. A kind outside the listed cases falls into default and is
        // only logged.
        switch (this.kind) {
            case 4: {
                DownloadDetailsViewModel viewModel = (DownloadDetailsViewModel)this.target;
                Throwable error = (Throwable)value;
                Log.e("e", "md5 calculation error: " + Log.getStackTraceString(error));
                DownloadDetailsInfo info = viewModel.info;
                // The state is set to CALCULATED even though the calculation failed.
                // notifyPropertyChanged(12) then tells observers of field id 12 to re-read it.
                info.md5State = DownloadDetailsInfo.Md5State.CALCULATED;
                info.notifyPropertyChanged(12);
                return;
            }
            case 7: {
                BatterySettingsFragment fragment = (BatterySettingsFragment)this.target;
                AboutDialogFragment.Event event = (AboutDialogFragment.Event)value;
                String tag = event.tag;
                // tag is null-checked before equals. Only a negative-button click on the dialog
                // tagged custom_battery_dialog reaches the fragment, and every other event is
                // dropped silently.
                if (tag != null && tag.equals("custom_battery_dialog") && event.type == AboutDialogFragment.EventType.NEGATIVE_BUTTON_CLICKED) {
                    fragment.onBatteryDialogNegative();
                }
                return;
            }
            case 12: {
                AnimeViewModel.logError((AnimeViewModel)this.target, (Throwable)value);
                return;
            }
            case 13: {
                MovieDetailViewModel.logError((MovieDetailViewModel)this.target, (Throwable)value);
                return;
            }
            case 14: {
                ((q0_2)this.target).postValue(value);
                return;
            }
            case 15: {
                SerieDetailViewModel.logError((SerieDetailViewModel)this.target, (Throwable)value);
                return;
            }
            default: {
                Throwable error = (Throwable)value;
                // The error message, which may be null, becomes the single argument that fills the
                // %s slot.
                Object[] args = {error.getMessage()};
                Logger.INSTANCE.log("In onError()%s", args);
                return;
            }
        }
    }

    /**
     * Builds the ads loader at most once and keeps it on the activity. When all three conditions
     * fail, the method returns whatever loader is stored, which is null if none was ever built.
     */
    public final ImaAdsLoader b() {
        PlayerActivityBase activity = (PlayerActivityBase)this.target;
        // All three checks must pass: q_2.a on adConfigProvider returns 0, an ad tag URL is set,
        // and the user's status is nonzero. The checks short-circuit in that order.
        if (androidx.lifecycle.q_2.a(activity.adConfigProvider) == 0 && activity.settingsManager.getSettings().getAdTagUrl() != null && activity.userProfile.getUserInfo().getStatus() != 0) {
            if (activity.adsLoader == null) {
                ImaAdsLoader.Builder builder = new ImaAdsLoader.Builder(activity);
                builder.setAdEventListener(new AdEventHandler(activity));
                activity.adsLoader = builder.build();
            }
            // This runs on every qualifying call, not only right after the loader is built, and it
            // is given the activity's current player.
            activity.adsLoader.i(activity.player);
        }
        return activity.adsLoader;
    }

    @Override
    public final void run() {
        // Kinds 8 and 10 save through the episode and serie adapters. Every other kind expects a
        // MovieAdapter holder.
        // Kind 8's save takes the featured title out of the series watchlist.
        switch (this.kind) {
            case 8: {
                // this$0 is the holder's enclosing adapter. The id comes from that adapter's
                // serieExtras, not from the holder.
                EpisodeAdapter adapter = ((EpisodeAdapter.EpisodesLoader)this.target).this$0;
                adapter.repository.watchlist.deleteSerie(adapter.serieExtras.getId());
                return;
            }
            case 10: {
                SerieAdapter adapter = ((SerieAdapter.ItemViewHolder)this.target).this$0;
                adapter.repository.save(adapter.media);
                return;
            }
            default: {
                MovieAdapter adapter = ((MovieAdapter.ItemViewHolder)this.target).this$0;
                adapter.repository.save(adapter.media);
                return;
            }
        }
    }

    @Override
    public final boolean test(Object value) {
        // The four store filters are combined with short-circuit AND in the order state, type,
        // date, query. Once one filter rejects the item, the later ones are not evaluated.
        DownloadsStore store = (DownloadsStore)this.target;
        DownloadItem info = (DownloadItem)value;
        return store.stateFilter.test(info) && store.typeFilter.test(info) && store.dateFilter.test(info) && store.queryFilter.test(info);
    }

    public h0_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
