package subscribers;

import com.selsania.ui.viewmodels.MovieDetailViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The error consumer of MovieDetailViewModel's Rx loads (kind: which load): hands the failure to the view model.
 */
public class ViewModelErrorHandler implements Consumer<Throwable> {

    public final MovieDetailViewModel viewModel;
    public final int kind;

    public ViewModelErrorHandler(MovieDetailViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        MovieDetailViewModel.handleError(viewModel, error);
    }
}
