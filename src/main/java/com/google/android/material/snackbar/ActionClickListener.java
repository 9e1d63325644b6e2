package com.google.android.material.snackbar;

import android.view.View;
import android.widget.Toast;

import com.selsania.R;
import com.selsania.ui.animes.AnimeDetailsActivity;

import model.Movie;
import ug.DialogHelper;

/**
 * Merged click listener of the details screens; {@code kind} picks what the click does with the title.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object item;

    public ActionClickListener(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                // The anime screen's download button: downloads are per episode (each row's button); a title with
                // downloads turned off says so.
                AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                Movie movie = (Movie) item;
                if (activity.settings.getSettings().getEnableDownload() == 0) {
                    DialogHelper.showNoDownloadDialog(activity, activity.getString(R.string.download_disabled));
                } else {
                    Toast.makeText(activity, R.string.anime_download_per_episode, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
