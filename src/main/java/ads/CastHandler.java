package ads;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;

import settings.PlayerSettings;

/**
 * The list of watch-history entries as its cards' ad and playback listeners see it: the context, the settings and the
 * AppLovin rewarded ad that unlocks an entry. AdSettings (the continue-watching row) is one.
 */
public abstract class CastHandler<H extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<H> {

    public Context context;
    public final PlayerSettings settings;
    public MaxRewardedAd rewardedAd;

    protected CastHandler(Context context, PlayerSettings settings) {
        this.context = context;
        this.settings = settings;
    }
}
