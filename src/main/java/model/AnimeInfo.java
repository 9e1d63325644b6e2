/*
 * Room maps this class to the animes table: four columns keyed by id. Room uses the no-argument
 * constructor, and the @Ignore constructor sets all four fields. getName and getTitle both return
 * the stored name.
 */
package model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import entities.Anime;

/**
 * An anime kept in the device's favourites (Room).
 */
@Entity(tableName = "animes")
public class AnimeInfo extends Anime {

    @PrimaryKey
    @NonNull
    public String id = "";
    public String tmdbId;
    public String backdropPath;
    public String name;

    public AnimeInfo() {
    }

    @Ignore
    public AnimeInfo(@NonNull String id, String tmdbId, String backdropPath, String name) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.backdropPath = backdropPath;
        this.name = name;
    }

    /**
     * Overrides the getName inherited from Anime to return this entity's name column.
     */
    @Override
    public String getName() {
        return name;
    }

    public String getTitle() {
        return name;
    }
}
