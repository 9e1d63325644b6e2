/*
 * Handles taps on list rows. actionType chooses one of three behaviours over a ViewHolder and an
 * item that are stored untyped. Code 0 inflates and shows an episode popup menu with icons. Code 1
 * decides whether tapping an episode inside the player plays it, offers a watch-to-unlock dialog,
 * or shows a premium or no-stream dialog. Any other code starts a gallery image pick for a user
 * profile. Each branch casts holder and item without checks, so they must match the code.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.MenuInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import app.player.ads.OrientationHelper;
import playback.PlayerController;
import com.selsania.R;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.users.ProfileAdapter;
import com.selsania.ui.users.UserProfiles;
import config.AdConfigProvider;
import settings.PlayerSettings;
import episodes.Episode;
import helpers.WindowUtils;
import imagepicker.PickerBuilder;
import media.picker.PickerSource;
import popup.IconMenuPopup;
import responses.ProfileItem;
import ug.DialogHelper;

public final class ItemActionClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final Object item;
    public final int position;
    /**
     * Values 0 and 1 have their own branches. Every other value is treated as a profile row.
     */
    public final int actionType;


    public ItemActionClickListener(RecyclerView.ViewHolder holder,
                                   Object item, int position, int actionType) {
        this.holder = holder;
        this.item = item;
        this.position = position;
        this.actionType = actionType;
    }

    @Override
    public void onClick(View v) {
        switch (actionType) {
            case 0:
                 EpisodeAdapter.EpisodeViewHolder episodeHolder = (EpisodeAdapter.EpisodeViewHolder) holder;
                 Episode episode = (Episode) item;
                 androidx.appcompat.widget.o0_2 popupMenu = new androidx.appcompat.widget.o0_2(v.getContext(), v);
                 MenuInflater inflater = popupMenu.a();
                 androidx.appcompat.view.menu.f_2 menu = popupMenu.b;
                 inflater.inflate(R.menu.episode_item_popup, menu);
                 // The comments entry is visible only when the settings' enable-comments value is
                 // non-zero.
                 menu.findItem(R.id.episode_comments).setVisible(
                         episodeHolder.outer.settingsManager.getSettings().getEnableComments() != 0);
                 // show the menu icons in the popup
                 androidx.appcompat.view.menu.i_2 popupHelper = popupMenu.d;
                 popupHelper.h = true;
                 IconMenuPopup menuPopup = popupHelper.j;
                 if (menuPopup != null) {
                     menuPopup.setShowIcon(true);
                 }
                 popupMenu.e = new com.google.android.exoplayer2.v0_2(position, episodeHolder, episode);
                 popupMenu.b();
                break;

            case 1:
                 OrientationHelper.AdBannerFlags bannerHolder = (OrientationHelper.AdBannerFlags) holder;
                 Episode ep = (Episode) item;
                 // With no media links there is nothing to play, so only the no-stream dialog
                 // appears.
                 boolean empty = ep.getMediaLinks().isEmpty();
                 OrientationHelper helper = bannerHolder.outer;
                 if (empty) {
                     DialogHelper.showNoStreamDialog(helper.context);
                 } else {
                     // Reads the premium value of the media in the player. The helper's context
                     // must be the player activity, or this cast throws.
                     int premium = ((PlayerController) ((EasyPlexMainPlayer) helper.context).getPlayerController())
                             .getMediaPremium();
                     AdConfigProvider adConfigProvider = helper.adConfigProvider;
                     Context context = helper.context;
                     // Premium media with the ad-config check at 1 plays at once, and the
                     // item-click callback runs before playback starts.
                     if (premium == 1 && androidx.lifecycle.q_2.a(adConfigProvider) == 1) {
                         helper.itemClickListener.onItemClick();
                         bannerHolder.playEpisode(ep, position, context);
                     } else {
                         PlayerSettings settingsManager = helper.settingsManager;
                         // The tests are tried in order. Unlock setting 1, premium not 1 and check
                         // 0 shows the unlock dialog. Unlock 0 with premium 0 plays. Check 1 with
                         // premium 0 plays. Anything else, for example premium 1 with check 0,
                         // shows the premium dialog.
                         if (settingsManager.getSettings().getWatchAdsToUnlock() == 1
                                 && ((PlayerController) ((EasyPlexMainPlayer) context).getPlayerController())
                                 .getMediaPremium().intValue() != 1
                                 && androidx.lifecycle.q_2.a(adConfigProvider) == 0) {
                             Context dialogContext = helper.context;
                             Dialog dialog = androidx.appcompat.app.m_2.b(dialogContext, 1, R.layout.watch_to_unlock, false);
                             WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.b(0,
                                     dialog.getWindow());
                             WindowUtils.copyAttributes(dialog, params);
                             // In the platform's layout params, -2 is WRAP_CONTENT. These params
                             // reach the window only through setAttributes after show.
                             params.width = -2;
                             params.height = -2;
                             dialog.findViewById(R.id.view_watch_ads_to_play)
                                     .setOnClickListener(new ActionClickListener3(bannerHolder, dialogContext, ep, position, dialog, 5));
                             dialog.findViewById(R.id.text_view_go_pro)
                                     .setOnClickListener(new com.stripe.android.view.a_2(14, dialogContext, dialog));
                             dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogOnClickListener(dialog, 7));
                             dialog.show();
                             dialog.getWindow().setAttributes(params);
                         } else if (settingsManager.getSettings().getWatchAdsToUnlock() == 0
                                 && ((PlayerController) ((EasyPlexMainPlayer) context).getPlayerController())
                                 .getMediaPremium().intValue() == 0) {
                             bannerHolder.playEpisode(ep, position, context);
                         } else if (androidx.lifecycle.q_2.a(adConfigProvider) == 1
                                 && ((PlayerController) ((EasyPlexMainPlayer) context).getPlayerController())
                                 .getMediaPremium().intValue() == 0) {
                             bannerHolder.playEpisode(ep, position, context);
                         } else {
                             DialogHelper.showPremiumDialog(context);
                         }
                     }
                 }
                break;

            default:
                 ProfileAdapter.ProfileViewHolder uHolder = (ProfileAdapter.ProfileViewHolder) holder;
                 ProfileItem characterChoice = (ProfileItem) item;
                 // Nothing happens when the adapter has no listener. Otherwise the UserProfiles
                 // fragment read from that listener receives the chosen profile id as a string
                 // before the picker starts.
                 if (uHolder.outer.listener != null) {
                    com.applovin.exoplayer2.a.l_2 listener = (com.applovin.exoplayer2.a.l_2) uHolder.outer.listener;
                     UserProfiles frag = (UserProfiles) listener.d;
                     int profileFlags = UserProfiles.defaultFlags;
                     frag.selectedProfileId = String.valueOf(characterChoice.getId());
                       // The picker is set for gallery only, PNG or JPEG types, a maximum of 1080
                       // by 1920, and cropping on with crop values of 1 by 1.
                       PickerBuilder supplier = new PickerBuilder(frag);
                    supplier.cropEnabled = true;
                     supplier.source = PickerSource.GALLERY;
                    supplier.mimeTypes = new String[]{"image/png",
                             "image/jpg",
                             "image/jpeg"};
                    supplier.maxWidth = 1080;
                    supplier.maxHeight = 1920;
                    supplier.cropX = 1F;
                    supplier.cropY = 1F;
                    supplier.cropEnabled = true;
                    supplier.start();
                }
                break;
        }
    }
}
