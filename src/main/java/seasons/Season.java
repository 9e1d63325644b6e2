/*
 * Holds one season as parsed from JSON. Its number is exposed as text, and its name is exposed
 * through several getters that all return the same field.
 */
package seasons;

import com.google.gson.annotations.SerializedName;
import episodes.Episode;
import java.util.List;

/**
 * A season of a series or anime: its number, name and episodes (Gson).
 */
public class Season {

    @SerializedName("id")
    private Integer id;

    @SerializedName("season_number")
    private int seasonNumber;

    @SerializedName("name")
    private String name;

    @SerializedName("episodes")
    private List<Episode> episodes;

    /**
     * The id is boxed, so it is null when the JSON has no id.
     */
    public Integer getId() {
        return id;
    }

    /**
     * The number is a primitive, so a missing season_number gives "0" rather than null; getNumber
     * returns the same text.
     */
    public String getSeasonNumber() {
        return String.valueOf(seasonNumber);
    }

    public String getNumber() {
        return String.valueOf(seasonNumber);
    }

    /** The season's name, as season pickers show it. */
    @Override
    public String toString() {
        return getName();
    }

    public String getName() {
        return name;
    }

    public String getSeasonName() {
        return name;
    }

    public String getSlug() {
        return name;
    }

    public String getSeason() {
        return name;
    }

    public List<Episode> getEpisodes() {
        return episodes;
    }

    public List<Episode> getItems() {
        return episodes;
    }
}
