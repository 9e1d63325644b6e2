package app.consumers;

import io.reactivex.rxjava3.functions.Consumer;
import logging.Logger;

/** A view model's request error (the series report): it is logged, and the screen keeps its state. */
public final class ErrorConsumer implements Consumer<Throwable> {

    public final Object viewModel;
    public final int kind;

    public ErrorConsumer(Object viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        Logger.tree.error(error);
    }
}
