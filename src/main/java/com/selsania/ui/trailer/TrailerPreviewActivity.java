package com.selsania.ui.trailer;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The trailer preview screen as its quality pickers see it: a picked quality of the trailer plays in the app's player
 * as a "trailer" (app.listeners.DialogOptionClickListener2 through TrailerQualityListener; app.vallevo.ads
 * .SerieStreamClickListener through PreviewListener, which also closes the preview). No screen of this slice opens it
 * (job 29 starts the YouTube player for trailers), so it has no content of its own.
 */
public class TrailerPreviewActivity extends AppCompatActivity {

    /** The screen's listener of the trailer's resolved qualities. */
    public final class TrailerQualityListener {
        public final TrailerPreviewActivity this$0 = TrailerPreviewActivity.this;
    }

    /** The same for the preview that closes once the trailer plays. */
    public final class PreviewListener {
        public final TrailerPreviewActivity outer = TrailerPreviewActivity.this;
    }
}
