/*
 * Looks up each view of the cast member layout once, in the constructor, and keeps it in a final
 * field for the screen's code to fill and wire. These views are the header texts, the profile
 * image, three social buttons and the filmography list. PlainBinding handles construction with the
 * component and root, and this class adds only the lookups.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.selsania.R;

/** Binding of layout activity_cast_details (a cast member's screen), written by hand in place of the data-binding plug-in's. */
public class ActivityCastDetailsBinding extends PlainBinding {

    public final View closeButton;
    public final ImageView profileImage;
    public final TextView nameText;
    public final TextView roleText;
    public final TextView detailsText;
    public final TextView viewsText;
    public final TextView biographyText;
    /**
     * The three social links are typed as plain View, so only click and visibility calls are
     * available on them without a cast.
     */
    public final View twitterButton;
    public final View instagramButton;
    public final View facebookButton;
    public final RecyclerView filmographyList;

    public ActivityCastDetailsBinding(DataBindingComponent component, View root) {
        super(component, root);
        // The lookups run once, so a view missing from the layout leaves its field null for the
        // binding's whole life.
        closeButton = root.findViewById(R.id.close_button);
        profileImage = root.findViewById(R.id.profile_image);
        nameText = root.findViewById(R.id.name_text);
        roleText = root.findViewById(R.id.role_text);
        detailsText = root.findViewById(R.id.details_text);
        viewsText = root.findViewById(R.id.views_text);
        biographyText = root.findViewById(R.id.biography_text);
        twitterButton = root.findViewById(R.id.twitter_button);
        instagramButton = root.findViewById(R.id.instagram_button);
        facebookButton = root.findViewById(R.id.facebook_button);
        filmographyList = root.findViewById(R.id.filmography_list);
    }
}
