package app.player.controls;

import player.PlayerState;

/**
 * Maps player states to the case indices of a switch over them.
 */
public final class PlayerStateMapping {
    /**
     * The array is sized by the enum count, so every ordinal is a valid index; unlisted states
     * keep the default 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[PlayerState.values().length];

    static {
        $EnumSwitchMapping$0[PlayerState.ENDED.ordinal()] = 1;
        $EnumSwitchMapping$0[PlayerState.PAUSED.ordinal()] = 2;
        $EnumSwitchMapping$0[PlayerState.PLAYING.ordinal()] = 3;
    }
}
