/*
 * Closes a suggestion dialog once the suggestion call returns a response, then shows the
 * suggest_success message; the kind given at construction selects between two branches that behave
 * identically.
 */
package app.ui.home;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.selsania.R;

import app.model.suggest.SuggestResponse;
import ug.AppUtils;

public final class SuggestObserver implements Observer {
    public final int kind;
    public final ContinueWatchingFragment fragment;
    /**
     * The dialog is held so the observer can dismiss it when the response arrives.
     */
    public final Dialog dialog;

    public SuggestObserver(ContinueWatchingFragment fragment, Dialog dialog, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ContinueWatchingFragment continueWatchingFragment = this.fragment;
                Dialog dialog = this.dialog;
                SuggestResponse suggestResponse = (SuggestResponse) obj;
                // A null response returns early, leaving the dialog open and showing no message.
                if (suggestResponse == null) {
                    return;
                }
                dialog.dismiss();
                AppUtils.showMessage(continueWatchingFragment.requireActivity(), continueWatchingFragment.requireActivity().getString(R.string.suggest_success));
                return;
            default:
                ContinueWatchingFragment continueWatchingFragment2 = this.fragment;
                Dialog dialog2 = this.dialog;
                SuggestResponse suggestResponse2 = (SuggestResponse) obj;
                // Same null rule as kind 0.
                if (suggestResponse2 == null) {
                    return;
                }
                dialog2.dismiss();
                AppUtils.showMessage(continueWatchingFragment2.requireActivity(), continueWatchingFragment2.requireActivity().getString(R.string.suggest_success));
                return;
        }
    }
}
