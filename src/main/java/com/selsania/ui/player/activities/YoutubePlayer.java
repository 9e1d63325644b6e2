/*
 * Shows a YouTubePlayerView that is added as an observer of the activity's lifecycle. Its listener
 * keeps the player object passed to f and hands it the intent's "link" extra with 0.0F. Back
 * leaves full screen first and closes the activity only when the view is not full screen.
 */
package com.selsania.ui.player.activities;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.selsania.R;

import org.jetbrains.annotations.NotNull;

import sb.e_2;

import ug.AppUtils;

public class YoutubePlayer extends AppCompatActivity {

    public YouTubePlayerView playerView;
    public e_2 youTubePlayer;

    @Override
    public void onBackPressed() {
        // In full screen, back only exits full screen, so a second press is needed to close the
        // activity.
        if (playerView.isFullScreen()) {playerView.exitFullScreen();}
        else {super.onBackPressed();}
    }

    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_example);


             playerView = findViewById(R.id.youtube_player_view);

        AppUtils.configureWindow(this, true, 0);
        AppUtils.prepareWindow(this);
             // The listener captures this value. A missing extra is passed along as null.
             String link=getIntent().getStringExtra("link");
            // findViewById must have run first, since the view registered here is the one found
            // above.
            getLifecycle().addObserver(playerView);
        tb.a_2 listener = new tb.a_2() {
            @Override
            public final void f(e_2 mediaPlayer) {
                // youTubePlayer stays null until f runs, so code that reads it earlier sees null.
                youTubePlayer = mediaPlayer;
                mediaPlayer.d(link, 0.0F);
            }
        };
        playerView.addYouTubePlayerListener(listener);
    }

}
