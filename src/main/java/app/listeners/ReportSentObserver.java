package app.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.selsania.R;

import org.jetbrains.annotations.NotNull;

import reports.ReportResult;

/**
 * Observer for a sent report. The success and error callbacks act on the result.
 */
public final class ReportSentObserver implements ei.j_2
{

    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final Dialog dialog;

    public ReportSentObserver(EpisodeAdapter.EpisodeViewHolder obj, Dialog dialog) {
        this.owner = obj;
        this.dialog = dialog;
    }

    @Override
    public final void a(@NotNull fi.b_2 d) {

    }

    @Override
    public final void b(@NotNull Object t) {
        ReportResult result = (ReportResult) t;
        // The dialog is dismissed before the toast. The toast uses the adapter's context, not the
        // dialog's.
        this.dialog.dismiss();
        Context context = this.owner.this$0.context;
        Toast.makeText(context, context.getString(R.string.report_sent), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete() {

    }

    /**
     * If sending fails the dialog stays open and a message is shown.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable th) {
        Context context = this.owner.this$0.context;
        Toast.makeText(context, "Report could not be sent", Toast.LENGTH_SHORT).show();
    }

}
