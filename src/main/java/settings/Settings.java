/*
 * Holds one server settings answer, filled by Gson from the JSON names in @SerializedName.
 * PlayerSettings writes it back to JSON under the same names and reads it again on a later start.
 * Gson skips transient fields in both directions and builds instances through the implicit
 * no-argument constructor, so the eight key fields take AppConfig.apiKey's value at construction,
 * even for parsed answers. Most settings sit behind several getter names that return the same
 * field, so changing one field's meaning changes every alias. Some similar-looking names read
 * different fields.
 */
package settings;

import com.google.gson.annotations.SerializedName;

import ug.AppConfig;

/**
 * The app's settings as the server's {@code settings/{code}} answer carries them (Gson). Callers read one setting
 * under several getter names; each getter returns the field of the setting it names.
 */
public class Settings {

    // The app's key, the {code} of the API paths, under the names that callers read; not part of the answer.
    public transient String apiKey = AppConfig.apiKey;
    /**
     * Each copy is a separate field set once at construction; assigning one later leaves the
     * others and AppConfig.apiKey unchanged.
     */
    public transient String key = AppConfig.apiKey;
    public transient String id = AppConfig.apiKey;
    public transient String langId = AppConfig.apiKey;
    public transient String accessToken = AppConfig.apiKey;
    public transient String authToken = AppConfig.apiKey;
    public transient String accountId = AppConfig.apiKey;
    public transient String token = AppConfig.apiKey;

    /**
     * A String setting stays null when the answer lacks its key; an int setting stays 0.
     */
    @SerializedName("default_network")
    private String defaultNetwork;

    @SerializedName("default_rewarded_network_ads")
    private String defaultRewardedNetworkAds;

    @SerializedName("ad_unit_id_interstitial")
    private String adUnitIdInterstitial;

    @SerializedName("ad_unit_id_rewarded")
    private String adUnitIdRewarded;

    @SerializedName("applovin_interstitial_unitid")
    private String applovinInterstitialUnitid;

    @SerializedName("applovin_reward_unitid")
    private String applovinRewardUnitid;

    @SerializedName("appnext_placementid")
    private String appnextPlacementid;

    @SerializedName("appodeal_app_key")
    private String appodealAppKey;

    @SerializedName("facebook_interstitial_id")
    private String facebookInterstitialId;

    @SerializedName("facebook_rewarded_id")
    private String facebookRewardedId;

    @SerializedName("ironsource_app_key")
    private String ironsourceAppKey;

    @SerializedName("ironsource_reward_placement_name")
    private String ironsourceRewardPlacementName;

    @SerializedName("ironsource_interstitial_placement_name")
    private String ironsourceInterstitialPlacementName;

    @SerializedName("unity_game_id")
    private String unityGameId;

    @SerializedName("unity_interstitial_placement_id")
    private String unityInterstitialPlacementId;

    @SerializedName("unity_reward_placement_id")
    private String unityRewardPlacementId;

    @SerializedName("unity_banner_placement_id")
    private String unityBannerPlacementId;

    /**
     * Read only through getUnityShowCount, and the interval below only through
     * getUnityShowInterval; both are 0 when absent.
     */
    @SerializedName("unity_show_count")
    private int unityShowCount;

    @SerializedName("unity_show_interval")
    private int unityShowInterval;

    @SerializedName("vungle_app_id")
    private String vungleAppId;

    @SerializedName("vungle_interstitial_placement_name")
    private String vungleInterstitialPlacementName;

    @SerializedName("vungle_reward_placement_name")
    private String vungleRewardPlacementName;

    @SerializedName("ad_tag_url")
    private String adTagUrl;

    @SerializedName("watch_ads_to_unlock")
    private int watchAdsToUnlock;

    @SerializedName("enable_webview")
    private int enableWebview;

    @SerializedName("webview_link")
    private String webviewLink;

    /**
     * The JSON name vlc feeds externalPlayers, which fourteen getters return.
     */
    @SerializedName("vlc")
    private int externalPlayers;

    @SerializedName("server_dialog_selection")
    private int serverDialogSelection;

    @SerializedName("stream_mode")
    private int streamMode;

    @SerializedName("display_mode")
    private int displayMode;

    @SerializedName("enable_download")
    private int enableDownload;

    @SerializedName("separate_download")
    private int separateDownload;

    @SerializedName("show_download_options")
    private int showDownloadOptions;

    /**
     * download_premuim, auto_substitles and default_substitles_provider are spelled as the server
     * sends them; correcting the spelling here would stop Gson from matching them and leave the
     * fields null or 0.
     */
    @SerializedName("download_premuim")
    private String downloadPremuim;

    @SerializedName("enable_comments")
    private int enableComments;

    @SerializedName("favoriteonline")
    private int favoriteOnline;

    @SerializedName("resume_offline")
    private int resumeOffline;

    /**
     * Spelled as the answer spells it, like download_premuim.
     */
    @SerializedName("auto_substitles")
    private int autoSubstitles;

    @SerializedName("default_substitles_provider")
    private String subtitleProvider;

    @SerializedName("next_episode_timer")
    private int nextEpisodeTimer;

    @SerializedName("email_verify")
    private int emailVerify;

    @SerializedName("verification_bypass")
    private int verificationBypass;

    @SerializedName("vpn")
    private int vpn;

    @SerializedName("root_detection")
    private int rootDetection;

    @SerializedName("profile_selection")
    private int profileSelection;

    @SerializedName("mode")
    private int mode;

    /**
     * This is the only boxed field, so when the answer lacks it the value stays null, not 0, and
     * callers of getAnimeEnabled must check for null before unboxing.
     */
    @SerializedName("anime")
    private Integer anime;

    @SerializedName("livetv")
    private int livetv;

    @SerializedName("genre_display")
    private int genreDisplay;
    @SerializedName("visibility_mode")
    private int visibilityMode;

    @SerializedName("app_theme")
    private int appTheme;

    @SerializedName("user_agent")
    private String userAgent;

    @SerializedName("default_still")
    private String defaultStill;

    @SerializedName("app_image")
    private String appImage;

    @SerializedName("privacy_policy")
    private String privacyPolicy;

    @SerializedName("external_link")
    private String externalLink;

    @SerializedName("menu_link_one")
    private String menuLinkOne;

    @SerializedName("menu_link_two")
    private String menuLinkTwo;

    @SerializedName("menu_link_three")
    private String menuLinkThree;

    @SerializedName("app_name")
    private String appName;
    /** 1: each push notification stays (a new id each), else a new one replaces the last. */
    @SerializedName("notification_mode")
    private int notificationMode;

    @SerializedName("app_url")
    private String appUrl;
    @SerializedName("app_version")
    private String appVersion;
    @SerializedName("payment_method")
    private String paymentMethod;
    @SerializedName("paypal_email")
    private String paypalEmail;
    @SerializedName("stripe_publishable_key")
    private String stripePublishableKey;
    @SerializedName("tmdb_api_key")
    private String tmdbApiKey;

    /**
     * resolver_key and resolver_url are separate settings: the key has ten getters, the URL has
     * one.
     */
    @SerializedName("resolver_key")
    private String resolverKey;

    @SerializedName("resolver_url")
    private String resolverUrl;

    @SerializedName("language")
    private String language;

    @SerializedName("admob_native_enable")
    private int adMobNativeEnabled;

    @SerializedName("ad_unit_id_native")
    private String adMobNativeUnitId;

    @SerializedName("applovin_native_enable")
    private int maxNativeEnabled;

    @SerializedName("applovin_native_unitid")
    private String maxNativeUnitId;

    /**
     * Returns the transient apiKey copy, not a value from the answer; getUserToken returns the
     * same.
     */
    public String getApiToken() {
        return apiKey;
    }

    public String getUserToken() {
        return apiKey;
    }

    /**
     * getAdNetwork, getDefaultAdNetwork, getInterstitialNetwork and getProvider all read
     * default_network; getAdProvider, despite its similar name, reads the rewarded network.
     */
    public String getAdNetwork() {
        return defaultNetwork;
    }

    public String getDefaultAdNetwork() {
        return defaultNetwork;
    }

    public String getInterstitialNetwork() {
        return defaultNetwork;
    }

    public String getProvider() {
        return defaultNetwork;
    }

    /** The anime screen reads the series screen's provider check under this name. */
    public String getDataSource() {
        // Delegating keeps this equal to getProvider, and so to default_network, even if
        // getProvider is changed.
        return getProvider();
    }

    /** The details screens' comments switch (comments load when 1). */
    public int getAdsMode() {
        // Reads enable_comments, as getCommentsMode and getEnableComments do, not any ad setting;
        // an answer without the key leaves 0.
        return enableComments;
    }

    public int getCommentsMode() {
        return enableComments;
    }

    /** The details screens' online favourites switch (favoriteonline). */
    public int getSubscriptionLevel() {
        // One of six names for favoriteonline, along with getFavoriteStateEnabled,
        // getFavoriteSyncEnabled, getFavoriteOnline, getOnlineFavorites and getServerWatchlist.
        return favoriteOnline;
    }

    public int getFavoriteStateEnabled() {
        return favoriteOnline;
    }

    public int getFavoriteSyncEnabled() {
        return favoriteOnline;
    }

    /** The series screen's resume source: 1 reads the local history (resume_offline). */
    public int getFetchMode() {
        // Reads the same field as getResumeOffline, which is 0 when the answer lacks it.
        return resumeOffline;
    }

    /** The rewarded Vungle placement the episode rows load. */
    public String getPlacementId() {
        // Returns the rewarded placement, like getVungleRewardedId; getVunglePlacementId and
        // getVunglePlacement return the interstitial one instead.
        return vungleRewardPlacementName;
    }

    public String getLanguage() {
        return language;
    }

    /** The details screens' native ads: AdMob (flag and unit) and AppLovin MAX (flag and unit). */
    public int getAdMobNativeEnabled() {
        // Both native flags are 0 and both unit ids null when the answer lacks them.
        return adMobNativeEnabled;
    }

    public String getAdMobNativeUnitId() {
        return adMobNativeUnitId;
    }

    public int getMaxNativeEnabled() {
        return maxNativeEnabled;
    }

    public String getMaxNativeUnitId() {
        return maxNativeUnitId;
    }

    /**
     * Setters change only this object. PlayerSettings hands out the same cached object, so later
     * reads see the change, but it reaches SharedPreferences only if this object is passed to
     * saveSettings again, and clear or a newer saved answer drops it.
     */
    public void setDefaultNetwork(String defaultNetwork) {
        this.defaultNetwork = defaultNetwork;
    }

    /**
     * Five names read default_rewarded_network_ads, which is separate from default_network, so the
     * rewarded and interstitial networks can differ.
     */
    public String getRewardedAdNetwork() {
        return defaultRewardedNetworkAds;
    }

    public String getRewardedNetwork() {
        return defaultRewardedNetworkAds;
    }

    public String getDefaultRewardedNetworkAds() {
        return defaultRewardedNetworkAds;
    }

    public String getRewardedProvider() {
        return defaultRewardedNetworkAds;
    }

    public String getAdProvider() {
        return defaultRewardedNetworkAds;
    }

    /**
     * getAdmobInterstitialId and getAdMobUnitId both give ad_unit_id_interstitial.
     */
    public String getAdmobInterstitialId() {
        return adUnitIdInterstitial;
    }

    public String getAdMobUnitId() {
        return adUnitIdInterstitial;
    }

    /**
     * Three names for ad_unit_id_rewarded.
     */
    public String getAdUnitIdRewarded() {
        return adUnitIdRewarded;
    }

    public String getRewardedUnitId() {
        return adUnitIdRewarded;
    }

    public String getGoogleRewardUid() {
        return adUnitIdRewarded;
    }

    /**
     * Six names for applovin_interstitial_unitid.
     */
    public String getAppLovinInterstitialId() {
        return applovinInterstitialUnitid;
    }

    public String getApplovinInterstitialUnitId() {
        return applovinInterstitialUnitid;
    }

    public String getApplovinInterstitialUnitid() {
        return applovinInterstitialUnitid;
    }

    public String getApplovinUnitId() {
        return applovinInterstitialUnitid;
    }

    public String getMaxInterstitialUnit() {
        return applovinInterstitialUnitid;
    }

    public String getApplovinAdUnitId() {
        return applovinInterstitialUnitid;
    }

    public String getApplovinRewardUnitid() {
        return applovinRewardUnitid;
    }

    /**
     * getMaxAdUnitId returns the AppLovin reward unit, while getApplovinAdUnitId and
     * getMaxInterstitialUnit return the interstitial one.
     */
    public String getMaxAdUnitId() {
        return applovinRewardUnitid;
    }

    public String getAppnextPlacementId() {
        return appnextPlacementid;
    }

    public String getAppNextPlacementId() {
        return appnextPlacementid;
    }

    /**
     * The single appnext_placementid serves all four names, getAppnextRewardedId included.
     */
    public String getAppnextRewardedId() {
        return appnextPlacementid;
    }

    public String getAppnextId() {
        return appnextPlacementid;
    }

    public String getAppodealAppKey() {
        return appodealAppKey;
    }

    public String getAppodealKey() {
        return appodealAppKey;
    }

    public String getFacebookInterstitialId() {
        return facebookInterstitialId;
    }

    public String getFacebookPlacementId() {
        return facebookInterstitialId;
    }

    /**
     * getFacebookId and getFacebookPlacementId give the interstitial id; getFacebookAdId below
     * gives the rewarded one.
     */
    public String getFacebookId() {
        return facebookInterstitialId;
    }

    public String getFacebookRewardedId() {
        return facebookRewardedId;
    }

    public String getFacebookAdId() {
        return facebookRewardedId;
    }

    public String getIronsourceAppKey() {
        return ironsourceAppKey;
    }

    public String getIronSourceAppKey() {
        return ironsourceAppKey;
    }

    /** The same under the name the player's episode rows read (IronSource is set up when it is there). */
    public String getIronSourceId() {
        return ironsourceAppKey;
    }

    /**
     * getAppKey is a fourth name for ironsource_app_key, not for the Appodeal key, which
     * getAppodealAppKey and getAppodealKey give.
     */
    public String getAppKey() {
        return ironsourceAppKey;
    }

    /**
     * getIronSourcePlacement returns the reward placement, while getIronsourcePlacement, which
     * differs only in the case of one letter, returns the interstitial one, so check the exact
     * name when calling.
     */
    public String getIronSourcePlacement() {
        return ironsourceRewardPlacementName;
    }

    public String getIronsourceRewardedId() {
        return ironsourceRewardPlacementName;
    }

    public String getIronSourcePlacementId() {
        return ironsourceRewardPlacementName;
    }

    public String getIronsourceInterstitialPlacement() {
        return ironsourceInterstitialPlacementName;
    }

    public String getIronsourcePlacement() {
        return ironsourceInterstitialPlacementName;
    }

    public String getIronSourceInterstitialId() {
        return ironsourceInterstitialPlacementName;
    }

    public void setUnityGameId(String unityGameId) {
        this.unityGameId = unityGameId;
    }

    public String getUnityInterstitialId() {
        return unityInterstitialPlacementId;
    }

    public String getUnityInterstitialPlacement() {
        return unityInterstitialPlacementId;
    }

    public String getUnityInterstitialPlacementId() {
        return unityInterstitialPlacementId;
    }

    public String getUnityAdUnitId() {
        return unityInterstitialPlacementId;
    }

    public String getUnityPlacementId() {
        return unityInterstitialPlacementId;
    }

    /**
     * Despite its name, this sets unity_interstitial_placement_id, so the five Unity interstitial
     * getters above return the new value.
     */
    public void setUnityInterstitialUnitId(String unityInterstitialPlacementId) {
        this.unityInterstitialPlacementId = unityInterstitialPlacementId;
    }

    public String getUnityRewardPlacementId() {
        return unityRewardPlacementId;
    }

    public String getUnityRewardedId() {
        return unityRewardPlacementId;
    }

    public String getUnityRewardedPlacementId() {
        return unityRewardPlacementId;
    }

    /**
     * Sets unity_reward_placement_id, which the three Unity reward getters above read.
     */
    public void setUnityRewardUnitId(String unityRewardPlacementId) {
        this.unityRewardPlacementId = unityRewardPlacementId;
    }

    public void setUnityBannerUnitId(String unityBannerPlacementId) {
        this.unityBannerPlacementId = unityBannerPlacementId;
    }

    public int getUnityShowCount() {
        return unityShowCount;
    }

    public int getUnityShowInterval() {
        return unityShowInterval;
    }

    public String getVungleAppId() {
        return vungleAppId;
    }

    /**
     * Three names for the Vungle interstitial placement; the three rewarded names follow.
     */
    public String getVungleInterstitialId() {
        return vungleInterstitialPlacementName;
    }

    public String getVunglePlacementId() {
        return vungleInterstitialPlacementName;
    }

    public String getVunglePlacement() {
        return vungleInterstitialPlacementName;
    }

    public String getVungleRewardedId() {
        return vungleRewardPlacementName;
    }

    public String getVungleRewardedPlacementId() {
        return vungleRewardPlacementName;
    }

    public String getVungleRewardPlacementName() {
        return vungleRewardPlacementName;
    }

    public String getAdTagUrl() {
        return adTagUrl;
    }

    /**
     * Nine names, from getAdsEnabled to getAutoPlay, all read watch_ads_to_unlock, so getPlayMode
     * and getAutoPlay follow that setting and nothing else.
     */
    public int getAdsEnabled() {
        return watchAdsToUnlock;
    }

    public int getWatchAdsToUnlock() {
        return watchAdsToUnlock;
    }

    public int getWatchToUnlock() {
        return watchAdsToUnlock;
    }

    public int getRewardedUnlock() {
        return watchAdsToUnlock;
    }

    public int getUnlockLinksWithAds() {
        return watchAdsToUnlock;
    }

    public int getUnlockVideosWithAds() {
        return watchAdsToUnlock;
    }

    public int getAdMode() {
        return watchAdsToUnlock;
    }

    public int getPlayMode() {
        return watchAdsToUnlock;
    }

    public int getAutoPlay() {
        return watchAdsToUnlock;
    }

    /**
     * Seven names read enable_webview, getWatchMode among them.
     */
    public int getWatchMode() {
        return enableWebview;
    }

    public int getWebviewAds() {
        return enableWebview;
    }

    public int getWebviewBeforeAds() {
        return enableWebview;
    }

    public int getWebviewUnlock() {
        return enableWebview;
    }

    public int getEnableWebview() {
        return enableWebview;
    }

    public int getEpisodeWebview() {
        return enableWebview;
    }

    public int getWebViewEnabled() {
        return enableWebview;
    }

    /**
     * Five names, getPreRollUrl included, give webview_link, which is null when absent.
     */
    public String getWebviewUrl() {
        return webviewLink;
    }

    public String getWebviewLink() {
        return webviewLink;
    }

    public String getWebViewUrl() {
        return webviewLink;
    }

    public String getWebAdUrl() {
        return webviewLink;
    }

    public String getPreRollUrl() {
        return webviewLink;
    }

    /**
     * Fourteen names, from getPlayerMode through getBottomSheetMode, all read the vlc value.
     */
    public int getPlayerMode() {
        return externalPlayers;
    }

    public int getPlayerType() {
        return externalPlayers;
    }

    public int getPlayerSelection() {
        return externalPlayers;
    }

    public int getPlayerChooser() {
        return externalPlayers;
    }

    public int getPlayerChooserEnabled() {
        return externalPlayers;
    }

    public int getEnablePlayerChooser() {
        return externalPlayers;
    }

    public int getPlayerChoice() {
        return externalPlayers;
    }

    public int getPlayerChoiceEnabled() {
        return externalPlayers;
    }

    public int getDefaultPlayer() {
        return externalPlayers;
    }

    public int getCastMode() {
        return externalPlayers;
    }

    public int getExternalPlayer() {
        return externalPlayers;
    }

    public int getExternalPlayers() {
        return externalPlayers;
    }

    public int getExternalPlayersEnabled() {
        return externalPlayers;
    }

    public int getBottomSheetMode() {
        return externalPlayers;
    }

    /**
     * Four names for server_dialog_selection.
     */
    public int getServerDialogSelection() {
        return serverDialogSelection;
    }

    public int getQualityChooser() {
        return serverDialogSelection;
    }

    public int getEnableQualitySelection() {
        return serverDialogSelection;
    }

    public int getQualityMode() {
        return serverDialogSelection;
    }

    /**
     * Four names for stream_mode, a field separate from display_mode, mode and visibility_mode.
     */
    public int getStreamMode() {
        return streamMode;
    }

    public int getStreamingSource() {
        return streamMode;
    }

    public int getUseStreamingSources() {
        return streamMode;
    }

    public int getLinkMode() {
        return streamMode;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    /**
     * getEnableDownload and getDownloadEnabled read enable_download; separate_download and
     * show_download_options have one getter each.
     */
    public int getEnableDownload() {
        return enableDownload;
    }

    public int getDownloadEnabled() {
        return enableDownload;
    }

    public int getSeparateDownload() {
        return separateDownload;
    }

    public int getShowDownloadOptions() {
        return showDownloadOptions;
    }

    /**
     * Unlike the other download settings this is a String, null when absent.
     */
    public String getDownloadPolicy() {
        return downloadPremuim;
    }

    public String getDownloadPremiumType() {
        return downloadPremuim;
    }

    public int getEnableComments() {
        return enableComments;
    }

    public int getFavoriteOnline() {
        return favoriteOnline;
    }

    public int getOnlineFavorites() {
        return favoriteOnline;
    }

    public int getServerWatchlist() {
        return favoriteOnline;
    }

    public int getResumeOffline() {
        return resumeOffline;
    }

    /**
     * Reads auto_substitles.
     */
    public int getAutoSubtitles() {
        return autoSubstitles;
    }

    public String getSubtitleProvider() {
        return subtitleProvider;
    }

    public int getNextEpisodeTimer() {
        return nextEpisodeTimer;
    }

    public int getEmailVerification() {
        return emailVerify;
    }

    public int getVerificationBypass() {
        return verificationBypass;
    }

    /**
     * getVpn and getVpnCheck both read vpn.
     */
    public int getVpn() {
        return vpn;
    }

    public int getVpnCheck() {
        return vpn;
    }

    public int getRootDetection() {
        return rootDetection;
    }

    /**
     * Reads profile_selection.
     */
    public int getProfileMode() {
        return profileSelection;
    }

    public int getMode() {
        return mode;
    }

    /**
     * May return null; see the anime field.
     */
    public Integer getAnimeEnabled() {
        return anime;
    }

    /**
     * Reads livetv.
     */
    public int getStreamingEnabled() {
        return livetv;
    }

    public int getGenreDisplay() {
        return genreDisplay;
    }

    public int getVisibilityMode() {
        return visibilityMode;
    }

    public int getAppTheme() {
        return appTheme;
    }

    public String getUserAgent() {
        return userAgent;
    }

    /**
     * A generic name for user_agent, giving the same value as getUserAgent.
     */
    public String getValue() {
        return userAgent;
    }

    /**
     * getDefaultImage and getDefaultStill both give default_still.
     */
    public String getDefaultImage() {
        return defaultStill;
    }

    public String getDefaultStill() {
        return defaultStill;
    }

    /**
     * Reads app_image.
     */
    public String getImageUrl() {
        return appImage;
    }

    /**
     * Returns privacy_policy.
     */
    public String getGdprContent() {
        return privacyPolicy;
    }

    public String getExternalUrl() {
        return externalLink;
    }

    /**
     * Primary, secondary and tertiary map to menu_link_one, menu_link_two and menu_link_three,
     * with two names each.
     */
    public String getPrimaryUrl() {
        return menuLinkOne;
    }

    public String getPrimaryLinkUrl() {
        return menuLinkOne;
    }

    public String getSecondaryUrl() {
        return menuLinkTwo;
    }

    public String getSecondaryLinkUrl() {
        return menuLinkTwo;
    }

    public String getTertiaryUrl() {
        return menuLinkThree;
    }

    public String getTertiaryLinkUrl() {
        return menuLinkThree;
    }

    public String getAppName() {
        return appName;
    }

    public int getNotificationMode() {
        return notificationMode;
    }

    /**
     * SettingsObserver opens this with ACTION_VIEW for the delete-account option and does nothing
     * when it is null or empty.
     */
    public String getAppUrl() {
        return appUrl;
    }

    /**
     * Kept as a String, so any comparison with the installed version is up to the caller.
     */
    public String getAppVersion() {
        return appVersion;
    }

    /** Which payment screens the plans dialog opens: "All", "Paypal" or "Stripe". */
    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPaypalEmail() {
        return paypalEmail;
    }

    public String getStripePublishableKey() {
        return stripePublishableKey;
    }

    public String getTmdbApiKey() {
        return tmdbApiKey;
    }

    /**
     * Returns tmdb_api_key, the same string as getTmdbApiKey.
     */
    public String getSubtitleLanguagesUrl() {
        return tmdbApiKey;
    }

    /**
     * Ten names, from getResolverKey through getCustomHeader, all give resolver_key.
     */
    public String getResolverKey() {
        return resolverKey;
    }

    public String getResolverToken() {
        return resolverKey;
    }

    public String getExtractorKey() {
        return resolverKey;
    }

    public String getFetcherKey() {
        return resolverKey;
    }

    public String getFetcherApiKey() {
        return resolverKey;
    }

    public String getFetcherConfig() {
        return resolverKey;
    }

    public String getFileLinkKey() {
        return resolverKey;
    }

    /**
     * getAccountId and getAuthToken return resolver_key, while the public fields accountId and
     * authToken hold AppConfig.apiKey, so settings.getAuthToken() and settings.authToken give
     * different values.
     */
    public String getAccountId() {
        return resolverKey;
    }

    public String getAuthToken() {
        return resolverKey;
    }

    public String getCustomHeader() {
        return resolverKey;
    }

    /**
     * The only getter for resolver_url.
     */
    public String getQualityApiUrl() {
        return resolverUrl;
    }
}
