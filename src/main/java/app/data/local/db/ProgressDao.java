package app.data.local.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import entities.WatchProgressEntity;
import playback.DownloadProgress;

/**
 * The resume positions kept on the device, one a title (watchProgressDao, historyDao).
 */
@Dao
public abstract class ProgressDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insertProgress(DownloadProgress progress);

    @Update
    abstract void updateProgress(DownloadProgress progress);

    /** The saved position of a title, or null. */
    @Query("SELECT * FROM progress WHERE tmdbId = :tmdbId")
    public abstract DownloadProgress find(String tmdbId);

    @Query("DELETE FROM progress")
    public abstract void clear();

    public void insert(WatchProgressEntity progress) {
        insertProgress((DownloadProgress) progress);
    }

    public void update(WatchProgressEntity progress) {
        updateProgress((DownloadProgress) progress);
    }
}
