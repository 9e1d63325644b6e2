/*
 * Collects the views of a live channel's details screen into final fields, looked up once by id,
 * for screen code to fill directly. There is no inflate factory, so callers construct it with a
 * root they already inflated. There are no variables, and every data-binding hook is a no-op.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsania.R;

/**
 * Binding of layout streaming_details (a live TV channel's details screen), written by hand in place of the
 * data-binding plug-in's. The code reads the watchlist icon under two names; both are fields on that view.
 */
public class StreamingDetailsBinding extends ViewDataBinding {

    public final View root;
    public final ProgressBar progressBar;
    /**
     * A plain View, so content_layout may be any view class.
     */
    public final View contentLayout;
    public final FrameLayout bannerTop;
    public final FrameLayout bannerContainer;
    public final FrameLayout bannerBottom;
    public final ImageView backdropImage;
    public final ImageView backButton;
    public final TextView titleText;
    public final TextView genreText;
    public final TextView viewsText;
    public final TextView premiumBadge;
    public final Button playButton;
    public final Button trailerButton;
    public final Button shareButton;
    public final ImageView favoriteButton;
    public final ImageView favoriteImage;
    public final TextView overviewText;
    public final RecyclerView relatedRecyclerView;
    public final TextView noRelatedView;
    public final FrameLayout adContainer;

    /**
     * Each field is null when the layout lacks its id; the lookups cast to the field type, so a
     * different view class under an id throws ClassCastException.
     */
    public StreamingDetailsBinding(DataBindingComponent component, View root) {
        // Zero observable fields, matching onFieldChange always returning false.
        super(component, root, 0);
        this.root = root;
        progressBar = root.findViewById(R.id.progress_bar);
        contentLayout = root.findViewById(R.id.content_layout);
        bannerTop = root.findViewById(R.id.banner_top);
        bannerContainer = root.findViewById(R.id.banner_container);
        bannerBottom = root.findViewById(R.id.banner_bottom);
        backdropImage = root.findViewById(R.id.backdrop_image);
        backButton = root.findViewById(R.id.back_button);
        titleText = root.findViewById(R.id.title_text);
        genreText = root.findViewById(R.id.genre_text);
        viewsText = root.findViewById(R.id.views_text);
        premiumBadge = root.findViewById(R.id.premium_badge);
        playButton = root.findViewById(R.id.play_button);
        trailerButton = root.findViewById(R.id.trailer_button);
        shareButton = root.findViewById(R.id.share_button);
        // The chained assignment performs one lookup and stores its result in both fields; if
        // favorite_button is absent both are null.
        favoriteButton = favoriteImage = root.findViewById(R.id.favorite_button);
        overviewText = root.findViewById(R.id.overview_text);
        relatedRecyclerView = root.findViewById(R.id.related_recycler_view);
        noRelatedView = root.findViewById(R.id.no_related_view);
        adContainer = root.findViewById(R.id.ad_container);
        // Tags the root so the data-binding library can find this binding from the view.
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Always false: this binding accepts no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
