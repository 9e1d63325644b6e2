package search;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import model.Movie;

/**
 * The search answer: the movies, series, animes and channels whose title matches (Gson).
 */
public class SearchResult {

    @SerializedName("search")
    private List<Movie> search;

    public List<Movie> getSearch() {
        return search;
    }

    public List<Movie> getResults() {
        return search;
    }
}
