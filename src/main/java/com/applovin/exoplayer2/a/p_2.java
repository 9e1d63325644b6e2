/*
 * Pairs an integer tag with two objects, a target and a payload, and routes run and the reward
 * callback to a target method chosen by the tag. run either removes an anime entry, logging its
 * name first, or saves a movie; the reward callback hands the media item either to an ads callback
 * or to the episode activity for playback.
 */
package com.applovin.exoplayer2.a;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.selsania.ui.vallevo.EpisodeDetailsActivity;
import com.selsania.ui.viewmodels.MovieDetailViewModel;

import cleanup.CleanupTask;


import model.AnimeInfo;
import model.Movie;

import functions.RunnableAction;

import logging.Logger;

import media.MediaItem2;

import repository.AnimeRepositoryBridge;

import app.ui.handlers.AdsController;

public final class p_2 implements OnUserEarnedRewardListener, RunnableAction {
    public final int c;
    public final Object e;
    public final Object d;

    @Override
    public final void run() {
        // Tag 9 expects a CleanupTask.Remover target and an AnimeInfo payload; every other tag
        // expects a MovieDetailViewModel and a Movie.
        switch (c) {
            case 9:
                AnimeRepositoryBridge animeRepositoryBridge = ((CleanupTask.Remover) e).owner.animeRepository;
                AnimeInfo animeInfo = (AnimeInfo) d;
                animeRepositoryBridge.getClass();
                Object[] objArr = {animeInfo.getName()};
                Logger.global.log("Removing %s to database", objArr);
                animeRepositoryBridge.animeDao.remove(animeInfo);
                return;
            default:
                ((MovieDetailViewModel) e).mediaRepository.movieDao.save((Movie) d);
                return;
        }
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // Tag 8 routes the reward to the ads callback; any other tag starts playback in
        // EpisodeDetailsActivity. The RewardItem itself is never read.
        switch (c) {
            case 8:
                AdsController.AdsCallback adsCallback = (AdsController.AdsCallback) e;
                MediaItem2 rewardedMedia = (MediaItem2) d;
                int rewardCount = AdsController.AdsCallback.rewardCount;
                adsCallback.onRewarded(rewardedMedia);
                return;
            default:
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) e;
                MediaItem2 episodeMedia = (MediaItem2) d;
                int requestCode = EpisodeDetailsActivity.requestCode;
                episodeDetailsActivity.playMedia(episodeMedia);
                return;
        }
    }

    public p_2(int i, Object obj, Object obj2) {
        this.c = i;
        this.e = obj;
        this.d = obj2;
    }
}
