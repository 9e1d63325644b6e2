package app.player.ads;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.upstream.DataSpec;

/** The player as its ad loader reports to it: the ad breaks of the playing item and their events. */
public interface AdPlayerHolder {

    void onAdsPrepared();

    void onAdPlaybackStateUpdated(AdPlaybackState adPlaybackState);

    void onAdsCompleted();

    void onAdLoadFailed(AdsMediaSource.AdLoadException error, DataSpec dataSpec);

    void onAdClicked();
}
