/*
 * Lets callers set the expanded flag, getting a non-null PlayerBinding back, and fetch a
 * PopupHolder that may be null.
 */
package app.player.controls;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import popup.PopupHolder;

public interface PlayerControls {
    @NotNull
    PlayerBinding setExpanded(boolean active);

    @Nullable
    PopupHolder getControls();
}
