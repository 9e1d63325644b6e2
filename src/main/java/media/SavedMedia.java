/*
 * Room maps this class to the favorites table, keyed by the string id. Room uses the no-argument
 * constructor. The @Ignore constructor copies id, type, title and poster path from a Movie.
 */
package media;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import entities.SavedStream;
import model.Movie;

/**
 * A movie, series or channel kept in the device's favourites (Room).
 */
@Entity(tableName = "favorites")
public class SavedMedia extends SavedStream {

    @PrimaryKey
    @NonNull
    public String id = "";
    public String type;
    public String title;
    public String posterPath;

    public SavedMedia() {
    }

    @Ignore
    public SavedMedia(Movie movie) {
        this.id = movie.getId();
        this.type = movie.getType();
        this.title = movie.getTitle();
        this.posterPath = movie.getPosterPath();
    }
}
