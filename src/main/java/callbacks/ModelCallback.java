package callbacks;

import com.selsania.ui.viewmodels.SettingsViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/** Shared error consumer of the view models' loads (a merged lambda): kind selects the case. 0: the settings screen's. */
public final class ModelCallback implements Consumer<Throwable> {
    public final Object target;
    public final int kind;

    public ModelCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        switch (kind) {
            case 0:
                SettingsViewModel.handleError((SettingsViewModel) target, error);
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
