/*
 * Handles a tap on the VLC row of the player sheet. It reads the URL of the tapped quality and the
 * matching video of the movie, and passes both with the movie to AppUtils.openWithVlc using the
 * picker's host context. Then it dismisses the sheet.
 */
package ads;

import ads.AdSettings.CastAdapter.EpisodeDownloadObserver;
import android.app.Dialog;
import android.view.View;

import model.Movie;
import ug.AppUtils;
import streams.StreamOption;

import java.util.ArrayList;

public final class CastPlayerClickListener implements View.OnClickListener {
    public final QualityPickerCallback picker;
    public final ArrayList qualities;
    /**
     * Index into qualities, not into the movie's videos. CastQualityClickListener passes the
     * tapped quality index here.
     */
    public final int position;
    public final Movie media;
    /**
     * Index into media.getVideos(). CastQualityClickListener passes its video position here, so
     * position 2 with quality 0 opens the third quality URL together with the first video.
     */
    public final int quality;
    public final Dialog dialog;

    public CastPlayerClickListener(QualityPickerCallback picker,
                                   ArrayList qualities,
                                   int position,
                                   Movie media,
                                   int quality,
                                   Dialog dialog) {
        this.picker = picker;
        this.qualities = qualities;
        this.position = position;
        this.media = media;
        this.quality = quality;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        EpisodeDownloadObserver parent = picker.parentHost;
        AppUtils.openWithVlc(parent.adapter.host.context,
                ((StreamOption) qualities.get(position)).url,
                media,
                media.getVideos().get(quality));
        // The sheet is dismissed after the hand-off.
        dialog.dismiss();
    }
}
