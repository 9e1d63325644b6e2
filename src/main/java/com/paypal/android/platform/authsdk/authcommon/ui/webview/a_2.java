/*
 * Routes LiveData updates to one of six screen-update branches, chosen by the integer selector
 * fixed at construction. Each branch casts the emitted value and the captured object to the types
 * it expects, then writes into that screen's binding views, adapters, dialogs or player. The
 * branches fill an episode list, fill a continue-watching list, show a resume-progress panel,
 * handle two payment results and restore a playback position. The caller must pair the selector
 * with a matching target, since a mismatch fails with ClassCastException on the first update. An
 * unlisted selector throws IllegalStateException.
 */
package com.paypal.android.platform.authsdk.authcommon.ui.webview;

import helpers.WindowUtils;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.d_2;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.exoplayer2.BasePlayer;
import com.selsania.R;
import com.selsania.ui.animes.AnimeDetailsActivity;
import com.selsania.ui.moviedetails.MovieDetailsActivity;
import com.selsania.ui.payment.Payment;
import com.selsania.ui.payment.PaymentDetails;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import app.data.api.Resource;
import app.model.Filters;
import playback.PlayerController;
import app.response.HomeData;
import app.vallevo.ads.AnimeEpisodeAdapter;
import app.ui.home.ContinueWatchingFragment;

import model.Movie;

import viewstate.ItemListViewState;


import java.util.Collections;
import java.util.List;



import playback.DownloadProgress;


import ug.AppUtils;
import ug.DialogHelper;
import ug.GridSpacingDecoration;

/**
 * LiveData observer that forwards each update to the handler selected by {@link #a},
 * passing along the captured {@link #b}.
 */
public final class a_2 implements Observer {
    // selects which handler receives the update
    public final int a;
    // object the selected handler works on
    public final Object b;

    /**
     * The target comes first and the selector second, the reverse of the field order, so a swapped
     * call does not compile only because the types differ.
     */
    public a_2(Object object, int i) {
        this.a  = i;
        this.b = object;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {

        // Both fields are final, so the branch and target chosen here stay the same for every
        // update this observer receives.
        int i = this.a;
        Object object = this.b;
        switch (i) {
            // Selector 16 expects a HomeData value and an AnimeDetailsActivity target.
            case 16:
                  HomeData homeData = (HomeData) obj;
                  // Each update builds a new adapter, so the list shows only the episodes from the
                  // latest HomeData.
                  AnimeEpisodeAdapter EpisodiosRangoAdapter = new AnimeEpisodeAdapter();
                  EpisodiosRangoAdapter.episodes = homeData.getEpisodes();
                  EpisodiosRangoAdapter.notifyDataSetChanged();
                  ((AnimeDetailsActivity)object).binding.episodesRecyclerView.setAdapter(EpisodiosRangoAdapter);
                  ((AnimeDetailsActivity)object).binding.episodesRecyclerView.setHasFixedSize(true);
                  ((AnimeDetailsActivity)object).binding.episodesRecyclerView.setNestedScrollingEnabled(false);
                  ((AnimeDetailsActivity)object).binding.episodesRecyclerView.setLayoutManager(new LinearLayoutManager((AnimeDetailsActivity)object,
                          LinearLayoutManager.HORIZONTAL, false));
                  ((AnimeDetailsActivity)object).binding.episodesRecyclerView.addItemDecoration(
                          new GridSpacingDecoration(1, AppUtils.dpToPx((AnimeDetailsActivity)object, 0)));

                  // The empty-state view depends on the adapter's item count, so it appears only
                  // when HomeData returns no episodes.
                  if (EpisodiosRangoAdapter.getItemCount() == 0){
                      ((AnimeDetailsActivity)object).binding.noEpisodesView.setVisibility(View.VISIBLE);
                  }else{
                      ((AnimeDetailsActivity)object).binding.noEpisodesView.setVisibility(View.GONE);
                  }
                  return;
            // Selector 17 expects a List and a ContinueWatchingFragment target.
            case 17:
                  // The emitted list is reversed in place, and that same list object becomes the
                  // adapter's items. A list [A, B, C] therefore displays as C, B, A.
                  Collections.reverse((List) obj);
                  ((ContinueWatchingFragment) object).continueWatchingAdapter.items = (List) obj;
                  ((ContinueWatchingFragment) object).continueWatchingAdapter.notifyDataSetChanged();
                  ((ContinueWatchingFragment) object).binding.continueWatchingRecyclerView.setAdapter(((ContinueWatchingFragment) object).continueWatchingAdapter);
                  // With zero items the layout and header are set to GONE; otherwise both become
                  // VISIBLE. The title text is set in both cases.
                  if (((ContinueWatchingFragment) object).continueWatchingAdapter.getItemCount() == 0) {
                      ((ContinueWatchingFragment) object).binding.continueWatchingLayout.setVisibility(View.GONE);
                      ((ContinueWatchingFragment) object).binding.continueWatchingHeader.setVisibility(View.GONE);
                      ((ContinueWatchingFragment) object).binding.continueWatchingTitle.setText(((ContinueWatchingFragment) object).getString(R.string.continue_watching));
                  } else {
                      ((ContinueWatchingFragment) object).binding.continueWatchingTitle.setText(((ContinueWatchingFragment) object).getString(R.string.continue_watching));
                      ((ContinueWatchingFragment) object).binding.continueWatchingLayout.setVisibility(View.VISIBLE);
                      ((ContinueWatchingFragment) object).binding.continueWatchingHeader.setVisibility(View.VISIBLE);
                  }
                  return;
            // Selector 21 expects a DownloadProgress value, which may be null, and a
            // MovieDetailsActivity target.
            case 21:
                  DownloadProgress item_download_information = (DownloadProgress) obj;
                  // A null record skips to the end of this case, which hides the resume views and
                  // the loading view.
                  if (item_download_information != null) {
                      ((MovieDetailsActivity) object).binding.resumeLoadingView.setVisibility(View.GONE);
                      // The resume panel is filled only if four things hold: the record has a
                      // position, the signed-in user has an id, that id equals the record's user
                      // id, and the record's device id matches this device.
                      if (item_download_information
                              .getPosition() != null && ((MovieDetailsActivity) object).authManager.getUserInfo().getId() != null && ((MovieDetailsActivity) object).authManager.getUserInfo().getId().intValue() == item_download_information.getUserId() && item_download_information.getDeviceId().equals(AppUtils.getDeviceId((MovieDetailsActivity) object))) {
                          // Multiplying by 100.0 makes the division floating-point, and the cast
                          // below truncates the result. For example, position 1234 and duration
                          // 5000 give 24.68, which sets the progress bar to 24.
                          double process = item_download_information
                                  .getPosition().intValue() * 100.0 / item_download_information.getDuration().intValue();
                          ((MovieDetailsActivity) object).binding.resumeTitleText.setText(((MovieDetailsActivity) object).media.getTitle());
                          ((MovieDetailsActivity) object).binding.resumeTimeText.setText(
                                  AppUtils.formatTime(d_2.d(item_download_information, item_download_information.getDuration().intValue()), true));
                          ((MovieDetailsActivity) object).binding.resumeProgressBar.setProgress((int) process);
                      } else {
                          ((MovieDetailsActivity) object).binding.resumeProgressBar.setProgress((int) 0);
                          ((MovieDetailsActivity) object).binding.resumeProgressBar.setVisibility(View.GONE);
                      }
                      // This visibility check uses the same conditions as above, including the
                      // device id comparison, so a record from another device keeps the layout
                      // hidden.
                      if (item_download_information
                              .getPosition() == null || ((MovieDetailsActivity) object).authManager.getUserInfo().getId() == null || ((MovieDetailsActivity) object).authManager.getUserInfo().getId().intValue() != item_download_information.getUserId() || !item_download_information.getDeviceId().equals(AppUtils.getDeviceId((MovieDetailsActivity) object))) {
                          ((MovieDetailsActivity) object).binding.resumeProgressBar.setVisibility(View.GONE);
                          ((MovieDetailsActivity) object).binding.resumeTimeText.setVisibility(View.GONE);
                          ((MovieDetailsActivity) object).binding.resumeLayout.setVisibility(View.GONE);
                          // Returning here leaves the three resume views hidden for records that
                          // fail any of the ownership or position checks.
                          return;
                      }
                      ((MovieDetailsActivity) object).binding.resumeProgressBar.setVisibility(View.VISIBLE);
                      ((MovieDetailsActivity) object).binding.resumeTimeText.setVisibility(View.VISIBLE);
                      ((MovieDetailsActivity) object).binding.resumeLayout.setVisibility(View.VISIBLE);
                      // Only a record that passes every check reaches this point with the progress
                      // bar, time text and layout visible.
                      return;
                  }
                  ((MovieDetailsActivity) object).binding.resumeProgressBar.setVisibility(View.GONE);
                  ((MovieDetailsActivity) object).binding.resumeTimeText.setVisibility(View.GONE);
                  ((MovieDetailsActivity) object).binding.resumeLayout.setVisibility(View.GONE);
                  ((MovieDetailsActivity) object).binding.resumeLoadingView.setVisibility(View.GONE);
                  return;
            // Selector 23 expects a Resource value and a Payment target.
            case 23:
                  Resource resourceResponse = (Resource) obj;
                  // Any status other than SUCCESS takes the error branch.
                  if (resourceResponse.status == Resource.Status2.SUCCESS) {
                      ((Payment) object).binding.errorLayout.setVisibility(8);
                      ((Payment) object).binding.progressBar.setVisibility(8);
                      Dialog mydialog = new Dialog((Payment)object);
                      // Feature 1 is Window.FEATURE_NO_TITLE, and Android accepts this request
                      // only before setContentView is called.
                      mydialog.requestWindowFeature(1);
                      mydialog.setContentView(R.layout.dialog_success_payment);
                      // Because the dialog is not cancelable, back presses and outside touches do
                      // not dismiss it.
                      mydialog.setCancelable(false);
                      WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.b(0, mydialog.getWindow());
                      WindowUtils.copyWindowAttributes(mydialog, params);
                      // -2 is WindowManager.LayoutParams.WRAP_CONTENT, so the dialog sizes itself
                      // to its content in both width and height.
                      params.width = -2;
                      params.height = -2;
                      mydialog.findViewById(R.id.btn_start_watching).setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.login.a_2((Payment)object, 7));
                      mydialog.show();
                      // The adjusted parameters are written to the window after show(), once the
                      // dialog's window is displayed.
                      mydialog.getWindow().setAttributes(params);
                  } else {
                      ((Payment) object).binding.errorLayout.setVisibility(View.VISIBLE);
                      ((Payment) object).binding.progressBar.setVisibility(8);
                      // On failure the error layout stays visible behind the error dialog, and the
                      // progress bar is hidden.
                      DialogHelper.showPaymentErrorDialog((Payment) object);
                  }
                  return;
            // Selector 24 expects a Resource value and a PaymentDetails target. It builds the same
            // success dialog as selector 23 but does not change the error layout or the progress
            // bar.
            case 24: {
                  Resource payResource = (Resource) obj;
                  if (payResource.status == Resource.Status2.SUCCESS) {
                      Dialog mydialog = new Dialog((PaymentDetails)object);
                      mydialog.requestWindowFeature(1);
                      mydialog.setContentView(R.layout.dialog_success_payment);
                      mydialog.setCancelable(false);
                      WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.b(0, mydialog.getWindow());
                      WindowUtils.copyWindowAttributes(mydialog, params);
                      params.width = -2;
                      params.height = -2;
                      mydialog.findViewById(R.id.btn_start_watching).setOnClickListener(new com.facebook.d_2((PaymentDetails)object,13));
                      mydialog.show();
                      mydialog.getWindow().setAttributes(params);
                  } else {
                      // On failure only the error dialog is shown, and no views on the screen
                      // change.
                      DialogHelper.showPaymentErrorDialog((PaymentDetails) object);
                  }
                  return;
            }
            // Selector 25 expects a DownloadProgress value, which may be null, and an
            // EasyPlexMainPlayer target.
            case 25:
                  DownloadProgress info = (DownloadProgress) obj;
                  // A null record causes no seek at all, so the player keeps whatever position it
                  // already has.
                  if (info != null) {
                      if (info.getTitle() != null) {
                          // The stored position is reused only when the record's title equals the
                          // current media title and its device id equals this device's id.
                          // Otherwise playback restarts at 0.
                          if (!info.getTitle().equals(((PlayerController) ((EasyPlexMainPlayer) object)
                                  .getPlayerController()).getMediaTitle()) || !AppUtils.getDeviceId((EasyPlexMainPlayer) object).equals(info.getDeviceId())) {
                              ((BasePlayer) ((EasyPlexMainPlayer) object).player).seekTo(0);
                          } else if (info
                                  .getPosition().intValue() < 0) {
                              ((BasePlayer) ((EasyPlexMainPlayer) object).player).seekTo(0);
                          } else {
                              ((BasePlayer) ((EasyPlexMainPlayer) object).player).seekTo(info.getPosition().intValue());
                          }
                      } else {
                          ((BasePlayer) ((EasyPlexMainPlayer) object).player).seekTo(0);
                      }
                  }
                  return;
            // Selectors 18, 19, 20 and 22, and any other value not handled above, throw
            // IllegalStateException with the selector in the message.
            default:
                  throw new IllegalStateException("kind " + a);
        }

    }
}
