/*
 * Carries new download settings, such as a target directory, to DownloadService as a Parcelable
 * intent extra. A caller fills only the fields it wants and leaves the rest null. The parcel
 * format keeps the two Boolean flags in three states, so an unset flag stays null after
 * unparceling and never becomes false.
 */
package download.task;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class ChangeableParams implements Parcelable {

    /**
     * Leaves every field null; callers assign fields directly.
     */
    public ChangeableParams() {
    }

    public String url;

    public String fileName;

    public String description;

    public Uri dirPath;

    /**
     * Boxed so that null, meaning unset, survives parceling, unlike a primitive boolean.
     */
    public Boolean unmeteredConnectionsOnly;

    public Boolean retry;

    public String checksum;

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder("ChangeableParams{");
        buf.append("url='").append(url).append("', ");
        buf.append("fileName='").append(fileName).append("', ");
        buf.append("description='").append(description).append("', ");
        buf.append("dirPath=").append(dirPath).append(", ");
        buf.append("unmeteredConnectionsOnly=").append(unmeteredConnectionsOnly).append(", ");
        buf.append("retry=").append(retry).append(", ");
        buf.append("checksum='").append(checksum).append("'");
        buf.append('}');
        return buf.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.fileName);
        dest.writeString(this.description);
        dest.writeParcelable(this.dirPath, flags);
        // One byte per flag: -1 for null, 1 for true, 0 for false.
        if (this.unmeteredConnectionsOnly == null) {
            dest.writeByte((byte) -1);
        } else {
            dest.writeByte((byte) (this.unmeteredConnectionsOnly ? 1 : 0));
        }
        if (this.retry == null) {
            dest.writeByte((byte) -1);
        } else {
            dest.writeByte((byte) (this.retry ? 1 : 0));
        }
        dest.writeString(this.checksum);
    }

    /**
     * Reads fields in the same order writeToParcel wrote them.
     */
    public ChangeableParams(Parcel in) {
        this.url = in.readString();
        this.fileName = in.readString();
        this.description = in.readString();
        this.dirPath = in.readParcelable(Uri.class.getClassLoader());
        byte unmeteredConnectionsOnlyByte = in.readByte();
        // A byte of -1 leaves the field null; any positive byte gives true, and 0 gives false.
        if (unmeteredConnectionsOnlyByte != -1) {
            this.unmeteredConnectionsOnly = unmeteredConnectionsOnlyByte > 0;
        }
        byte retryByte = in.readByte();
        if (retryByte != -1) {
            this.retry = retryByte > 0;
        }
        this.checksum = in.readString();
    }

    /**
     * Parcelable looks up this static field to rebuild instances, for example from an intent
     * extra.
     */
    public static final Creator<ChangeableParams> CREATOR = new Creator<ChangeableParams>() {
        @Override
        public ChangeableParams createFromParcel(Parcel source) {
            return new ChangeableParams(source);
        }

        @Override
        public ChangeableParams[] newArray(int size) {
            return new ChangeableParams[size];
        }
    };
}
