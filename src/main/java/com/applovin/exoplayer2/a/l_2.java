package com.applovin.exoplayer2.a;

import android.net.Uri;
import android.util.Log;
import android.view.Display;
import android.webkit.WebView;

import androidx.lifecycle.q0_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;
import com.facebook.FacebookException;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.ImageRequest;
import com.facebook.internal.ImageResponse;
import com.facebook.login.widget.ProfilePictureView;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.abt.AbtException;
import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.paypal.pyplcheckout.common.events.Events;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.data.api.interfaces.Status;
import com.paypal.pyplcheckout.ui.feature.home.interfaces.UpdateClientConfigListener;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;
import com.selsania.R;
import com.selsania.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.users.UsersAdapter;
import com.selsania.ui.viewmodels.HomeViewModel;
import com.selsania.ui.viewmodels.LoginViewModel;
import com.selsania.ui.viewmodels.SerieDetailViewModel;
import com.selsania.ui.viewmodels.StreamingDetailViewModel;

import repository.EpisodeRepository;

import downloads.ContentListener;
import download.task.ContentRepository;

import entities.WatchProgressEntity;

import app.model.Filters;

import functions.RunnableAction;
import functions.ValueConsumer;

import app.ui.handlers.AdsController;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;
import io.bidmachine.utils.BMError;

import java.util.List;

import loaderimpl.RequestAdLoader;

import loaders.AdLoader;

import network.RequestCallbacks;

import org.json.JSONArray;
import org.json.JSONException;

import results.ResultListener;

import tabs.LibraryFragment;

import webmessage.ReplyProxy;
import webmessage.WebMessage;
import webmessage.WebMessaging;

/**
 * Same pattern as l0_2 with one payload: c picks the branch and fixes what d must be. A case id
 * not named in a method falls to its default.
 */
public final class l_2 implements com.applovin.exoplayer2.l.p_2.a_2, com.applovin.exoplayer2.c.i_2.a_2, com.applovin.exoplayer2.m.m_2.b_2.a_2, RequestCallbacks.ErrorCallback, FeatureManager.Callback, ImageRequest.Callback, ListenerSet.Event, CacheWriter.ProgressListener, VideoFrameReleaseHelper.DisplayHelper.Listener, Continuation, SDKInterceptFinishListener, UpdateClientConfigListener, WebMessaging.MessageListener, ResultListener, RunnableAction, TabLayoutMediator.TabConfigurationStrategy, UsersAdapter.Callback, ValueConsumer, Executable {
    // c selects which of the merged callbacks this instance carries out
    public final int c;
    public final Object d;

    public l_2(Object obj, int caseId) {
        this.c = caseId;
        this.d = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.c) {
            case 13: {
                ContentRepository contentRepository = (ContentRepository) this.d;
                Throwable throwable = (Throwable) obj;
                Log.e("e", Log.getStackTraceString(throwable));
                // The hasListeners guard skips iteration entirely when there are no listeners.
                // Null entries in the list are skipped.
                if (contentRepository.hasListeners()) {
                    for (ContentListener contentListener : contentRepository.listeners) {
                        if (contentListener != null) {
                            contentListener.onFailure();
                        }
                    }
                }
                return;
            }
            case 14: {
                FileManagerDialog fileManagerDialog = (FileManagerDialog) this.d;
                List list = (List) obj;
                SwipeRefreshLayout swipeRefreshLayout = fileManagerDialog.binding.swipeRefreshLayout;
                // setRefreshing(false) runs only while the spinner is shown.
                if (swipeRefreshLayout.e) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                return;
            }
            case 19:
                ((q0_2) this.d).postValue((Filters) obj);
                return;
            case 20:
                HomeViewModel.logError((HomeViewModel) this.d, (Throwable) obj);
                return;
            case 21:
                LoginViewModel.logError((LoginViewModel) this.d, (Throwable) obj);
                return;
            case 23:
                SerieDetailViewModel.logError((SerieDetailViewModel) this.d, (Throwable) obj);
                return;
            default:
                StreamingDetailViewModel.logError((StreamingDetailViewModel) this.d, (Throwable) obj);
                return;
        }
    }

    @Override
    public final void f(TabLayout.Tab tab, int position) {
        LibraryFragment libraryFragment = (LibraryFragment) this.d;
        // Tab 2 shows animes when that feature is on, otherwise streaming when that is on. With
        // both off it gets no text. Tab 3 is always streaming.
        if (position == 0) {
            tab.a(libraryFragment.getResources().getString(R.string.movies));
        } else if (position == 1) {
            tab.a(libraryFragment.getResources().getString(R.string.series));
        } else if (position == 2) {
            if (libraryFragment.settingsManager.getSettings().getAnimeEnabled().intValue() == 1) {
                tab.a(libraryFragment.getResources().getString(R.string.animes));
            } else if (libraryFragment.settingsManager.getSettings().getStreamingEnabled() == 1) {
                tab.a(libraryFragment.getResources().getString(R.string.streaming));
            }
        } else if (position == 3) {
            tab.a(libraryFragment.getResources().getString(R.string.streaming));
        }
    }

    @Override
    public final void onRequestError(VolleyError volleyError) {
        ((RequestAdLoader) (AdLoader) this.d).listener.onError();
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.c) {
            case 0:
                a_2.I((b_2.a_2) this.d, (b_2) obj);
                return;
            default:
                ((AnalyticsListener) obj).i0();
                return;
        }
    }

    @Override
    public final void onCompleted(ImageResponse imageResponse) {
        ProfilePictureView.a((ProfilePictureView) this.d, imageResponse);
    }

    @Override
    public final void onDefaultDisplayChanged(Display display) {
        switch (this.c) {
            case 2:
                com.applovin.exoplayer2.m.m_2.a((com.applovin.exoplayer2.m.m_2) this.d, display);
                return;
            default:
                VideoFrameReleaseHelper videoFrameReleaseHelper = (VideoFrameReleaseHelper) this.d;
                // Frame duration in ns comes from the refresh rate, and l is 80% of it. At 60 Hz:
                // 1e9/60 gives 16,666,666, and 16,666,666*80/100 gives 13,333,332. Multiplying
                // before dividing keeps the integer math exact to the nanosecond.
                if (display != null) {
                    long frameDurationNs = (long) (1.0E9d / display.getRefreshRate());
                    videoFrameReleaseHelper.k = frameDurationNs;
                    videoFrameReleaseHelper.l = (frameDurationNs * 80) / 100;
                    return;
                }
                com.google.android.exoplayer2.util.Log.g("VideoFrameReleaseHelper", "Unable to query display refresh rate");
                // Without a display both values fall back to ExoPlayer's unset-time marker
                // (Long.MIN_VALUE + 1), not zero, so they read as unknown.
                videoFrameReleaseHelper.k = -9223372036854775807L;
                videoFrameReleaseHelper.l = -9223372036854775807L;
                return;
        }
    }

    @Override
    public final void run() {
        switch (this.c) {
            case 15: {
                // Reports the controller's current ad to its listener when run.
                AdsController adsController = ((AdsController.AdsCallback) this.d).controller;
                adsController.adListener.notifyAd(adsController.currentAd);
                return;
            }
            case 17: {
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.d;
                EpisodeRepository episodeRepository = easyPlexMainPlayer.apiRepository;
                WatchProgressEntity watchProgressEntity = easyPlexMainPlayer.watchProgressEntity;
                // Inserts the player's current watch-progress entity as it is when run() executes,
                // not when this runnable was created.
                episodeRepository.watchProgressDao.insert(watchProgressEntity);
                return;
            }
            default:
                ((EpisodeRepository) this.d).historyDao.clear();
                return;
        }
    }

    @Override
    public final Object then(Task task) {
        FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) this.d;
        boolean activated;
        if (task.isSuccessful()) {
            ConfigCacheClient configCacheClient = firebaseRemoteConfig.d;
            synchronized (configCacheClient) {
                // Replaces the client's cached task with a completed null result, under the
                // client's own lock.
                configCacheClient.c = Tasks.forResult(null);
            }
            configCacheClient.b.a();
            if (task.getResult() != null) {
                JSONArray experiments = ((ConfigContainer) task.getResult()).d;
                FirebaseABTesting abTesting = firebaseRemoteConfig.b;
                if (abTesting != null) {
                    // With no A/B testing instance, experiments are skipped without logging.
                    try {
                        abTesting.b(FirebaseRemoteConfig.b(experiments));
                    } catch (JSONException e) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                    } catch (AbtException e) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                    }
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }
            activated = true;
        } else {
            activated = false;
        }
        return activated;
    }

    @Override
    public final void onCompleted(boolean enabled) {
        FacebookException.a((String) this.d, enabled);
    }

    @Override
    public final void execute(Object obj) {
        io.bidmachine.b_2.c_2.a((BMError) this.d, (AdProcessCallback) obj);
    }

    @Override
    public final void onPostMessage(WebView webView, WebMessage webMessage, Uri uri, boolean isMainFrame, ReplyProxy replyProxy) throws JSONException {
        ((WebViewBridgeInterface) this.d).onHandleCallback(webView, webMessage, uri, isMainFrame, replyProxy);
    }

    @Override
    public final void onSDKInterceptComplete(Status status) {
        MainPaysheetViewModel.y((Events) this.d, status);
    }

    @Override
    public final void onUpdateClientConfig() {
        MainPaysheetViewModel.r((MainPaysheetViewModel) this.d);
    }

    @Override
    public final void releaseOutputBuffer(com.applovin.exoplayer2.c.i_2 buffer) {
        com.applovin.exoplayer2.i.c_2.a((com.applovin.exoplayer2.i.c_2) this.d, (com.applovin.exoplayer2.i.k_2) buffer);
    }
}
