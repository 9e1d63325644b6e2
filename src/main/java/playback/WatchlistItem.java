package playback;

/**
 * The answer to a favourite add or remove under the name the featured row's observers read it as: a
 * watchlist.WatchlistResult is one.
 */
public class WatchlistItem {
}
