/*
 * Holds references to every view of a movie's details screen. Each view is looked up once by id in
 * a root the caller has already inflated, since the class has no inflate factory. The fields cover
 * the loading state, the header with images and facts, the action buttons, the resume block, the
 * overview, the feedback buttons, the cast and related lists and the ad slot. After the lookups
 * the root is tagged with this binding. No variables or observed fields are declared, so the
 * data-binding overrides do nothing and the screen's code sets each view through these fields.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsania.R;

/**
 * Binding of layout movie_details (a movie's details screen), written by hand in place of the data-binding
 * plug-in's.
 */
public class MovieDetailsBinding extends ViewDataBinding {

    /**
     * Holds the root passed to the constructor, the same view the base class returns from getRoot.
     */
    public final View root;
    public final ProgressBar progressBar;
    public final View contentLayout;
    public final ImageView backdropImage;
    public final ImageView closeButton;
    public final ImageView posterImage;
    public final TextView titleText;
    public final TextView genreText;
    public final TextView releaseYearText;
    public final TextView ratingText;
    public final TextView viewsText;
    public final TextView premiumBadge;
    public final Button playButton;
    public final Button trailerButton;
    public final Button downloadButton;
    /**
     * Typed as ImageView here, so callers can change its drawable without a cast.
     */
    public final ImageView favoriteButton;
    public final LinearLayout resumeLayout;
    public final TextView resumeTitleText;
    /**
     * resumeLoadingView and resumeProgressBar are separate ids, so showing or updating one leaves
     * the other untouched.
     */
    public final ProgressBar resumeLoadingView;
    public final ProgressBar resumeProgressBar;
    public final TextView resumeTimeText;
    public final TextView overviewText;
    public final Button commentsButton;
    public final Button reviewButton;
    public final Button reportButton;
    public final RecyclerView castRecyclerView;
    public final RecyclerView relatedRecyclerView;
    public final TextView noRelatedView;
    public final FrameLayout adContainer;

    public MovieDetailsBinding(DataBindingComponent component, View root) {
        // A local field count of zero means the base class watches no observable fields for this
        // screen.
        super(component, root, 0);
        this.root = root;
        progressBar = root.findViewById(R.id.progress_bar);
        contentLayout = root.findViewById(R.id.content_layout);
        backdropImage = root.findViewById(R.id.backdrop_image);
        closeButton = root.findViewById(R.id.close_button);
        posterImage = root.findViewById(R.id.poster_image);
        titleText = root.findViewById(R.id.title_text);
        genreText = root.findViewById(R.id.genre_text);
        releaseYearText = root.findViewById(R.id.release_year_text);
        ratingText = root.findViewById(R.id.rating_text);
        viewsText = root.findViewById(R.id.views_text);
        premiumBadge = root.findViewById(R.id.premium_badge);
        playButton = root.findViewById(R.id.play_button);
        trailerButton = root.findViewById(R.id.trailer_button);
        downloadButton = root.findViewById(R.id.download_button);
        favoriteButton = root.findViewById(R.id.favorite_button);
        resumeLayout = root.findViewById(R.id.resume_layout);
        resumeTitleText = root.findViewById(R.id.resume_title_text);
        resumeLoadingView = root.findViewById(R.id.resume_loading_view);
        resumeProgressBar = root.findViewById(R.id.resume_progress_bar);
        resumeTimeText = root.findViewById(R.id.resume_time_text);
        overviewText = root.findViewById(R.id.overview_text);
        commentsButton = root.findViewById(R.id.comments_button);
        reviewButton = root.findViewById(R.id.review_button);
        reportButton = root.findViewById(R.id.report_button);
        castRecyclerView = root.findViewById(R.id.cast_recycler_view);
        relatedRecyclerView = root.findViewById(R.id.related_recycler_view);
        noRelatedView = root.findViewById(R.id.no_related_view);
        adContainer = root.findViewById(R.id.ad_container);
        // Tags the root with this binding so it can be looked up again from the view.
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    /**
     * Empty, so invalidating has no effect; no bound values exist to refresh.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Returns false for every id, since the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
