/*
 * Vungle load callback that plays the placement's ad once it has loaded, then opens the stored
 * movie through the episodes loader according to a content type string. A load error is ignored,
 * so nothing plays and nothing opens. After playback, the single-argument end callback requests
 * another load, while the three-argument one does the routing.
 */
package app.ui.handlers;

import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import model.Movie;

public final class VunglePlayListener implements LoadAdCallback {
    /**
     * Supplies the open methods and, through its outer adapter, the Vungle placement id.
     */
    public final EpisodeAdapter.EpisodesLoader owner;
    /**
     * Must be streaming, anime, movie or serie. Any other value throws when the ad ends, and null
     * throws at the switch.
     */
    public final String type;
    public final Movie item;

    public VunglePlayListener(Movie movie, EpisodeAdapter.EpisodesLoader contentAdHandler, String str) {
        this.owner = contentAdHandler;
        this.type = str;
        this.item = movie;
    }

    public final void onAdLoad(String str) {
        // Plays the same configured placement that was just loaded. The anonymous callback ignores
        // start, view, click, reward and error events.
        Vungle.playAd(this.owner.outer.settings.getConfig().getVunglePlacementId(), new AdConfig(), new PlayAdCallback() {
            public final void creativeId(String str) {
            }

            public final void onAdClick(String str) {
            }

            public final void onAdLeftApplication(String str) {
            }

            public final void onAdRewarded(String str) {
            }

            public final void onAdStart(String str) {
            }

            public final void onAdViewed(String str) {
            }

            public final void onError(String str, VungleException vungleException) {
            }

            public final void onAdEnd(String str) {
                // Requests a fresh load of the placement with EmptyLoadCallback, whose results are
                // ignored.
                Vungle.loadAd(VunglePlayListener.this.owner.outer.settings.getConfig().getVunglePlacementId(), new EmptyLoadCallback());
            }

            public final void onAdEnd(String str, boolean z, boolean z2) {
                String str2 = VunglePlayListener.this.type;
                // For example, type anime calls openAnime with the item and returns. Any other
                // string, such as Serie with a capital letter, throws IllegalStateException naming
                // the value.
                switch (str2) {
                    case "streaming":
                        EpisodeAdapter.EpisodesLoader contentAdHandler4 = VunglePlayListener.this.owner;
                        Movie movie4 = VunglePlayListener.this.item;
                        int i4 = EpisodeAdapter.EpisodesLoader.VIEW_TYPE;
                        contentAdHandler4.openStreaming(movie4);
                        return;
                    case "anime":
                        EpisodeAdapter.EpisodesLoader contentAdHandler3 = VunglePlayListener.this.owner;
                        Movie movie3 = VunglePlayListener.this.item;
                        int i3 = EpisodeAdapter.EpisodesLoader.VIEW_TYPE;
                        contentAdHandler3.openAnime(movie3);
                        return;
                    case "movie":
                        EpisodeAdapter.EpisodesLoader contentAdHandler2 = VunglePlayListener.this.owner;
                        Movie movie2 = VunglePlayListener.this.item;
                        int i2 = EpisodeAdapter.EpisodesLoader.VIEW_TYPE;
                        contentAdHandler2.openMovie(movie2);
                        return;
                    case "serie":
                        EpisodeAdapter.EpisodesLoader contentAdHandler = VunglePlayListener.this.owner;
                        Movie movie = VunglePlayListener.this.item;
                        int i = EpisodeAdapter.EpisodesLoader.VIEW_TYPE;
                        contentAdHandler.openSerie(movie);
                        return;
                    default:
                        throw new IllegalStateException("Unexpected value: " + VunglePlayListener.this.type);
                }
            }
        });
    }

    /**
     * A failed load is ignored, so neither playback nor any open call happens.
     */
    public final void onError(String str, VungleException vungleException) {
    }
}
