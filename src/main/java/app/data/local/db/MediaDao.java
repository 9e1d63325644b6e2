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

/**
 * The device's favourite movies, series and channels (favoriteDao, favoritesDao, mediaDao, movieDao, streamDao).
 */
@Dao
public abstract class MediaDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insertItem(SavedMedia item);

    @Delete
    abstract void deleteItem(SavedMedia item);

    @Query("SELECT COUNT(*) > 0 FROM favorites WHERE id = :id")
    public abstract boolean hasFavorite(int id);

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
