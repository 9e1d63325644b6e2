/*
 * Room database over six entity tables at schema version 1, with exportSchema off so no schema
 * file is written; Room generates the subclass.
 */
package app.data.local.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import media.SavedMedia;
import model.AnimeInfo;
import model.ContentItem;
import model.SerieExtras;
import models.ReviewItem;
import playback.DownloadProgress;

/**
 * The app's database on the device: favourites, watchlist, watch history and resume positions.
 */
@Database(entities = {SavedMedia.class, SerieExtras.class, ReviewItem.class, AnimeInfo.class, DownloadProgress.class,
        ContentItem.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // Each accessor returns the DAO that Room generates for this database.
    public abstract MediaDao mediaDao();

    public abstract AnimeDao animeDao();

    public abstract ProgressDao progressDao();
}
