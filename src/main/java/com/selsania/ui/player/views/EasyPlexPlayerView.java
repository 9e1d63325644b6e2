package com.selsania.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import playback.PlayerController;

/** The player's video view with its controls; it holds the bound state of the player it shows. */
public class EasyPlexPlayerView extends StyledPlayerView {

    public PlayerController controller;

    public EasyPlexPlayerView(Context context) {
        super(context);
    }

    public EasyPlexPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayerController getPlayerController() {
        return controller;
    }

    /** The controls' view (ExoPlayer's control view of this player view). */
    public View getControlView() {
        return findViewById(com.google.android.exoplayer2.ui.R.id.exo_controller);
    }
}
