package helpers;

import castqueue.CastPreferenceHelper;
import episodes.Episode;
import settings.PlayerSettings;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

/** Small shared steps: page keys, episode ids, queue positions and the main-thread hop of API calls. */
public final class EpisodeIds {

    private EpisodeIds() {
    }

    /** The page key before key. */
    public static Integer decrement(Integer key, int step) {
        return key - step;
    }

    public static Integer subtract(Integer key, int step) {
        return decrement(key, step);
    }

    public static Integer episodeIdOf(Episode episode) {
        return episode.getEpisodeId();
    }

    public static Integer getEpisodeId(Episode episode) {
        return episodeIdOf(episode);
    }

    public static Integer idOf(Episode episode) {
        return episodeIdOf(episode);
    }

    public static Integer toEpisodeId(Episode episode) {
        return episodeIdOf(episode);
    }

    public static Integer episodeNumberOf(Episode episode) {
        return episode.getEpisodeNumber();
    }

    /** The receiver id of the queued item offset places after position (the item to insert before). */
    public static int itemIdAt(int position, int offset, CastPreferenceHelper queue) {
        return queue.items.get(position + offset).getItemId();
    }

    public static int getItemIdAtOffset(int position, int offset, CastPreferenceHelper queue) {
        return itemIdAt(position, offset, queue);
    }

    public static int offsetItemId(int position, int offset, CastPreferenceHelper queue) {
        return itemIdAt(position, offset, queue);
    }

    /** The call's results delivered on the main thread, where the observers touch views and LiveData. */
    public static <T> ei.h_2<T> observeOnMain(Observable<T> call) {
        return ei.h_2.from(call.observeOn(AndroidSchedulers.mainThread()));
    }

    public static <T> ei.h_2<T> observeOnMainThread(Observable<T> call) {
        return observeOnMain(call);
    }

    public static <T> ei.h_2<T> applyScheduler(Observable<T> call) {
        return observeOnMain(call);
    }

    public static <T> ei.h_2<T> wrap(Observable<T> call) {
        return observeOnMain(call);
    }

    public static <T> ei.h_2<T> toSubscribable(Observable<T> call) {
        return observeOnMain(call);
    }

    public static <T> ei.h_2<T> toDataStream(Observable<T> call) {
        return observeOnMain(call);
    }

    /**
     * The resolver key that the stream fetchers send with their requests, from the settings; the callers store it on
     * the fetcher (passed along, not read) after checking that it is set.
     */
    public static String buildHeaders(PlayerSettings settings, Object fetcher) {
        return settings.getSettings().getResolverKey();
    }

    public static String buildStreamHandler(PlayerSettings settings, Object fetcher) {
        return buildHeaders(settings, fetcher);
    }

    public static String customHeader(PlayerSettings settings, Object fetcher) {
        return buildHeaders(settings, fetcher);
    }

    public static String resolveApiKey(PlayerSettings settings, Object fetcher) {
        return buildHeaders(settings, fetcher);
    }

    public static String buildFetcherConfig(PlayerSettings settings, Object fetcher) {
        return buildHeaders(settings, fetcher);
    }

    public static String buildKey(PlayerSettings settings, Object fetcher) {
        return buildHeaders(settings, fetcher);
    }

    public static String getApiKey(PlayerSettings settings, Object fetcher) {
        return buildHeaders(settings, fetcher);
    }

    public static String getKey(PlayerSettings settings, Object fetcher) {
        return buildHeaders(settings, fetcher);
    }

    public static String resolverConfig(PlayerSettings settings, Object fetcher) {
        return buildHeaders(settings, fetcher);
    }
}
