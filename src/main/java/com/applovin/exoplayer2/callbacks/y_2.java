/*
 * Dispatches on a kind code, with kind 12 acting as a rewarded-ad listener and kind 11 as a
 * comments refresh listener. Kind 12 starts streaming a movie once the ad reports a reward. Kind
 * 11 refetches an anime entry's comments by id. Each kind casts the two stored objects to its own
 * types, and any other kind throws IllegalStateException.
 */
package com.applovin.exoplayer2.callbacks;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.selsania.ui.streaming.StreamingetailsActivity;

import app.vallevo.ads.AnimeFragment;
import app.vallevo.ads.CommentsLoadObserver;
import comments.CommentsAdapter;
import model.Movie;

public final class y_2 implements OnUserEarnedRewardListener, CommentsAdapter.RefreshListener {
    public final int c;
    public final Object d;
    public final Object e;

    public y_2(int type, Object first, Object second) {
        this.c = type;
        this.d = first;
        this.e = second;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        switch (this.c) {
            case 12:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.d;
                Movie movie = (Movie) this.e;
                // The reward item is not read, so any earned reward starts the stream.
                streamingetailsActivity.startStream(movie);
                return;
            default:
                throw new IllegalStateException("kind " + this.c);
        }
    }

    /** A comment list's reload (MovieMenuItemHandler's 11: the anime episode's comments; merged-pending/y_2.txt 1). */
    @Override
    public void a() {
        switch (this.c) {
            case 11:
                AnimeFragment animeFragment = (AnimeFragment) this.d;
                Integer id = (Integer) this.e;
                // Unboxing throws NullPointerException if no id was stored.
                int intValue = id;
                // The token is read at each refresh rather than at construction, so a token
                // renewed in between is used.
                String token = animeFragment.tokenManager.getToken().accessToken;
                // The fetched result is delivered to a CommentsLoadObserver bound to the same
                // fragment.
                animeFragment.repository.apiService.getById(intValue, token).g(ui.a_2.b).e(di.a_2.a()).c(new CommentsLoadObserver(animeFragment));
                return;
            default:
                throw new IllegalStateException("kind " + this.c);
        }
    }
}
