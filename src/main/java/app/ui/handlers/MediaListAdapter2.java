/*
 * Adapter that binds a list of Movie entries into rows inflated from MovieItemBinding.
 * onCreateViewHolder inflates one layout for every view type and wraps it in MediaViewHolder.
 * onBindViewHolder then fills that row's binding from items at the given position, choosing title,
 * click handlers and badge by the entry's type string, and loading the poster through context.
 * Both public fields must be set before the list is shown: items drives the row count and binding,
 * and context the image load.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selsania.R;

import model.Movie;

import ug.AppUtils;

import databinding.MovieItemBinding;

import java.util.List;
import java.util.Locale;

public final class MediaListAdapter2 extends RecyclerView.Adapter {
    public List<Movie> items;
    public Context context;

    /**
     * A null items list reports zero rows, so onBindViewHolder is not asked for any position.
     */
    @Override
    public final int getItemCount() {
        List list = this.items;
        return list != null ? list.size() : 0;
    }

    /**
     * The holder must be a MediaViewHolder, as made by onCreateViewHolder, or the cast throws.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder mediaVh = (MediaViewHolder) holder;
        if (AppUtils.isRtl(Locale.getDefault())) {
            mediaVh.binding.label.setBackgroundResource(R.drawable.bg_label_rtl);
        }
        MediaListAdapter2 outer = MediaListAdapter2.this;
        // position indexes items directly, so it must lie between 0 and size minus one.
        Movie movie = ((MediaListAdapter2) outer).items.get(position);
        if (AppUtils.isRtl(Locale.getDefault())) {
            mediaVh.binding.label.setBackgroundResource(R.drawable.bg_label_rtl);
        }
        // A null subtitle hides the subtitle view; 8 is the value of View.GONE.
        if (movie.getSubtitle() != null) {
            mediaVh.binding.subtitleView.setText(movie.getSubtitle());
            mediaVh.binding.subtitleView.setVisibility(View.VISIBLE);
        } else {
            mediaVh.binding.subtitleView.setVisibility(8);
        }

        // Maps the type string to an index: anime 0, movie 1, serie 2. Any other string keeps -1,
        // and a null type throws at hashCode. A hash match alone can come from other strings, so
        // equals confirms each case.
        String type = movie.getType();
        int idx = -1;
        switch (type.hashCode()) {
            case 92962932: {
                if (type.equals("anime")) {
                    idx = 0;
                }
                break;
            }
            case 104087344: {
                if (type.equals("movie")) {
                    idx = 1;
                }
                break;
            }
            case 109326716: {
                if (type.equals("serie")) {
                    idx = 2;
                }
                break;
            }
        }
        // The badge is hidden first so a reused row starts without it. Only anime and serie
        // entries with badge type 1 show it again; movie entries never do.
        mediaVh.binding.badge.setVisibility(View.GONE);
        // With idx -1 no case runs, so this bind sets no title and no click listeners for the row.
        switch (idx) {
            case 0: {
                mediaVh.binding.titleView.setText(movie.getName());
                mediaVh.binding.root.setOnLongClickListener(new LongPressToastListener(mediaVh, movie, 1));
                mediaVh.binding.root.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.a_2(6, mediaVh, movie));
                if (movie.getBadgeType() == 1) {
                    mediaVh.binding.badge.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 1: {
                mediaVh.binding.root.setOnLongClickListener(new ItemLongClickHandler(mediaVh, movie, 2));
                mediaVh.binding.root.setOnClickListener(new com.stripe.android.view.a_2(8, mediaVh, movie));
                mediaVh.binding.titleView.setText(movie.getName());
                break;
            }
            case 2: {
                mediaVh.binding.titleView.setText(movie.getName());
                mediaVh.binding.root.setOnLongClickListener(new LongClickToastListener2(mediaVh, movie, 1));
                mediaVh.binding.root.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.a_2(6, mediaVh, movie));
                if (movie.getBadgeType() == 1) {
                    mediaVh.binding.badge.setVisibility(View.VISIBLE);
                    break;
                } else break;
            }
        }

        if (movie.getIsPremium() == 1) {
            mediaVh.binding.premiumBadge.setVisibility(View.VISIBLE);
        } else {
            mediaVh.binding.premiumBadge.setVisibility(View.GONE);
        }
        // The rating bar gets half the vote average while the text shows the raw value: 7.6 sets
        // the bar to 3.8 and the text to 7.6.
        mediaVh.binding.ratingBar.setRating(movie.getVoteAverage() / 2.0F);
        mediaVh.binding.ratingText.setText(String.valueOf(movie.getVoteAverage()));
        AppUtils.loadImage(((MediaListAdapter2) outer).context,
                mediaVh.binding.poster, movie.getPosterPath());

        mediaVh.binding.label.setText(movie.getTitle());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // viewType is ignored, so every row uses the same MovieItemBinding layout.
        MovieItemBinding binding =
                MovieItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new MediaViewHolder(binding);
    }

    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final static int viewType;
        public final MovieItemBinding binding;

        /**
         * Reference back to the enclosing adapter, taken when the holder is created.
         */
        public final MediaListAdapter2 outer = MediaListAdapter2.this;
        public MediaViewHolder(MovieItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        static {

            viewType = 0;

        }
    }
}
