package app.ui.streaming;

import android.content.Context;
import android.view.ViewGroup;

import app.ui.handlers.GenreAdapter;
import model.Movie;
import paging.ItemListAdapter;

/**
 * The drawer's Live TV list (the home screen's linearAdapter, which GridOrLinearAdapterObserver fills): the paged
 * channels, each shown and opened as a card of the home's live TV row (StreamingAdapter).
 */
public final class StreamingListAdapter extends ItemListAdapter<Movie, StreamingAdapter.ItemViewHolder> {

    private final StreamingAdapter cards = new StreamingAdapter();

    public StreamingListAdapter(Context context) {
        super(GenreAdapter.DIFF_CALLBACK);
        cards.context = context;
    }

    @Override
    public StreamingAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return cards.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(StreamingAdapter.ItemViewHolder holder, int position) {
        // getItem asks the paged list for its next page near the end; a channel not loaded yet stays blank.
        if (getItem(position) != null) {
            cards.items = getCurrentList();
            cards.onBindViewHolder(holder, position);
        }
    }
}
