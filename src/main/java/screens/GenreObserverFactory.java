package screens;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import com.selsania.ui.viewmodels.MovieDetailViewModel;

import repository.ListPageSource;

/**
 * Merged function of several view models; {@code kind} picks what it maps a key to. Kind 1: a cast member's id (the
 * movie view model's castIdInput) to the member's filmography, paged 12 titles at a time.
 */
public final class GenreObserverFactory implements Function<String, LiveData<Object>>,
        kotlin.jvm.functions.Function1<String, LiveData<Object>> {

    public final Object target;
    public final int kind;

    public GenreObserverFactory(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public LiveData<Object> invoke(String key) {
        return apply(key);
    }

    @Override
    @SuppressWarnings("unchecked")
    public LiveData<Object> apply(String key) {
        switch (kind) {
            case 1: {
                MovieDetailViewModel viewModel = (MovieDetailViewModel) target;
                return (LiveData) ListPageSource.list(page -> ListPageSource.body(viewModel.repository.service.getFilmographieDetail(key,
                        viewModel.settingsManager.getSettings().apiKey, page)).getData());
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
