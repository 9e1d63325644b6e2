/*
 * Banner ad listener that ignores load failures; every other AdListener callback keeps the base
 * behavior.
 */
package app.ui.home;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public final class BannerAdListener extends AdListener {


    public BannerAdListener() {
    }

    @Override
    public void onAdFailedToLoad(@NotNull LoadAdError adError) {
    }

}
