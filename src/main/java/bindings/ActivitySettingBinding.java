/*
 * Finds every view of the settings screen once at construction: the toolbar through the nested
 * holder, the scroll view, five switches, the labels that show current values, and the tappable
 * option rows. Several labels are stored twice by copying the looked-up reference. The settings
 * holder is not looked up; it stays null until setSettings stores one.
 */
package bindings;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.selsania.R;

import holders.SettingsHolder;

/**
 * Binding of layout activity_setting (the settings screen), written by hand in place of the data-binding plug-in's.
 * Some labels are read under two names by different listeners; both fields hold the same view.
 */
public class ActivitySettingBinding extends PlainBinding {

    /** The included toolbar: the app bar the activity sets up and the toolbar the scroll listener tints. */
    public static final class ToolbarLayout {
        /**
         * Only appBar is looked up, and toolbar copies it, so both names refer to the identical
         * Toolbar instance.
         */
        public final Toolbar appBar;
        public final Toolbar toolbar;

        /**
         * Searches from the screen root passed in by the outer constructor and takes the first
         * view with id toolbar.
         */
        ToolbarLayout(View root) {
            appBar = root.findViewById(R.id.toolbar);
            toolbar = appBar;
        }
    }

    public final ToolbarLayout toolbarLayout;
    public final NestedScrollView scrollView;
    /**
     * The switches are typed as CompoundButton, so any checkable widget in the layout fits, and
     * isChecked and setOnCheckedChangeListener are available on each.
     */
    public final CompoundButton switchWifi;
    public final CompoundButton switchPushNotification;
    public final CompoundButton switchAutoplay;
    public final CompoundButton switchExtensions;
    public final CompoundButton switchSoftwareExtensions;
    /**
     * Four labels have two names each: currentSubtitleSize and subtitleSizeText,
     * currentDefaultLang and currentLanguage, currentBackground and currentColorText,
     * currentAspectRatio and aspectRatioText. Text set through one name is what the other name
     * reads.
     */
    public final TextView currentSubtitleSize;
    public final TextView subtitleSizeText;
    public final TextView currentDefaultLang;
    public final TextView currentLanguage;
    public final TextView currentBackground;
    public final TextView currentColorText;
    public final TextView currentAspectRatio;
    public final TextView aspectRatioText;
    public final TextView clearCacheSize;
    public final View subtitleSizeOption;
    public final View subtitleBackgroundOption;
    public final View aspectRatioOption;
    public final View settingsOption;
    public final View settingsSection;
    public final View playerOption;
    public final View loginOption;
    public final View logoutOption;
    public final View accountAction;
    public final View deleteAccountOption;
    public final View aboutOption;
    public final View aboutAction;
    public final View helpOption;
    public final View shareOption;
    public final View clearCacheOption;
    public final View clearCacheDialogOption;
    /**
     * This field is mutable and not set by the constructor, so it reads null until setSettings
     * runs.
     */
    public SettingsHolder settings;

    public ActivitySettingBinding(DataBindingComponent component, View root) {
        super(component, root);
        toolbarLayout = new ToolbarLayout(root);
        scrollView = root.findViewById(R.id.scroll_view);
        switchWifi = root.findViewById(R.id.switch_wifi);
        switchPushNotification = root.findViewById(R.id.switch_push_notification);
        switchAutoplay = root.findViewById(R.id.switch_autoplay);
        switchExtensions = root.findViewById(R.id.switch_extensions);
        switchSoftwareExtensions = root.findViewById(R.id.switch_software_extensions);
        currentSubtitleSize = root.findViewById(R.id.current_subtitle_size);
        // The second name is assigned from the first rather than looked up again, so both fields
        // are the same object.
        subtitleSizeText = currentSubtitleSize;
        currentDefaultLang = root.findViewById(R.id.current_default_lang);
        currentLanguage = currentDefaultLang;
        currentBackground = root.findViewById(R.id.current_background);
        currentColorText = currentBackground;
        currentAspectRatio = root.findViewById(R.id.current_aspect_ratio);
        aspectRatioText = currentAspectRatio;
        clearCacheSize = root.findViewById(R.id.clear_cache_size);
        subtitleSizeOption = root.findViewById(R.id.subtitle_size_option);
        subtitleBackgroundOption = root.findViewById(R.id.subtitle_background_option);
        aspectRatioOption = root.findViewById(R.id.aspect_ratio_option);
        settingsOption = root.findViewById(R.id.settings_option);
        settingsSection = root.findViewById(R.id.settings_section);
        playerOption = root.findViewById(R.id.player_option);
        loginOption = root.findViewById(R.id.login_option);
        logoutOption = root.findViewById(R.id.logout_option);
        accountAction = root.findViewById(R.id.account_action);
        deleteAccountOption = root.findViewById(R.id.delete_account_option);
        aboutOption = root.findViewById(R.id.about_option);
        aboutAction = root.findViewById(R.id.about_action);
        helpOption = root.findViewById(R.id.help_option);
        shareOption = root.findViewById(R.id.share_option);
        clearCacheOption = root.findViewById(R.id.clear_cache_option);
        clearCacheDialogOption = root.findViewById(R.id.clear_cache_dialog_option);
    }

    /**
     * Only stores the holder; nothing in this class reads it or updates a view from it.
     */
    public void setSettings(SettingsHolder settings) {
        this.settings = settings;
    }
}
