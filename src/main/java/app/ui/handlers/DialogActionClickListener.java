package app.ui.handlers;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;

import com.selsania.ui.vallevo.EpisodeDetailsActivity;
import com.selsania.ui.settings.SettingsActivity;

import animes.AnimeListAdapter;
import completables.ActionCompletable;
import config.SettingsOption;
import disposables.CompositeDisposable;
import library.SavedMediaAdapter;
import media.SavedItem;
import media.SavedMedia;
import schedulers.Schedulers;
import series.EpisodeMedia;
import settingsui.SettingsItemListener;
import ug.AppUtils;

/**
 * action selects the casts: 0 plays an episode link, 1 and default remove a saved item in the
 * background, 2 plays from episode details, and 3 applies a settings option.
 */
public final class DialogActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Parcelable payload;
    public final Dialog dialog;

    public DialogActionClickListener(Object object, Parcelable parcelable, Dialog dialog, int n) {
        this.action = n;
        this.target = object;
        this.payload = parcelable;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int n = this.action;
        Dialog dialog = this.dialog;
        Parcelable object = this.payload;
        Object object2 = this.target;
        // The removal and settings branches dismiss the dialog, while the playback branches only
        // hide it.
        switch (n) {
            default: {
                AnimeListAdapter.ItemViewHolder holder = (AnimeListAdapter.ItemViewHolder) object2;
                SavedItem item = (SavedItem) object;
                CompositeDisposable compositeDisposable = holder.this$0.compositeDisposable;
                com.applovin.exoplayer2.a.q_2 removeAction = new com.applovin.exoplayer2.a.q_2(8, holder, item);
                // The removal runs on the IO scheduler. Its subscription is kept in the adapter's
                // compositeDisposable so it is disposed together with the others held there.
                compositeDisposable.add(new ActionCompletable(removeAction).subscribeOn(Schedulers.IO).subscribe());
                dialog.dismiss();
                return;
            }
            case 3: {
                SettingsItemListener settingsListener = (SettingsItemListener) object2;
                SettingsOption option = (SettingsOption) object;
                SettingsActivity.selectOption(settingsListener.settingsActivity, option, true);
                dialog.dismiss();
                return;
            }
            case 2: {
                EpisodeDetailsActivity activity = (EpisodeDetailsActivity) object2;
                EpisodeMedia media = (EpisodeMedia) object;
                int lastPosition = EpisodeDetailsActivity.lastPosition;
                activity.playEpisode(media, media.getLink());
                dialog.hide();
                return;
            }
            case 1: {
                SavedMediaAdapter.ItemViewHolder holder = (SavedMediaAdapter.ItemViewHolder) object2;
                SavedMedia savedMedia = (SavedMedia) object;
                CompositeDisposable compositeDisposable = holder.this$0.compositeDisposable;
                androidx.fragment.app.g_2 removeAction = new androidx.fragment.app.g_2(12, holder, savedMedia);
                // Same pattern as the default branch, but for a SavedMedia held by the saved-media
                // adapter.
                compositeDisposable.add(new ActionCompletable(removeAction).subscribeOn(Schedulers.IO).subscribe());
                dialog.dismiss();
                return;
            }
            case 0:
        }
        // Reached only for action 0.
        EpisodeItemAdapter.ItemViewHolder holder = (EpisodeItemAdapter.ItemViewHolder) object2;
        EpisodeMedia media = (EpisodeMedia) object;
        EpisodeItemAdapter itemAdapter = holder.this$0;
        AppUtils.playMediaLink(itemAdapter.context, media.getLink(), media, itemAdapter.settingsManager);
        dialog.hide();
    }
}
