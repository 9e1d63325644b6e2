package app.ui.series;

import android.app.Dialog;
import android.widget.Toast;

import com.selsania.R;

import disposables.Disposable;
import observers.Observer;

/**
 * The reply to a report sent from an episode's report dialog: the dialog closes and a toast confirms. Errors leave
 * the dialog open and show a toast.
 */
public final class ReportResultObserver implements Observer<Object> {
    public final Object flags;
    public final Dialog dialog;

    public ReportResultObserver(Object flags, Dialog dialog) {
        this.flags = flags;
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object reply) {
        dialog.dismiss();
        Toast.makeText(dialog.getContext(), R.string.report_sent, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(dialog.getContext(), "Report could not be sent", Toast.LENGTH_SHORT).show();
    }
}
