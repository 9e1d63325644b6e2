package ug;

import androidx.databinding.ObservableBoolean;

/**
 * The card variable of movie_item that MediaListAdapter hands to each binding: whether the settings' visibility
 * mode is on.
 */
public final class ObservableFlag {
    public final ObservableBoolean visible = new ObservableBoolean();
}
