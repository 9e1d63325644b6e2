package app.vallevo.ads;

import com.selsania.ui.vallevo.ValleVoActivity;

import ei.j_2;
import fi.b_2;
import model.ContentItem;
import model.Movie;

/**
 * The series of the series screen's resume line, loaded by the history entry's id (pyplcheckout utils g_2 case 3): the
 * resume button then plays the entry from that series (pyplcheckout utils b_2 kind 4).
 */
public final class SeriesRequestCallback implements j_2<Object> {
    public final ValleVoActivity activity;
    public final ContentItem item;

    public SeriesRequestCallback(ValleVoActivity activity, ContentItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void a(b_2 disposable) {
    }

    @Override
    public void b(Object value) {
        activity.binding.contentButton.setOnClickListener(
                new com.paypal.pyplcheckout.ui.utils.b_2(4, activity, (Movie) value, item));
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
