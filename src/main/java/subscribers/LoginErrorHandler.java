/*
 * Rx error consumer that passes every failure, with its view model, to LoginViewModel's static
 * logError. The kind value is stored but not read here.
 */
package subscribers;

import com.selsania.ui.viewmodels.LoginViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The error consumer of LoginViewModel's Rx loads: logs the failure.
 */
public class LoginErrorHandler implements Consumer<Throwable> {

    public final LoginViewModel viewModel;
    public final int kind;

    public LoginErrorHandler(LoginViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        LoginViewModel.logError(viewModel, error);
    }
}
