/*
 * Handles a tap on one entry of a stream-choice dialog. The constructor stores an untyped source,
 * list and target, the tapped position and an action code. onClick switches on the action code and
 * casts the three objects to the types that branch expects. It then picks the chosen entry and
 * hands a link to a cast, play, download or open helper, and finally closes the dialog. Nothing is
 * checked at construction, so each caller must pair an action with matching objects, or the casts
 * in onClick throw ClassCastException.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.search.LibraryPresenter;
import app.vallevo.ads.AnimeActionHolder;
import app.response.HomeData;
import ads.AdSettings;
import ads.CastFormatLoadCallback;
import ads.QualityPickerCallback;
import categories.Category;
import episodes.Episode;
import episodes.MediaLink;
import filelink.api.QualityFetcher;
import model.ContentItem;
import model.Movie;
import streams.StreamInfo;
import streams.StreamOption;
import ug.AppUtils;

import java.util.ArrayList;

/**
 * Click handler for stream-choice dialogs. action decides how source, list and target are cast,
 * and every branch but the default hides rather than dismisses the dialog.
 */
public final class DialogActionClickListener implements View.OnClickListener {

    /**
     * These are kept as Object so that one class can serve every branch, and each branch casts
     * them itself. list is an ArrayList of StreamOption in most branches, but in branch 7 it is a
     * HomeData.
     */
    public final Object source, list, target;
    /**
     * Index of the tapped entry. In most branches it indexes list. In branch 6 it indexes the
     * movie's stream infos, and in branch 7 it indexes the first episode's media links.
     */
    public final int position;
    public final Dialog dialog;
    /**
     * Values 0 to 7 each have their own branch in onClick. Any other value takes the default path,
     * which casts the first episode of a HomeData.
     */
    public final int action;


    /**
     * General form, where the caller supplies the action code and the argument order is source,
     * list, target.
     */
    public DialogActionClickListener(
            Object source, Object listStream, Object movie, int indexOfArray, Dialog dialog, int action) {
        this.action = action;
        this.source = source;
        this.list = listStream;
        this.target = movie;
        this.position = indexOfArray;
        this.dialog = dialog;
    }

    /**
     * Fixes the action to 3, so onClick opens the chosen stream through the streaming callback's
     * outer object. Here target comes before list.
     */
    public DialogActionClickListener(
            LibraryPresenter.LibraryHolder.StreamingSelectCallback source,
            Movie movie, ArrayList listStream, int indexOfArray, Dialog dialog) {
        action = 3;
        this.source = source;
        this.target = movie;
        this.list = listStream;
        this.position = indexOfArray;
        this.dialog = dialog;
    }


    /**
     * The source's type here only constrains callers; onClick still casts it to whatever the
     * chosen action expects.
     */
    public DialogActionClickListener(
            QualityFetcher.QualityListener source,
            ArrayList listStream, int indexOfArray, Object movie, Dialog dialog, int action) {
        this.action = action;
        this.source = source;

        this.list = listStream;
        this.position = indexOfArray;
        this.target = movie;
        this.dialog = dialog;
    }


    /**
     * Each branch reads its entries before closing the dialog. If get(position) or get(0) throws
     * IndexOutOfBoundsException, the exception propagates and the dialog stays visible.
     */
    @Override
    public void onClick(View view) {
        StreamOption stream;
        switch (action) {
            case 0:
                // Branch 0 casts the episode passed as target, using the activity and settings
                // reached through the callback's holder.
                QualitySelectCallback qualitySelectCallback=(QualitySelectCallback)source;
                stream = (StreamOption) ((ArrayList) list).get(position);
                EpisodeAdapter.EpisodeViewHolder episodeHolder = qualitySelectCallback.holder;
                AppUtils.castEpisode(episodeHolder.outer.activity, stream.link, (Episode) target,
                        episodeHolder.outer.settingsManager);
                dialog.hide();
                break;
            case 1:
                stream = (StreamOption) ((ArrayList<?>) list).get(position);
                app.ui.handlers.EpisodeAdapter.EpisodesLoader.EpisodeSelectCallback selectCallback=(app.ui.handlers.EpisodeAdapter.EpisodesLoader.EpisodeSelectCallback)source;
                app.ui.handlers.EpisodeAdapter.EpisodesLoader loader = selectCallback.outer;
                // Branches 1, 2 and 4 always act on the first episode of the movie's first
                // category. A movie with no categories, or an empty first category, throws here.
                AppUtils.castEpisode(loader.outer.context, stream.link,
                        (Episode) ((Category) ((Movie) target)
                                .getCategories().get(0)).getEpisodes().get(0), loader.outer.settingsManager);
                dialog.hide();
                break;
            case 2:

                stream = (StreamOption) ((ArrayList<?>) list).get(position);
                LibraryPresenter.LibraryHolder.LibraryPlayCallback libraryPlayCallback=(LibraryPresenter.LibraryHolder.LibraryPlayCallback)source;
                // Branch 2 plays rather than casts, with the same episode selection as branch 1.
                AppUtils.playEpisode(libraryPlayCallback.holder.outer.context, stream.link,
                        (Episode) ((Category) ((Movie) target)
                                .getCategories().get(0)).getEpisodes().get(0), libraryPlayCallback.holder.outer.settingsManager);

                dialog.hide();
                break;
            case 3:

                LibraryPresenter.LibraryHolder.StreamingSelectCallback streamingSelectCallback=
                        (LibraryPresenter.LibraryHolder.StreamingSelectCallback) source;

                stream = (StreamOption) ((ArrayList) list).get(position);
                // The movie's own title is passed along with the chosen link.
                streamingSelectCallback.outer.openStream((Movie) target, stream.link,
                        ((Movie)target).getTitle());

                dialog.hide();
                break;
            case 4:

                stream = (StreamOption) ((ArrayList<?>) list).get(position);
                LibraryPresenter.LibraryHolder.LibraryDownloadCallback libraryDownloadCallback=
                        (LibraryPresenter.LibraryHolder.LibraryDownloadCallback)source;

                // The context and settings for the download are two outer steps away from the
                // callback.
                AppUtils.downloadEpisode(libraryDownloadCallback.outer.outer.context, stream.link,
                                (Episode) ((Category) ((Movie) target)
                                        .getCategories().get(0)).getEpisodes().get(0), libraryDownloadCallback.
                                        outer.outer.settingsManager);

                dialog.hide();
                break;

            case 5:
                AnimeActionHolder animeActionHolder=(AnimeActionHolder)source;
                Episode episode=(Episode) target;
                stream = (StreamOption) ((ArrayList<?>) list).get(position);
                // Branch 5 uses the Episode given as target directly, with no category lookup.
                AppUtils.openEpisodeStream(animeActionHolder.holder.outer.context, stream.link, episode,
                        animeActionHolder.holder.outer.settingsManager);

                dialog.hide();

                break;
            case 6:
                QualityPickerCallback qualityPickerCallback=(QualityPickerCallback)source;
                // Branch 6 always takes the link of the first list entry, whatever position was
                // tapped.
                stream = (StreamOption) ((ArrayList) list).get(0);
                Movie movieItem = (Movie) target;
                StreamInfo streamInfo = (StreamInfo) movieItem.getStreamInfos().get(position);
                AppUtils.openMovieStream(qualityPickerCallback.parentHost.outer.outer.context, stream.link,
                        movieItem, qualityPickerCallback.parentHost.outer.outer.settingsManager);

                dialog.hide();
                break;
            case 7:
                AdSettings.CastAdapter.CastItemHolder sourceItemHolder=(AdSettings.CastAdapter.CastItemHolder)source;
                HomeData movie1=(HomeData) list;

                ContentItem castItem=(ContentItem)target;
                // Branch 7 takes the link string of media link number position from the HomeData's
                // first episode, and passes it on together with that same position.
                String castTitle=((MediaLink) ((Episode) movie1.getEpisodes().get(0)).getMediaLinks().get(position)).getLink();
                AdSettings.CastAdapter.openMediaLink(sourceItemHolder.outer, movie1, castItem, position, castTitle);
                dialog.hide();

                break;
            default:
                // The default branch expects a HomeData target and is the only branch that calls
                // dismiss.
                CastFormatLoadCallback sourceCastFormatLoad=(CastFormatLoadCallback) source;
                ArrayList sourceList=(ArrayList) list;
                HomeData movie=(HomeData) target;
                stream = (StreamOption) sourceList.get(position);
                AppUtils.castEpisode(sourceCastFormatLoad.owner.outer.outer.context,stream.link,(Episode) movie.getEpisodes().get(0),sourceCastFormatLoad.owner.outer.outer.settingsManager);
                dialog.dismiss();

                break;
        }
    }


}
