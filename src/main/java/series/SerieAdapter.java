package series;

import model.ContentItem;
import repository.EpisodeRepository;

/**
 * The series rows' adapter as their watch-history save (com.applovin.exoplayer2.a.h0_2) reads it: the played item and the
 * repository it goes to.
 */
public final class SerieAdapter {

    public EpisodeRepository repository;
    public ContentItem media;

    /** A row; its save reaches the adapter through this$0. */
    public final class ItemViewHolder {
        public final SerieAdapter this$0 = SerieAdapter.this;
    }
}
