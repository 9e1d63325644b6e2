package app.player.ads;

import android.content.DialogInterface;

import episodes.Episode;
import episodes.MediaLink;
import streams.StreamOption;

import java.util.ArrayList;

// =============================================================================
//  ServerPickListener
//  ──────────────────────────────────────────
//  What it does:
//    Fires when the user picks an option from the AlertDialog.
//    It looks up the MediaLink at episodeIndex in the Episode's links list,
//    then passes it with the URL of the picked option to
//    EpisodeSelector's listener.
// =============================================================================
public final class ServerPickListener implements DialogInterface.OnClickListener {

    // Outer EpisodeSelector — owns the listener
    public final EpisodeSelector owner;

    // The options shown in the dialog
    public final ArrayList<StreamOption> sources;

    // The Episode object
    public final Episode season;

    // Season index passed on to the listener
    public final int seasonIndex;

    // Index into the Episode's links
    public final int episodeIndex;

    /**
     * Despite its name, `season` is an Episode, and episodeIndex indexes its links. An
     * out-of-range episodeIndex throws only when an option is tapped, not at construction.
     */
    public ServerPickListener(
            EpisodeSelector owner,
            Episode season,
            ArrayList<StreamOption> sources,
            int seasonIndex,
            int episodeIndex
    ) {
        // `which` in onClick indexes `sources`. seasonIndex is never read here and is only passed
        // on to the listener.
        this.owner        = owner;
        this.season       = season;
        this.sources      = sources;
        this.seasonIndex  = seasonIndex;
        this.episodeIndex = episodeIndex;
    }

    // which = index of the option tapped in the dialog
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // URL of the selected option
        String streamUrl = sources.get(which).url;

        // Look up the MediaLink at this position
        MediaLink selectedLink = season.getLinks().get(episodeIndex);

        // Pass forward: season index, Episode object, link, URL
        owner.listener.onEpisodeSelected(
                seasonIndex,
                season,
                selectedLink,
                streamUrl
        );
    }
}
