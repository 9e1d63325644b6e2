package search;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;

import com.selsania.ui.viewmodels.CastersViewModel;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import app.data.api.ApiService;
import credits.CastDetails;
import retrofit2.Response;
import settings.PlayerSettings;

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
                CastersSource.Factory factory = new CastersSource.Factory(viewModel.apiService.service, viewModel.apiService.settingsManager);
                return (LiveData) new LivePagedListBuilder<>(factory, viewModel.pagingConfig.config).build();
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    /** Pages all cast members by page number; an empty or failed page ends the list. */
    public static final class CastersSource extends PageKeyedDataSource<Integer, CastDetails> {

        public final ApiService service;
        public final PlayerSettings settings;

        public CastersSource(ApiService service, PlayerSettings settings) {
            this.service = service;
            this.settings = settings;
        }

        @Override
        public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, CastDetails> callback) {
            List<CastDetails> casters = fetch(1);
            callback.onResult(casters, null, casters.isEmpty() ? null : 2);
        }

        @Override
        public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, CastDetails> callback) {
            callback.onResult(Collections.emptyList(), null);
        }

        @Override
        public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, CastDetails> callback) {
            List<CastDetails> casters = fetch(params.key);
            callback.onResult(casters, casters.isEmpty() ? null : params.key + 1);
        }

        private List<CastDetails> fetch(int page) {
            try {
                Response<CastDetails> response = service.getCastsByGenreType("casters", settings.getSettings().apiKey, page).execute();
                List<CastDetails> casters = response.isSuccessful() && response.body() != null ? response.body().getData() : null;
                return casters != null ? casters : Collections.emptyList();
            } catch (IOException e) {
                return Collections.emptyList();
            }
        }

        /** Makes the page sources of the casters list. */
        public static final class Factory extends DataSource.Factory<Integer, CastDetails> {

            public final ApiService service;
            public final PlayerSettings settings;

            public Factory(ApiService service, PlayerSettings settings) {
                this.service = service;
                this.settings = settings;
            }

            @NonNull
            @Override
            public DataSource<Integer, CastDetails> create() {
                return new CastersSource(service, settings);
            }
        }
    }
}
