package com.applovin.impl.mediation.debugger.ui.a;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.widget.o0_2;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.selsania.ui.vallevo.PlaybackSourceObserver;

import app.listeners.EpisodeAdapter;

/**
 * Shared name of a merged class: the cast popup's menu (play now, play next, add to queue) of an episode row (kind 2,
 * app.listeners.EpisodeAdapter.EpisodeViewHolder) and of the series screen (kind 4, PlaybackSourceObserver). It runs
 * the cast popup's queue flow (com.applovin.exoplayer2.callbacks.z_2 kind 3) in the owner's context.
 */
public final class k_2 implements o0_2.a_2 {
    public final int kind;
    public final Object owner;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient client;

    public k_2(int kind, Object owner, MediaInfo mediaInfo, RemoteMediaClient client) {
        this.kind = kind;
        this.owner = owner;
        this.mediaInfo = mediaInfo;
        this.client = client;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Context context;
        switch (kind) {
            case 2:
                context = ((EpisodeAdapter.EpisodeViewHolder) owner).outer.activity;
                break;
            case 4:
                context = ((PlaybackSourceObserver) owner).activity;
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
        return new com.applovin.exoplayer2.callbacks.z_2(3, context, mediaInfo, client).onMenuItemClick(item);
    }
}
