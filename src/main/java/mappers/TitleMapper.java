package mappers;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.selsania.ui.viewmodels.AnimeViewModel;

import episodes.Episode;
import functions.SeasonEpisodesFunction;

/**
 * A season id to the paged list of its episodes, for the episodes fragment's season spinner (the same as
 * SeasonEpisodesFunction).
 */
public final class TitleMapper implements Function<String, LiveData<PagedList<Episode>>> {

    public final AnimeViewModel viewModel;

    public TitleMapper(AnimeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<PagedList<Episode>> apply(String seasonId) {
        return new SeasonEpisodesFunction(viewModel).apply(seasonId);
    }
}
