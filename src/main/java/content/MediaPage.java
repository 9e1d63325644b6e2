/*
 * Holds one page of a media listing as Gson fills it from JSON: page number, last page, total and
 * the page's movies. A key missing from the JSON leaves its field null, so check before unboxing.
 */
package content;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import model.Movie;

/**
 * One page of a media listing by type (Gson).
 */
public class MediaPage {

    @SerializedName("current_page")
    private Integer currentPage;

    @SerializedName("last_page")
    private Integer lastPage;

    @SerializedName("total")
    private Integer total;

    @SerializedName("data")
    private List<Movie> data;

    public Integer getCurrentPage() {
        return currentPage;
    }

    public Integer getLastPage() {
        return lastPage;
    }

    public Integer getTotal() {
        return total;
    }

    public List<Movie> getData() {
        return data;
    }
}
