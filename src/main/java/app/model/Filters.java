/*
 * Holds the filter lists the API returns (categories, genres and networks), which Gson fills
 * through the serialized names, and lets a Filters pass between Android components as a
 * Parcelable. The CREATOR rebuilds an instance through the Parcel constructor, which reads back
 * exactly what writeToParcel wrote: the categories list as typed Genre entries.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import networks.Network;

public final class Filters
implements Parcelable {
    public static final Parcelable.Creator<Filters> CREATOR = new Parcelable.Creator<Filters>(){

        public final Filters createFromParcel(Parcel parcel) {
            return new Filters(parcel);
        }

        public final Filters[] newArray(int n) {
            return new Filters[n];
        }
    };
    @Expose
    @SerializedName(value="categories")
    private List<Genre> categories;
    @Expose
    @SerializedName(value="genres")
    private List<Genre> genres;
    @Expose
    @SerializedName(value="networks")
    private List<Network> networks;

    /**
     * Genres and networks stay null on an unparceled copy because neither is written; any field
     * added must be written and read in the same order here and in writeToParcel.
     */
    public Filters(Parcel parcel) {
        this.categories = parcel.createTypedArrayList(Genre.CREATOR);
    }

    public final List<Genre> getCategories() {
        return this.categories;
    }

    public final List<Genre> getGenres() {
        return this.genres;
    }

    public final int describeContents() {
        return 0;
    }

    public final List<Network> getNetworks() {
        return this.networks;
    }

    public final void writeToParcel(Parcel parcel, int n) {
        parcel.writeTypedList(this.categories);
    }
}
