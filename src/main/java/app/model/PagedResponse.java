/*
 * Maps one page of a paginated API response: Gson fills the page counters, the navigation URLs and
 * the item list from the JSON keys shown on each field, and callers read only the items and the
 * total count. A field whose key is absent from the JSON stays null, including the boxed Integer
 * counters.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import model.Movie;

import java.util.List;

public final class PagedResponse {
    @Expose
    @SerializedName(value="current_page")
    private Integer currentPage;
    /**
     * Stays null rather than empty when the response has no data key, so callers need a null check
     * before iterating.
     */
    @Expose
    @SerializedName(value="data")
    private List<Movie> data = null;
    @Expose
    @SerializedName(value="first_page_url")
    private String firstPageUrl;
    @Expose
    @SerializedName(value="from")
    private Integer from;
    @Expose
    @SerializedName(value="last_page")
    private Integer lastPage;
    @Expose
    @SerializedName(value="last_page_url")
    private String lastPageUrl;
    @Expose
    @SerializedName(value="genres")
    private List<Movie> movies = null;
    @Expose
    @SerializedName(value="next_page_url")
    private Object nextPageUrl;
    @Expose
    @SerializedName(value="path")
    private String path;
    @Expose
    @SerializedName(value="per_page")
    private Integer perPage;
    @Expose
    @SerializedName(value="prev_page_url")
    private Object prevPageUrl;
    @Expose
    @SerializedName(value="to")
    private Integer to;
    @Expose
    @SerializedName(value="total")
    private Integer total;

    public final List<Movie> getData() {
        return this.data;
    }

    /**
     * Boxed, so unboxing it into an int throws NullPointerException when total was missing from
     * the JSON.
     */
    public final Integer getTotal() {
        return this.total;
    }
}
