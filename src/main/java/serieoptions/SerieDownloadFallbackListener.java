package serieoptions;

import android.content.DialogInterface;

import com.selsania.ui.vallevo.SerieQualityCallback;
import com.selsania.ui.vallevo.SerieQualityFallbackCallback;

import java.util.ArrayList;

import app.response.HomeData;
import app.vallevo.ads.SerieDownloadOptionsListener;
import model.ContentItem;
import model.Movie;

/**
 * A quality picked from the list that a resolved host link gave (SerieQualityFallbackCallback): the same as a pick
 * from a server's qualities (SerieDownloadOptionsListener).
 */
public final class SerieDownloadFallbackListener implements DialogInterface.OnClickListener {
    public final SerieQualityFallbackCallback owner;
    public final HomeData data;
    public final ArrayList options;
    public final ContentItem content;
    public final Movie movie;

    public SerieDownloadFallbackListener(SerieQualityFallbackCallback owner, HomeData data, ArrayList options,
            ContentItem content, Movie movie) {
        this.owner = owner;
        this.data = data;
        this.options = options;
        this.content = content;
        this.movie = movie;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new SerieDownloadOptionsListener(new SerieQualityCallback(owner.host, data, content, movie), data, options,
                content, movie).onClick(dialog, which);
    }
}
