package app.data.local.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.model.content.Media;
import entities.SavedStream;
import media.SavedMedia;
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
