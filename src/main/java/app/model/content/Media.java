package app.model.content;

import android.os.Parcelable;

import java.util.List;

import episodes.MediaLink;
import seasons.Season;

/**
 * A media as some callers name it: model.Movie implements it, so a Movie is also a Media.
 */
public interface Media extends Parcelable {

    String getId();

    String getTmdbId();

    Integer getPremium();

    String getPosterPath();

    String getBackdropPath();

    <T extends MediaLink> List<T> getVideos();

    <T extends Season> List<T> getSeasons();
}
