package viewmodel;

import com.selsania.ui.viewmodels.PlayerViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/** The error consumer of the player view model's loads: logs the error (kind is the call site's number). */
public final class ViewModelErrorConsumer implements Consumer<Throwable> {

    public final PlayerViewModel viewModel;
    public final int kind;

    public ViewModelErrorConsumer(PlayerViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        PlayerViewModel.handleError(viewModel, error);
    }
}
