package app.ui.handlers;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

import app.search.LibraryPresenter;

/**
 * Appodeal initialization callback. Mode 0 reads the episode holder, mode 1 the player holder, and
 * any other value the library holder.
 */
public final class InitializationCallback2 implements ApdInitializationCallback {

    public final int mode;

    public InitializationCallback2(int mode) {
        this.mode = mode;
    }

    /**
     * The reported list is ignored, so the outcome is the same whatever initialization reports.
     */
    @Override
    public final void onInitializationFinished(List list) {
        // Each branch only reads a holder's static request code; nothing else is done here.
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
            default:
                int requestCode = LibraryPresenter.LibraryHolder.requestCode;

        }
    }
}
