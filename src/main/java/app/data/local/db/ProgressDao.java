/*
 * Room DAO for two tables: progress, saved resume positions looked up by tmdbId, and history,
 * watched titles keyed by id and type. Insert and update cast WatchProgressEntity to
 * DownloadProgress for the generated methods; clear empties both tables at once.
 */
package app.data.local.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.lifecycle.LiveData;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import java.util.List;

import entities.WatchProgressEntity;
import model.ContentItem;
import playback.DownloadProgress;

/**
 * The resume positions (one a title) and the watch history kept on the device (watchProgressDao, historyDao,
 * watchHistory).
 */
@Dao
public abstract class ProgressDao {

    /**
     * A row that conflicts with a stored one is overwritten instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insertProgress(DownloadProgress progress);

    /**
     * Room matches the row by primary key; with no match nothing is written.
     */
    @Update
    abstract void updateProgress(DownloadProgress progress);

    /** The saved position of a title, or null. */
    @Query("SELECT * FROM progress WHERE tmdbId = :tmdbId")
    public abstract DownloadProgress find(String tmdbId);

    /**
     * Re-emits whenever the progress table changes; null when no row matches.
     */
    @Query("SELECT * FROM progress WHERE tmdbId = :tmdbId")
    public abstract LiveData<DownloadProgress> observe(String tmdbId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void addToHistory(ContentItem item);

    /** The history, oldest first. */
    @Query("SELECT * FROM history ORDER BY rowid")
    public abstract LiveData<List<ContentItem>> getHistory();

    @Query("SELECT * FROM history WHERE id = :id AND type = :type")
    public abstract LiveData<ContentItem> findByIdAndType(int id, String type);

    @Query("DELETE FROM history WHERE id = :id")
    public abstract void removeFromHistory(String id);

    @Query("DELETE FROM progress")
    abstract void clearProgress();

    @Query("DELETE FROM history")
    abstract void clearHistory();

    /** Forgets the history and every resume position. */
    @Transaction
    public void clear() {
        // Inside the transaction both deletes commit together, so a failure in either leaves both
        // tables as they were.
        clearProgress();
        clearHistory();
    }

    public void insert(WatchProgressEntity progress) {
        insertProgress((DownloadProgress) progress);
    }

    public void update(WatchProgressEntity progress) {
        updateProgress((DownloadProgress) progress);
    }
}
