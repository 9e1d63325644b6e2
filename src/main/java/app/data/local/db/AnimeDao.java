/*
 * Keeps favourite animes in Room's animes table: public insert and delete cast other anime types
 * to AnimeInfo for the generated methods, and hasFavorite answers by id.
 */
package app.data.local.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import entities.Anime;
import entities.SavedAnime;
import model.AnimeInfo;

/**
 * The device's favourite animes (animeDao).
 */
@Dao
public abstract class AnimeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insertAnime(AnimeInfo anime);

    @Delete
    abstract void deleteAnime(AnimeInfo anime);

    @Query("SELECT COUNT(*) > 0 FROM animes WHERE id = :id")
    public abstract boolean hasFavorite(int id);

    /**
     * The argument must be an AnimeInfo at run time, else ClassCastException.
     */
    public void insert(Anime anime) {
        insertAnime((AnimeInfo) anime);
    }

    public void delete(SavedAnime anime) {
        deleteAnime((AnimeInfo) anime);
    }

    public void remove(AnimeInfo anime) {
        deleteAnime(anime);
    }
}
