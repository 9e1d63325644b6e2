package app.data.local.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.rxjava3.core.Completable;

import app.model.content.Media;
import entities.SavedStream;
import media.SavedMedia;
import model.ContentItem;
import model.Movie;
import model.SerieExtras;
import models.ReviewItem;

/**
 * The device's favourite movies, series and channels (favoriteDao, favoritesDao, mediaDao, movieDao, streamDao, favorites,
 * watchlist, reviews).
 */
@Dao
public abstract class MediaDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insertItem(SavedMedia item);

    @Delete
    abstract void deleteItem(SavedMedia item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(SerieExtras serie);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(ReviewItem stream);

    @Query("DELETE FROM series WHERE id = :id")
    public abstract void deleteSerie(String id);

    /** A movie in the favourites. */
    @Query("SELECT COUNT(*) > 0 FROM favorites WHERE id = :id")
    public abstract boolean hasFavorite(int id);

    /** A series in the watchlist. */
    @Query("SELECT COUNT(*) > 0 FROM series WHERE id = :id")
    public abstract boolean isFavorite(int id);

    /** A series in the watchlist. */
    @Query("SELECT COUNT(*) > 0 FROM series WHERE id = :id")
    public abstract boolean exists(int id);

    /** A channel in the favourites. */
    @Query("SELECT COUNT(*) > 0 FROM streams WHERE id = :id")
    public abstract boolean contains(int id);

    /** A channel in the favourites (the channel screen's local toggle). */
    @Query("SELECT COUNT(*) > 0 FROM streams WHERE id = :id")
    public abstract boolean hasItem(int id);

    /** A featured title in the watchlist (the home's featured card keeps it as a SerieExtras). */
    @Query("SELECT COUNT(*) > 0 FROM series WHERE id = :id")
    public abstract boolean isSaved(int id);

    @Delete
    public abstract void deleteStream(ReviewItem stream);

    /** Takes a movie, series or anime out of the favourites (the anime screen's local toggle). */
    @Query("DELETE FROM favorites WHERE id = :id")
    public abstract void deleteFavorite(int id);

    /** The continue-watching entry of a title, if any (the series screen's resume line). */
    @Query("SELECT * FROM history WHERE id = :id AND type = :type LIMIT 1")
    public abstract LiveData<ContentItem> observeWatchlist(int id, String type);

    @Query("DELETE FROM favorites")
    abstract void deleteFavorites();

    @Query("DELETE FROM series")
    abstract void deleteSeries();

    @Query("DELETE FROM streams")
    abstract void deleteStreams();

    /** Logout's wipe of the device's lists (favourites, watchlist, channels); the caller picks the scheduler. */
    public Completable deleteAll() {
        return Completable.fromAction(() -> {
            deleteFavorites();
            deleteSeries();
            deleteStreams();
        });
    }

    public void insert(Media media) {
        insertItem(new SavedMedia((Movie) media));
    }

    public void save(Movie movie) {
        insertItem(new SavedMedia(movie));
    }

    public void delete(SavedStream stream) {
        deleteItem((SavedMedia) stream);
    }
}
