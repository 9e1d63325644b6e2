package we;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.selsania.ui.downloadmanager.ui.adddownload.AddInitParams;

/**
 * The add-download dialog's start parameters under the names the anime episode rows fill them in
 * (app.listeners.EpisodeAdapter.startDownload): c link, d file name, f user agent, g referer, h folder, i kind, j media
 * id, k title, l poster, m unmetered only, n retry, o replace file, p pieces. They travel as the app's AddInitParams.
 */
public final class t_2 implements Parcelable {
    public String c, d, f, g, i, j, k, l;
    public Uri h;
    public Boolean m, n, o;
    public Integer p;

    public t_2() {
    }

    t_2(AddInitParams params) {
        c = params.url;
        d = params.fileName;
        f = params.userAgent;
        g = params.referer;
        h = params.dirPath;
        i = params.type;
        j = params.mediaId;
        k = params.title;
        l = params.poster;
        m = params.unmeteredConnectionsOnly;
        n = params.retry;
        o = params.replaceFile;
        p = params.numPieces;
    }

    /** The same parameters as the dialog reads them. */
    public AddInitParams toParams() {
        AddInitParams params = new AddInitParams();
        params.url = c;
        params.fileName = d;
        params.userAgent = f;
        params.referer = g;
        params.dirPath = h;
        params.type = i;
        params.mediaId = j;
        params.title = k;
        params.poster = l;
        params.unmeteredConnectionsOnly = m;
        params.retry = n;
        params.replaceFile = o;
        params.numPieces = p;
        return params;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        toParams().writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<t_2> CREATOR = new Creator<t_2>() {
        @Override
        public t_2 createFromParcel(Parcel source) {
            return new t_2(AddInitParams.CREATOR.createFromParcel(source));
        }

        @Override
        public t_2[] newArray(int size) {
            return new t_2[size];
        }
    };
}
