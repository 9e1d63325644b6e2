/*
 * Gathers every view of a series' details screen into final fields in one constructor pass, so
 * screen code reads them directly instead of calling findViewById. The screen either builds it
 * through inflate or passes an already inflated root to the constructor. Either way the binding
 * has no variables or observed fields, so executeBindings, setVariable and onFieldChange do
 * nothing and the screen fills each view itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.Switch;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.selsania.R;

/**
 * Binding of layout serie_details (a series' details screen), written by hand in place of the data-binding plug-in's.
 */
public class SerieDetailsBinding extends ViewDataBinding {

    /**
     * Same object as getRoot(); kept so callers can use it without the accessor.
     */
    public final View root;
    public final ProgressBar progressBar;
    public final NestedScrollView scrollView;
    public final LinearLayout itemDetailContainer;
    public final ImageView heroImage;
    public final TextView titleView;
    public final TextView releaseYear;
    public final TextView genresView;
    public final TextView viewsText;
    public final RatingBar ratingBar;
    public final TextView ratingText;
    public final TextView ratingValueText;
    public final Button watchButton;
    /**
     * Typed as plain View, so the layout may use any view class under play_button without breaking
     * the lookup.
     */
    public final View playButton;
    public final Button trailerButton;
    public final ImageView favoriteIcon;
    public final Button shareButton;
    public final Button downloadButton;
    /**
     * findViewById's generic result is cast to android.widget.Switch here, so the layout must use
     * that class or a subclass under notify_switch.
     */
    public final Switch notifySwitch;
    public final LinearLayout contentLayout;
    public final TextView contentTitle;
    public final Button contentButton;
    public final TextView descriptionView;
    public final TextView seasonsCountView;
    /**
     * A third-party spinner view; the layout must declare this class or a subclass under
     * season_spinner.
     */
    public final SmartMaterialSpinner seasonSpinner;
    /**
     * recycler_view and episodes_list are two separate lists; both are looked up, and either is
     * null if the layout lacks its id.
     */
    public final RecyclerView recyclerView;
    public final RecyclerView episodesList;
    public final LinearLayout commentsContainer;
    public final LinearLayout commentsSection;
    public final Button commentsButton;
    public final TextView commentsCount;
    public final RecyclerView relatedList;
    public final TextView noRelatedView;
    public final LinearLayout chipsContainer;
    public final LinearLayout extraContainer;
    public final FrameLayout adContainer;
    public final FrameLayout bannerContainer;
    /**
     * The androidx.appcompat Toolbar type means the layout must use that toolbar class, not the
     * framework's android.widget.Toolbar, or construction throws ClassCastException.
     */
    public final Toolbar toolbar;
    public final ImageView backButton;
    public final TextView toolbarTitle;
    public final ImageView watchlistButton;

    /**
     * Each lookup runs once; a missing id leaves its final field null for good, so callers must
     * null-check views the layout may omit.
     */
    public SerieDetailsBinding(DataBindingComponent component, View root) {
        // The 0 tells the base class there are no observable local fields to track.
        super(component, root, 0);
        this.root = root;
        progressBar = root.findViewById(R.id.progress_bar);
        scrollView = root.findViewById(R.id.scroll_view);
        itemDetailContainer = root.findViewById(R.id.item_detail_container);
        heroImage = root.findViewById(R.id.hero_image);
        titleView = root.findViewById(R.id.title_view);
        releaseYear = root.findViewById(R.id.release_year);
        genresView = root.findViewById(R.id.genres_view);
        viewsText = root.findViewById(R.id.views_text);
        ratingBar = root.findViewById(R.id.rating_bar);
        ratingText = root.findViewById(R.id.rating_text);
        ratingValueText = root.findViewById(R.id.rating_value_text);
        watchButton = root.findViewById(R.id.watch_button);
        playButton = root.findViewById(R.id.play_button);
        trailerButton = root.findViewById(R.id.trailer_button);
        favoriteIcon = root.findViewById(R.id.favorite_icon);
        shareButton = root.findViewById(R.id.share_button);
        downloadButton = root.findViewById(R.id.download_button);
        notifySwitch = root.findViewById(R.id.notify_switch);
        contentLayout = root.findViewById(R.id.content_layout);
        contentTitle = root.findViewById(R.id.content_title);
        contentButton = root.findViewById(R.id.content_button);
        descriptionView = root.findViewById(R.id.description_view);
        seasonsCountView = root.findViewById(R.id.seasons_count_view);
        seasonSpinner = root.findViewById(R.id.season_spinner);
        recyclerView = root.findViewById(R.id.recycler_view);
        episodesList = root.findViewById(R.id.episodes_list);
        commentsContainer = root.findViewById(R.id.comments_container);
        commentsSection = root.findViewById(R.id.comments_section);
        commentsButton = root.findViewById(R.id.comments_button);
        commentsCount = root.findViewById(R.id.comments_count);
        relatedList = root.findViewById(R.id.related_list);
        noRelatedView = root.findViewById(R.id.no_related_view);
        chipsContainer = root.findViewById(R.id.chips_container);
        extraContainer = root.findViewById(R.id.extra_container);
        adContainer = root.findViewById(R.id.ad_container);
        bannerContainer = root.findViewById(R.id.banner_container);
        toolbar = root.findViewById(R.id.toolbar);
        backButton = root.findViewById(R.id.back_button);
        toolbarTitle = root.findViewById(R.id.toolbar_title);
        watchlistButton = root.findViewById(R.id.watchlist_button);
        // Stores this binding as the root's tag so the data-binding library can map the view back
        // to it.
        setRootTag(root);
    }

    public static SerieDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // With attach true the inflater adds the root to parent right away; with false the caller
        // must add it, and parent only supplies layout params.
        return new SerieDetailsBinding(null, inflater.inflate(R.layout.serie_details, parent, attach));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever bound, so there is never a pending rebind to report.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false tells callers no variable with that id exists in this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
