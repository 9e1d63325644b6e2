/*
 * Callback for the end of ad SDK initialization through ApdInitializationCallback. The code fixed
 * at construction picks a branch that reads one static field of another class and returns. The
 * errors list is not read, so the outcome is the same whether or not initialization reported
 * errors.
 */
package app.listeners;

import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.selsania.ui.animes.AnimeDetailsActivity;
import com.selsania.ui.base.BaseActivity;
import com.selsania.ui.moviedetails.MovieDetailsActivity;

import java.util.List;

import ads.AdSettings;

public final class InitializationCallback implements com.appodeal.ads.initializing.ApdInitializationCallback {
    public final int code;

    @Override
    public final void onInitializationFinished(List errors) {
        // Codes 0, 1 and 2 have cases; any other value uses default.
        switch (code){
            case 0:{
                int i = AnimeDetailsActivity.REQUEST_CODE;
                return;
            }
            case 1:{
                int i = BaseActivity.REQUEST_CODE;
                return;
            }
            case 2:{
                int i = MovieDetailsActivity.REQUEST_CODE;
                return;
            }
            default:{
                int i = AdSettings.CastAdapter.VIEW_TYPE;
                return;
            }
        }
    }

    public InitializationCallback(int code) {
        this.code = code;
    }
}
