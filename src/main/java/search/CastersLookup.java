package search;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import com.selsania.ui.viewmodels.CastersViewModel;

import repository.ListPageSource;

/**
 * Merged function of the casters view model; {@code kind} picks what it maps a key to. Kind 1: the home's casters dialog
 * ("allCasters") to all cast members, paged by the view model's paging settings (genres/casters/all/{code}).
 */
public final class CastersLookup implements Function<String, LiveData<Object>> {

    public final Object target;
    public final int kind;

    public CastersLookup(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public LiveData<Object> apply(String key) {
        switch (kind) {
            case 1: {
                CastersViewModel viewModel = (CastersViewModel) target;
                return (LiveData) ListPageSource.list(page -> ListPageSource.body(viewModel.apiService.service.getCastsByGenreType("casters",
                        viewModel.apiService.settingsManager.getSettings().apiKey, page)).getData(), viewModel.pagingConfig.config);
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
