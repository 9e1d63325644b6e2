/*
 * Looks up each view of the player screen's layout once, by id, in the constructor and keeps it in
 * a final field, so screen code reaches views without searching the tree again. The static inflate
 * methods build the layout and pass the resulting view to the constructor. There are no binding
 * expressions, variables or observed fields, so every data-binding hook below does nothing or
 * answers false. The views show only what the layout file declares until other code changes them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.selsania.R;
import com.selsania.ui.player.views.EasyPlexPlayerView;

/**
 * Binding of layout activity_easyplex_player (the player screen), written by hand in place of the data-binding plug-in's.
 */
public class ActivityEasyplexPlayerBinding extends ViewDataBinding {

    /**
     * Each field holds the view whose id is the field name in snake case (playerRoot →
     * player_root), or null when the tree has no such id; all are set once in the constructor.
     */
    public final CoordinatorLayout playerRoot;
    /**
     * The lookup casts to the field's type, so a view of another class under player_holder throws
     * ClassCastException while the binding is built; the same holds for every field typed more
     * narrowly than View.
     */
    public final EasyPlexPlayerView playerHolder;
    public final WebView webView;
    public final WebView embedWebView;
    public final FrameLayout adUiContainer;
    public final LinearLayout playerControls;
    public final ImageView logoOverlay;
    public final TextView titleText;
    /**
     * No click listener is set on any button in this class; taps are wired by the code holding the
     * binding.
     */
    public final Button subtitlesButton;
    public final Button episodesButton;
    public final Button relatedButton;
    public final Button speedButton;
    public final Button serversButton;
    public final Button tracksButton;
    public final Button playButton;
    /**
     * overlay and nextEpisodeOverlay are typed as plain View, so only View methods such as
     * setVisibility reach them without a cast.
     */
    public final View overlay;
    public final FrameLayout loadingLayout;
    public final ProgressBar progressBar;
    public final FrameLayout adContainer;
    public final FrameLayout bannerContainer;
    public final View nextEpisodeOverlay;
    public final LinearLayout nextEpisodeLayout;
    public final ImageView nextEpisodeBackground;
    public final ImageView nextEpisodeImage;
    public final ProgressBar nextEpisodeLoader;
    public final LinearLayout nextEpisodeInfo;
    public final TextView nextEpisodeCountdown;
    public final TextView nextEpisodeTitle;
    public final TextView nextEpisodeName;
    public final TextView nextEpisodeSeason;
    public final TextView nextEpisodeRatingText;
    /**
     * Nothing here sets the rating or its text, so code showing a score must set nextEpisodeRating
     * and nextEpisodeRatingText itself to keep them in step.
     */
    public final RatingBar nextEpisodeRating;
    public final Button nextEpisodeButton;
    public final Button nextEpisodeCancel;
    public final LinearLayout subtitlesPanel;
    public final Button subtitlesPanelToggle;
    public final Button subtitlesPanelClose;
    /**
     * A RecyclerView shows no items until it has both a layout manager and an adapter; this class
     * sets neither on any of its lists.
     */
    public final RecyclerView subtitlesList;
    public final LinearLayout seriesPanel;
    public final Button seriesPanelToggle;
    public final Button seriesPanelClose;
    public final TextView selectedGenreTitle;
    public final RecyclerView seriesList;
    public final LinearLayout moviesPanel;
    public final Button moviesPanelToggle;
    public final Button moviesPanelClose;
    public final TextView selectedMovieGenreTitle;
    public final RecyclerView moviesList;
    public final LinearLayout detailsPanel;
    public final Button detailsPanelToggle;
    public final Button detailsPanelClose;
    public final TextView detailsTitle;
    public final TextView detailsOverview;
    /**
     * The spinners get no items or listeners here, so they stay empty until screen code supplies
     * them.
     */
    public final SmartMaterialSpinner categorySpinner;
    public final TextView title;
    public final RecyclerView recycler;
    public final LinearLayout streamingPanel;
    public final Button streamingPanelToggle;
    public final Button streamingPanelClose;
    public final TextView selectedStreamingGenreTitle;
    public final SmartMaterialSpinner streamingSpinner;
    public final RecyclerView mediaList;
    public final LinearLayout extraPanel;
    public final RecyclerView playerListLayout;
    public final LinearLayout bottomSheet;

    /**
     * Passes 0 to the base class as the number of observed local fields, matching onFieldChange
     * never handling one. component may be null, as every inflate method here passes, and root
     * must already hold the inflated layout.
     */
    public ActivityEasyplexPlayerBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // findViewById searches root and all its descendants and returns the first match, so if an
        // id appears twice the field gets the first one in tree order.
        playerRoot = root.findViewById(R.id.player_root);
        playerHolder = root.findViewById(R.id.player_holder);
        webView = root.findViewById(R.id.web_view);
        embedWebView = root.findViewById(R.id.embed_web_view);
        adUiContainer = root.findViewById(R.id.ad_ui_container);
        playerControls = root.findViewById(R.id.player_controls);
        logoOverlay = root.findViewById(R.id.logo_overlay);
        titleText = root.findViewById(R.id.title_text);
        subtitlesButton = root.findViewById(R.id.subtitles_button);
        episodesButton = root.findViewById(R.id.episodes_button);
        relatedButton = root.findViewById(R.id.related_button);
        speedButton = root.findViewById(R.id.speed_button);
        serversButton = root.findViewById(R.id.servers_button);
        tracksButton = root.findViewById(R.id.tracks_button);
        playButton = root.findViewById(R.id.play_button);
        overlay = root.findViewById(R.id.overlay);
        loadingLayout = root.findViewById(R.id.loading_layout);
        progressBar = root.findViewById(R.id.progress_bar);
        adContainer = root.findViewById(R.id.ad_container);
        bannerContainer = root.findViewById(R.id.banner_container);
        nextEpisodeOverlay = root.findViewById(R.id.next_episode_overlay);
        nextEpisodeLayout = root.findViewById(R.id.next_episode_layout);
        nextEpisodeBackground = root.findViewById(R.id.next_episode_background);
        nextEpisodeImage = root.findViewById(R.id.next_episode_image);
        nextEpisodeLoader = root.findViewById(R.id.next_episode_loader);
        nextEpisodeInfo = root.findViewById(R.id.next_episode_info);
        nextEpisodeCountdown = root.findViewById(R.id.next_episode_countdown);
        nextEpisodeTitle = root.findViewById(R.id.next_episode_title);
        nextEpisodeName = root.findViewById(R.id.next_episode_name);
        nextEpisodeSeason = root.findViewById(R.id.next_episode_season);
        nextEpisodeRatingText = root.findViewById(R.id.next_episode_rating_text);
        nextEpisodeRating = root.findViewById(R.id.next_episode_rating);
        nextEpisodeButton = root.findViewById(R.id.next_episode_button);
        nextEpisodeCancel = root.findViewById(R.id.next_episode_cancel);
        subtitlesPanel = root.findViewById(R.id.subtitles_panel);
        subtitlesPanelToggle = root.findViewById(R.id.subtitles_panel_toggle);
        subtitlesPanelClose = root.findViewById(R.id.subtitles_panel_close);
        subtitlesList = root.findViewById(R.id.subtitles_list);
        seriesPanel = root.findViewById(R.id.series_panel);
        seriesPanelToggle = root.findViewById(R.id.series_panel_toggle);
        seriesPanelClose = root.findViewById(R.id.series_panel_close);
        selectedGenreTitle = root.findViewById(R.id.selected_genre_title);
        seriesList = root.findViewById(R.id.series_list);
        moviesPanel = root.findViewById(R.id.movies_panel);
        moviesPanelToggle = root.findViewById(R.id.movies_panel_toggle);
        moviesPanelClose = root.findViewById(R.id.movies_panel_close);
        selectedMovieGenreTitle = root.findViewById(R.id.selected_movie_genre_title);
        moviesList = root.findViewById(R.id.movies_list);
        detailsPanel = root.findViewById(R.id.details_panel);
        detailsPanelToggle = root.findViewById(R.id.details_panel_toggle);
        detailsPanelClose = root.findViewById(R.id.details_panel_close);
        detailsTitle = root.findViewById(R.id.details_title);
        detailsOverview = root.findViewById(R.id.details_overview);
        categorySpinner = root.findViewById(R.id.category_spinner);
        title = root.findViewById(R.id.title);
        recycler = root.findViewById(R.id.recycler);
        streamingPanel = root.findViewById(R.id.streaming_panel);
        streamingPanelToggle = root.findViewById(R.id.streaming_panel_toggle);
        streamingPanelClose = root.findViewById(R.id.streaming_panel_close);
        selectedStreamingGenreTitle = root.findViewById(R.id.selected_streaming_genre_title);
        streamingSpinner = root.findViewById(R.id.streaming_spinner);
        mediaList = root.findViewById(R.id.media_list);
        extraPanel = root.findViewById(R.id.extra_panel);
        playerListLayout = root.findViewById(R.id.player_list_layout);
        bottomSheet = root.findViewById(R.id.bottom_sheet);
        // Tags root with this binding so the data-binding library, for example
        // DataBindingUtil.getBinding, finds this object from the view.
        setRootTag(root);
    }

    /**
     * With no parent the layout's root gets no LayoutParams and its layout_ attributes are
     * dropped; the caller adds the view itself, for example with setContentView.
     */
    public static ActivityEasyplexPlayerBinding inflate(LayoutInflater inflater) {
        return new ActivityEasyplexPlayerBinding(null, inflater.inflate(R.layout.activity_easyplex_player, null, false));
    }

    /**
     * Same as attach = false: parent only supplies LayoutParams for the layout's root, and the
     * caller adds the view.
     */
    public static ActivityEasyplexPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * With attach true, LayoutInflater adds the layout to parent and returns parent, so the
     * constructor searches and tags parent's whole tree rather than the layout alone.
     */
    public static ActivityEasyplexPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new ActivityEasyplexPlayerBinding(null, inflater.inflate(R.layout.activity_easyplex_player, parent, attach));
    }

    /**
     * Empty because nothing is bound; executePendingBindings in the base class therefore changes
     * no view.
     */
    @Override
    protected void executeBindings() {
    }

    /**
     * With no variables or expressions there is no dirty state to mark, so this is a no-op.
     */
    @Override
    public void invalidateAll() {
    }

    /**
     * Always false, so the base class never sees binding work waiting.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * false tells the caller the variable id is unknown; every call is ignored and no view
     * changes.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /**
     * Not reached in practice, since zero local fields were registered in the constructor; false
     * reports that nothing changed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

