package flow;

import android.view.View;

import java.util.List;

import app.player.ads.EpisodeAdapter;
import app.search.SearchFragment;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import logging.Logger;
import model.Movie;
import search.SearchResult;

/**
 * Merged callback of several screens; {@code kind} picks what it does with the value it is handed.
 */
public final class FlowSource implements Consumer<Object>, Action {

    public final Object target;
    public final int kind;

    public FlowSource(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 15: {
                // The search screen's results for the latest query: the list, or "no results" when it is empty.
                SearchFragment fragment = (SearchFragment) target;
                List<Movie> results = ((SearchResult) value).getSearch();
                fragment.binding.searchProgress.setVisibility(View.GONE);
                fragment.genres = results;
                if (results == null || results.isEmpty()) {
                    fragment.binding.searchRecyclerView.setVisibility(View.GONE);
                    fragment.binding.noResults.setVisibility(View.VISIBLE);
                } else {
                    fragment.binding.noResults.setVisibility(View.GONE);
                    fragment.binding.searchPlaceholder.setVisibility(View.GONE);
                    fragment.binding.searchRecyclerView.setVisibility(View.VISIBLE);
                    fragment.resultsAdapter.setItems(results);
                }
                return;
            }
            case 17:
                // AnimeViewModel's failed search: logged.
                Logger.instance.error("In onError()%s", ((Throwable) value).getMessage());
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    /** Background jobs (run on the io scheduler). */
    @Override
    public void run() {
        switch (kind) {
            case 14: {
                // The player's episode list: the row it started goes into the watch history.
                EpisodeAdapter adapter = ((EpisodeAdapter.EpisodeViewHolder) target).outer;
                adapter.episodeRepository.save(adapter.downloadItem);
                return;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
