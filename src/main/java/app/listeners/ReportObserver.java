package app.listeners;

import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.selsania.R;

/**
 * The reply to a report sent from a details screen's report dialog (kind 1: the anime's): when a reply arrives the
 * dialog closes and a toast confirms; a null reply changes nothing.
 */
public final class ReportObserver implements Observer<Object> {
    public final int kind;
    public final Object activity;
    public final Dialog dialog;

    public ReportObserver(int kind, Object activity, Dialog dialog) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Object reply) {
        if (reply == null) {
            return;
        }
        dialog.dismiss();
        Toast.makeText(dialog.getContext(), R.string.report_sent, Toast.LENGTH_SHORT).show();
    }
}
