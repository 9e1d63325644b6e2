/*
 * Looks up every view of an anime's details screen once, by id, and keeps each in a final field;
 * nothing here fills text, images, lists or spinners, so the screen's code sets all content and
 * listeners through these fields. inflate builds the layout and hands its view to the constructor.
 * The data-binding hooks do nothing since no expressions, variables or observed fields exist.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.selsania.R;

/**
 * Binding of layout anime_details (an anime's details screen), written by hand in place of the data-binding plug-in's.
 */
public class AnimeDetailsBinding extends ViewDataBinding {

    /**
     * Same view as the base class's getRoot(), the one passed to the constructor.
     */
    public final View root;
    public final FrameLayout mainLayout;
    public final NestedScrollView scrollView;
    public final LinearLayout appBarLayout;
    /**
     * Typed as AndroidX's Toolbar, so the view under id toolbar must be that class or the
     * constructor throws ClassCastException.
     */
    public final Toolbar toolbar;
    public final ImageView backButton;
    public final TextView toolbarTitle;
    public final ImageView backdropImage;
    public final TextView titleText;
    public final TextView releaseYearText;
    public final TextView genreText;
    public final TextView viewsText;
    /**
     * ratingBar, ratingText and voteAverageText are three separate views; code showing a score
     * sets each one, since none is tied to the others here.
     */
    public final RatingBar ratingBar;
    public final TextView ratingText;
    public final TextView voteAverageText;
    public final Button playButton;
    public final Button trailerButton;
    public final Button downloadButton;
    public final Button shareButton;
    public final Button reportButton;
    public final LinearLayout favoriteLayout;
    public final Button favoriteButton;
    public final ImageView favoriteIcon;
    public final LinearLayout resumeLayout;
    public final TextView resumeTitle;
    public final Button resumeButton;
    public final TextView overviewText;
    public final TextView commentsCount;
    public final TextView seasonsCountText;
    /**
     * The season spinner gets no items or selection listener in this class.
     */
    public final SmartMaterialSpinner seasonSpinner;
    /**
     * Three RecyclerView fields under three different ids; a missing id leaves its field null, so
     * check a list before setting its layout manager and adapter.
     */
    public final RecyclerView recyclerViewEpisodes;
    public final RecyclerView episodesRecycler;
    public final RecyclerView episodesRecyclerView;
    public final TextView noEpisodesView;
    /**
     * Five ad containers, each looked up under its own id; adding ad views to them is left to
     * other code.
     */
    public final FrameLayout adContainer;
    public final FrameLayout nativeAdContainer;
    public final FrameLayout maxNativeAdContainer;
    public final FrameLayout adMobNativeAdContainer;
    public final FrameLayout bannerAdContainer;

    /**
     * component may be null, as inflate passes; 0 tells the base class no local fields are
     * observed.
     */
    public AnimeDetailsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.root = root;
        mainLayout = root.findViewById(R.id.main_layout);
        scrollView = root.findViewById(R.id.scroll_view);
        appBarLayout = root.findViewById(R.id.app_bar_layout);
        toolbar = root.findViewById(R.id.toolbar);
        backButton = root.findViewById(R.id.back_button);
        toolbarTitle = root.findViewById(R.id.toolbar_title);
        backdropImage = root.findViewById(R.id.backdrop_image);
        titleText = root.findViewById(R.id.title_text);
        releaseYearText = root.findViewById(R.id.release_year_text);
        genreText = root.findViewById(R.id.genre_text);
        viewsText = root.findViewById(R.id.views_text);
        ratingBar = root.findViewById(R.id.rating_bar);
        ratingText = root.findViewById(R.id.rating_text);
        voteAverageText = root.findViewById(R.id.vote_average_text);
        playButton = root.findViewById(R.id.play_button);
        trailerButton = root.findViewById(R.id.trailer_button);
        downloadButton = root.findViewById(R.id.download_button);
        shareButton = root.findViewById(R.id.share_button);
        reportButton = root.findViewById(R.id.report_button);
        favoriteLayout = root.findViewById(R.id.favorite_layout);
        favoriteButton = root.findViewById(R.id.favorite_button);
        favoriteIcon = root.findViewById(R.id.favorite_icon);
        resumeLayout = root.findViewById(R.id.resume_layout);
        resumeTitle = root.findViewById(R.id.resume_title);
        resumeButton = root.findViewById(R.id.resume_button);
        overviewText = root.findViewById(R.id.overview_text);
        commentsCount = root.findViewById(R.id.comments_count);
        seasonsCountText = root.findViewById(R.id.seasons_count_text);
        seasonSpinner = root.findViewById(R.id.season_spinner);
        recyclerViewEpisodes = root.findViewById(R.id.recycler_view_episodes);
        episodesRecycler = root.findViewById(R.id.episodes_recycler);
        episodesRecyclerView = root.findViewById(R.id.episodes_recycler_view);
        noEpisodesView = root.findViewById(R.id.no_episodes_view);
        adContainer = root.findViewById(R.id.ad_container);
        nativeAdContainer = root.findViewById(R.id.native_ad_container);
        maxNativeAdContainer = root.findViewById(R.id.max_native_ad_container);
        adMobNativeAdContainer = root.findViewById(R.id.ad_mob_native_ad_container);
        bannerAdContainer = root.findViewById(R.id.banner_ad_container);
        // Tags root so the data-binding library can return this binding for the view later.
        setRootTag(root);
    }

    /**
     * With parent null the layout root's layout_ attributes are dropped; with attach true
     * LayoutInflater returns parent, so the constructor searches and tags parent's tree.
     */
    public static AnimeDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new AnimeDetailsBinding(null, inflater.inflate(R.layout.anime_details, parent, attach));
    }

    /**
     * Nothing is bound, so the base class's pending-binding pass changes no view.
     */
    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * Always false: no binding work ever waits.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Every variable id is refused, so setVariable calls have no effect.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /**
     * No local fields were registered, so no change is ever handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
