/*
 * A Room row of table "streams": a channel's id, tmdbId, backdrop path, name, link and type, all
 * public fields Room reads and writes directly. Room uses the no-argument constructor because the
 * six-argument one is marked @Ignore.
 */
package models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A live channel kept in the device's favourites (Room).
 */
@Entity(tableName = "streams")
public class ReviewItem {

    @PrimaryKey
    @NonNull
    public String id = "";
    public String tmdbId;
    public String backdropPath;
    public String name;
    public String link;
    public String type;

    public ReviewItem() {
    }

    @Ignore
    public ReviewItem(@NonNull String id, String tmdbId, String backdropPath, String name, String link, String type) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.backdropPath = backdropPath;
        this.name = name;
        this.link = link;
        this.type = type;
    }

    public String getId() {
        return id;
    }
}
