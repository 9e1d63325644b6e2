package app.search;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import ads.AdSettings;
import ads.QualityPickerCallback;
import model.Movie;
import streams.StreamOption;
import ug.AppUtils;

/**
 * A player button of the sheet that a watch-history card's quality choice opens (ads.CastQualityClickListener): kind 2
 * hands the picked quality of the movie's stream to MX Player, then dismisses the sheet.
 */
public final class MultiChoiceClickListener implements View.OnClickListener {
    public final QualityPickerCallback picker;
    public final ArrayList qualities;
    public final int index;
    public final Movie media;
    public final int position;
    public final Dialog dialog;
    public final int kind;

    public MultiChoiceClickListener(QualityPickerCallback picker, ArrayList qualities, int index, Movie media, int position,
                                    Dialog dialog, int kind) {
        this.picker = picker;
        this.qualities = qualities;
        this.index = index;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 2: {
                AdSettings host = picker.parentHost.adapter.host;
                AppUtils.openWithMx(host.context, ((StreamOption) qualities.get(index)).url, media, host.settingsManager);
                dialog.dismiss();
                return;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
