package callbacks;

import controller.PlayerController;

import javax.inject.Inject;

/**
 * The ad cue points of the playing item and the two latches that fire the ad call and the ad break once per cue: the
 * player's progress ticks ask isAtCue. No ad is served here, so the cue lists are empty.
 */
public final class ProgressTracker {

    /** How close (ms) a position must be to a cue to be at it: one progress tick. */
    public static final long CUE_WINDOW = 1000;

    public PlayerController adStateManager;
    public long[] adCallCues = new long[0];
    public long[] showAdCues = new long[0];
    public boolean canMakeAdCall = true;
    public boolean canShowAds = true;
    /** The index of the cue that isAtCue last found. */
    public int cueIndex = -1;


    /** Made by the app's graph for each player screen. */
    @Inject
    public ProgressTracker() {
    }

    public boolean isAtCue(long[] cues, long position) {
        for (int i = 0; i < cues.length; i++) {
            if (position >= cues[i] && position < cues[i] + CUE_WINDOW) {
                cueIndex = i;
                return true;
            }
        }
        return false;
    }
}
