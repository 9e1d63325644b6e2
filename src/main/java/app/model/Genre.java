/*
 * Describes one genre or category entry: Gson fills id, image, logo path and name from the JSON
 * keys, and the Parcelable side copies id, image and name so lists of entries can travel through
 * writeTypedList and createTypedArrayList. The no-argument constructor gives Gson a plain
 * constructor to instantiate with.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class Genre
implements Parcelable {
    public static final Parcelable.Creator<Genre> CREATOR = new Parcelable.Creator<Genre>(){

        public final Genre createFromParcel(Parcel parcel) {
            return new Genre(parcel);
        }

        public final Genre[] newArray(int n) {
            return new Genre[n];
        }
    };
    @SerializedName(value="id")
    private int id;
    @SerializedName(value="image")
    private String image;
    @SerializedName(value="logo_path")
    private String logoPath;
    @SerializedName(value="name")
    private String name;

    /**
     * Reads an int and then two strings, in the order writeToParcel writes them; logoPath is not
     * in the parcel, so it is null on the copy.
     */
    public Genre(Parcel parcel) {
        this.id = parcel.readInt();
        this.image = parcel.readString();
        this.name = parcel.readString();
    }

    public Genre() {
    }

    public final int getId() {
        return this.id;
    }

    public final String getLogoPath() {
        return this.logoPath;
    }

    public final int describeContents() {
        return 0;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Returns the name so widgets that print items through toString show it; a null name yields
     * null.
     */
    public final String toString() {
        return this.name;
    }

    public final void writeToParcel(Parcel parcel, int n) {
        parcel.writeInt(this.id);
        parcel.writeString(this.image);
        parcel.writeString(this.name);
    }
}
