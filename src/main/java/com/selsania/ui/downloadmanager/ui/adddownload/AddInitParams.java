/*
 * Carries the add-download dialog's starting values through a Parcel, so they can travel as
 * fragment arguments and survive recreation. Any field may be null. The Boolean and Integer fields
 * use null for "not given", which the dialog turns into its own defaults.
 */
package com.selsania.ui.downloadmanager.ui.adddownload;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/** What the add-download dialog starts with: the link, the file, its folder and the download's options. */
public final class AddInitParams implements Parcelable {

    public String url;
    public String fileName;
    public String userAgent;
    public String referer;
    public Uri dirPath;
    /** The media kind ("movie", "serie", "anime" ...). */
    public String type;
    public String mediaId;
    public String title;
    public String poster;
    public Boolean unmeteredConnectionsOnly;
    public Boolean retry;
    public Boolean replaceFile;
    public Integer numPieces;

    public AddInitParams() {
    }

    /**
     * Fields are read in the exact order writeToParcel writes them. Adding, removing or moving a
     * field on one side only would misread every field after it.
     */
    AddInitParams(Parcel in) {
        url = in.readString();
        fileName = in.readString();
        userAgent = in.readString();
        referer = in.readString();
        // Uri's class loader lets the parcel rebuild the stored Uri.
        dirPath = in.readParcelable(Uri.class.getClassLoader());
        type = in.readString();
        mediaId = in.readString();
        title = in.readString();
        poster = in.readString();
        // readValue and writeValue are used for the boxed fields because they keep null, which the
        // primitive readers cannot.
        unmeteredConnectionsOnly = (Boolean) in.readValue(Boolean.class.getClassLoader());
        retry = (Boolean) in.readValue(Boolean.class.getClassLoader());
        replaceFile = (Boolean) in.readValue(Boolean.class.getClassLoader());
        numPieces = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(fileName);
        dest.writeString(userAgent);
        dest.writeString(referer);
        dest.writeParcelable(dirPath, flags);
        dest.writeString(type);
        dest.writeString(mediaId);
        dest.writeString(title);
        dest.writeString(poster);
        dest.writeValue(unmeteredConnectionsOnly);
        dest.writeValue(retry);
        dest.writeValue(replaceFile);
        dest.writeValue(numPieces);
    }

    @Override
    public int describeContents() {
        // Zero: the contents hold no file descriptors.
        return 0;
    }

    /**
     * Parcelable requires this field; the system uses it to rebuild instances from a Parcel and to
     * size arrays.
     */
    public static final Creator<AddInitParams> CREATOR = new Creator<AddInitParams>() {
        @Override
        public AddInitParams createFromParcel(Parcel source) {
            return new AddInitParams(source);
        }

        @Override
        public AddInitParams[] newArray(int size) {
            return new AddInitParams[size];
        }
    };
}
