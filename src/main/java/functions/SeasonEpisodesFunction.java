package functions;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.selsania.ui.viewmodels.AnimeViewModel;

import app.paging.SearchPageSource;
import episodes.Episode;

/**
 * A season id to the paged list of that anime season's episodes (animes/seasons/{id}/{code}, paged as the view model's paging settings say), for the
 * anime screen's season spinner.
 */
public final class SeasonEpisodesFunction implements Function<String, LiveData<PagedList<Episode>>> {

    public final AnimeViewModel viewModel;

    public SeasonEpisodesFunction(AnimeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<PagedList<Episode>> apply(String seasonId) {
        return new LivePagedListBuilder<>(new SeasonSource(seasonId, viewModel), viewModel.pagingConfig.config).build();
    }

    /** The paging source factory of one season. */
    static final class SeasonSource extends androidx.paging.DataSource.Factory<Integer, Episode> {
        final String seasonId;
        final AnimeViewModel viewModel;

        SeasonSource(String seasonId, AnimeViewModel viewModel) {
            this.seasonId = seasonId;
            this.viewModel = viewModel;
        }

        @Override
        public androidx.paging.DataSource<Integer, Episode> create() {
            return new SearchPageSource(seasonId, viewModel.preferences);
        }
    }
}
