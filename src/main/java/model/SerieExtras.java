/*
 * A Room row of table "series" that holds a series' id, tmdbId, backdrop path and name. Room
 * builds rows with the no-argument constructor and fills the public fields, while app code can use
 * the four-argument constructor.
 */
package model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A series kept on the device (Room): in the watchlist, and (as ContentItem, which extends it) in the watch history.
 */
@Entity(tableName = "series")
public class SerieExtras {

    @PrimaryKey
    @NonNull
    public String id = "";
    public String tmdbId;
    public String backdropPath;
    public String name;

    public SerieExtras() {
    }

    @Ignore
    public SerieExtras(@NonNull String id, String tmdbId, String backdropPath, String name) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.backdropPath = backdropPath;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * setName and setDisplayName write the same field that getName and getTitle read.
     */
    public void setDisplayName(String name) {
        this.name = name;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }
}
