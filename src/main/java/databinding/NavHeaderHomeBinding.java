/*
 * Holds references to the navigation drawer's views: the user block with avatar, name, email and
 * verification text, the login and account buttons, and the menu entries. The constructor finds
 * each one by id in a root that is already inflated, since the class has no inflate factory, and
 * then tags that root with this binding. No variables are declared, so the binding overrides do
 * nothing and the screen sets texts, visibility and click listeners through these fields.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsania.R;

/**
 * Binding of layout nav_header_home (the home screen's navigation drawer: the user block and the menu), written by hand in place of the data-binding plug-in's.
 */
public class NavHeaderHomeBinding extends ViewDataBinding {

    public final ImageView userAvatar;
    public final View userDetailsLayout;
    public final TextView userName;
    public final TextView userEmail;
    public final TextView verifiedStatus;
    /**
     * The account buttons and menu entries are typed as plain View, so the caller can attach click
     * listeners and toggle visibility without depending on each entry's widget class.
     */
    public final View loginLayout;
    public final View loginButton;
    public final View upgradeButton;
    public final View subscribeButton;
    public final View subscriptionButton;
    public final View logoutButton;
    public final View menuSettings;
    public final View menuEditProfile;
    public final View menuMore;
    public final View menuStreaming;
    public final View menuLatest;
    public final View menuNewReleases;
    public final View menuNewThisWeek;
    public final View menuMostPopular;
    public final View menuTrending;
    public final View menuPopularSeries;
    public final View menuLatestAnimes;
    public final View menuCasters;
    public final View menuClearList;
    public final View menuPrimaryLink;
    public final View menuSecondaryLink;
    public final View menuTertiaryLink;
    public final View menuExternalLink;
    public final View menuExit;
    public final View menuSuggest;
    public final View menuLogout;

    public NavHeaderHomeBinding(DataBindingComponent component, View root) {
        // Zero local fields: the base class tracks no observables for the header.
        super(component, root, 0);
        userAvatar = root.findViewById(R.id.user_avatar);
        userDetailsLayout = root.findViewById(R.id.user_details_layout);
        userName = root.findViewById(R.id.user_name);
        userEmail = root.findViewById(R.id.user_email);
        verifiedStatus = root.findViewById(R.id.verified_status);
        loginLayout = root.findViewById(R.id.login_layout);
        loginButton = root.findViewById(R.id.login_button);
        // upgradeButton and subscribeButton are one view under two names, so a click listener set
        // through one replaces a listener set through the other.
        upgradeButton = subscribeButton = root.findViewById(R.id.upgrade_button);
        // subscription_button is a different id from upgrade_button, so this is a separate view.
        subscriptionButton = root.findViewById(R.id.subscription_button);
        logoutButton = root.findViewById(R.id.logout_button);
        menuSettings = root.findViewById(R.id.menu_settings);
        menuEditProfile = root.findViewById(R.id.menu_edit_profile);
        menuMore = root.findViewById(R.id.menu_more);
        menuStreaming = root.findViewById(R.id.menu_streaming);
        menuLatest = root.findViewById(R.id.menu_latest);
        menuNewReleases = root.findViewById(R.id.menu_new_releases);
        menuNewThisWeek = root.findViewById(R.id.menu_new_this_week);
        menuMostPopular = root.findViewById(R.id.menu_most_popular);
        menuTrending = root.findViewById(R.id.menu_trending);
        menuPopularSeries = root.findViewById(R.id.menu_popular_series);
        menuLatestAnimes = root.findViewById(R.id.menu_latest_animes);
        menuCasters = root.findViewById(R.id.menu_casters);
        menuClearList = root.findViewById(R.id.menu_clear_list);
        menuPrimaryLink = root.findViewById(R.id.menu_primary_link);
        menuSecondaryLink = root.findViewById(R.id.menu_secondary_link);
        menuTertiaryLink = root.findViewById(R.id.menu_tertiary_link);
        menuExternalLink = root.findViewById(R.id.menu_external_link);
        menuExit = root.findViewById(R.id.menu_exit);
        menuSuggest = root.findViewById(R.id.menu_suggest);
        menuLogout = root.findViewById(R.id.menu_logout);
        // Tags the root after the lookups so the binding can be retrieved from the header view.
        setRootTag(root);
    }

    /**
     * Empty: with no variables there is nothing for executePendingBindings to apply.
     */
    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * Always false, so no rebind is ever scheduled.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Rejects every variable id, reporting that the layout declares none.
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
