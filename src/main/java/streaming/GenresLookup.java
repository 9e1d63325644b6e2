package streaming;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import com.selsania.ui.viewmodels.StreamingGenresViewModel;

/**
 * Merged function of several view models; {@code kind} picks what it maps a key to.
 */
public final class GenresLookup implements Function<String, LiveData<Object>> {

    public final Object target;
    public final int kind;

    public GenresLookup(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public LiveData<Object> apply(String key) {
        switch (kind) {
            case 2:
                // The home dialog of live channels (StreamingGenresViewModel.genre): the list the key names.
                return (LiveData) ((StreamingGenresViewModel) target).listOf(key);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
