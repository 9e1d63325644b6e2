/*
 * Routes clicks from several screens through one listener. Each branch casts first and second to
 * the types it expects, so a caller must pair kind with matching objects or the cast throws
 * ClassCastException. Kinds 2, 3 and 8 open a details screen for the clicked Movie. Kind 0 builds
 * a review dialog, kind 1 fetches details, kind 5 decides how to start a stream, kind 7 clears
 * favorites, kind 9 requests phone verification, and the default opens settings.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.xw.repo.BubbleSeekBar;
import com.selsania.R;
import com.selsania.ui.animes.AnimeDetailsActivity;
import com.selsania.ui.base.BaseActivity;
import com.selsania.ui.moviedetails.MovieDetailsActivity;
import com.selsania.ui.vallevo.ValleVoActivity;
import com.selsania.ui.settings.SettingsActivity;
import com.selsania.ui.streaming.StreamingetailsActivity;
import com.selsania.ui.users.PhoneAuthActivity;

import ads.AdSettings;
import movie.model.MovieItem;
import app.ui.handlers.EpisodeAdapter;
import app.ui.handlers.MovieDetailsObserver;
import app.ui.handlers.MovieNavigator;
import app.ui.handlers.SeriesListAdapter;
import helpers.EpisodeIds;
import helpers.WindowUtils;
import model.Movie;
import networks.Network;
import repository.EpisodeRepository;
import app.ui.streaming.StreamingAdapter;
import ug.AppUtils;
import ug.DialogHelper;

import java.util.concurrent.TimeUnit;

// Click handler shared by several screens; kind selects the action, first and second carry its targets.
public final class ClickActionListener implements View.OnClickListener {
    /**
     * Values 0, 1, 2, 3, 5, 7, 8 and 9 have their own branch, while 4, 6 and every other value
     * take the default branch.
     */
    public final int kind;
    /**
     * The screen, view holder or adapter holder the action runs against; its runtime type must
     * match the cast in the branch for kind.
     */
    public final Object first;
    /**
     * The data for the action: a Movie, MovieItem, phone number String or Dialog, depending on
     * kind.
     */
    public final Object second;

    public ClickActionListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                AnimeDetailsActivity activity0 = (AnimeDetailsActivity) first;
                Movie review0 = (Movie) second;
                // Reviews need a signed-in user: a null user id only shows a short toast, and no
                // dialog is built.
                if (activity0.authManager.getUserInfo().getId() == null) {
                    Toast.makeText(activity0, activity0.getText(R.string.review_require_login), Toast.LENGTH_SHORT).show();
                } else {
                    Dialog reviewDialog = new Dialog(activity0);
                    reviewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    reviewDialog.setContentView(R.layout.dialog_review);
                    reviewDialog.setCancelable(true);
                    // The params are adjusted to fill the screen, anchored at the bottom, and take
                    // effect only when applied to the window after show below.
                    WindowManager.LayoutParams wlp = com.applovin.impl.mediation.j_2.b(0, reviewDialog.getWindow());
                    WindowUtils.copyWindowAttributes(reviewDialog, wlp);
                    wlp.gravity = Gravity.BOTTOM;
                    wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    TextView movietitle = reviewDialog.findViewById(R.id.movietitle);
                    TextView userRating = reviewDialog.findViewById(R.id.userRating);
                    BubbleSeekBar storySeekbar = reviewDialog.findViewById(R.id.storySeekbar);
                    BubbleSeekBar caractersSeekbar = reviewDialog.findViewById(R.id.caractersSeekbar);
                    BubbleSeekBar mottionsdesginSeekbar = reviewDialog.findViewById(R.id.mottionsdesginSeekbar);
                    BubbleSeekBar musicSeekbar = reviewDialog.findViewById(R.id.musicSeekbar);
                    movietitle.setText(review0.getTitle());
                    // Each of the four seek bars gets its own listener type, but every one
                    // receives the rating label and all four bars.
                    storySeekbar.setOnProgressChangedListener(new SeekBarSumListener(userRating, storySeekbar, caractersSeekbar, mottionsdesginSeekbar, musicSeekbar));
                    caractersSeekbar.setOnProgressChangedListener(new SeekBarAverageListener(userRating, storySeekbar, caractersSeekbar, mottionsdesginSeekbar, musicSeekbar));
                    mottionsdesginSeekbar.setOnProgressChangedListener(new SeekBarScoreListener(userRating, storySeekbar, caractersSeekbar, mottionsdesginSeekbar, musicSeekbar));
                    musicSeekbar.setOnProgressChangedListener(new SeekBarRatingListener(userRating, storySeekbar, caractersSeekbar, mottionsdesginSeekbar, musicSeekbar));
                    Button view_report = reviewDialog.findViewById(R.id.view_report);
                    View bt_close = reviewDialog.findViewById(R.id.bt_close);
                    bt_close.setOnClickListener(new DismissDialogClickListener(reviewDialog, 0));
                    // The submit listener is handed the activity, the movie, every bar and the
                    // dialog itself.
                    view_report.setOnClickListener(new RatingSubmitClickListener(activity0, review0, storySeekbar, caractersSeekbar, mottionsdesginSeekbar, musicSeekbar, reviewDialog));
                    reviewDialog.show();
                    reviewDialog.getWindow().setAttributes(wlp);
                    bt_close.setOnClickListener(new DismissDialogOnClickListener(reviewDialog, 0));
                    reviewDialog.show();
                    reviewDialog.getWindow().setAttributes(wlp);
                }
                break;
            }
            case 1: {
                EpisodeAdapter.EpisodesLoader holder1 = (EpisodeAdapter.EpisodesLoader) first;
                MovieItem response = (MovieItem) second;
                EpisodeAdapter outer1 = holder1.outer;
                // Requests details for the item's featured id, turned into a String, with the
                // current access token. The call is wrapped by EpisodeIds.observeOnMain and its
                // result goes to a MovieDetailsObserver bound to this holder.
                EpisodeIds.observeOnMain(outer1.mediaRepository.getMovieDetails(String.valueOf(response.getFeaturedId()), outer1.tokenManager.getToken().accessToken).g(ui.a_2.b)).c(new MovieDetailsObserver(holder1));
                break;
            }
            case 2: {
                SeriesListAdapter.SeriesViewHolder holder2 = (SeriesListAdapter.SeriesViewHolder) first;
                Movie model2 = (Movie) second;
                int viewType2 = SeriesListAdapter.SeriesViewHolder.viewType;
                SeriesListAdapter outer2 = holder2.outer;
                Intent intent2 = new Intent(outer2.context, ValleVoActivity.class);
                // The movie travels under the "movie" extra, the same key that kinds 3 and 8 use
                // for their details screens.
                intent2.putExtra("movie", model2);
                outer2.context.startActivity(intent2);
                break;
            }
            case 3: {
                MovieNavigator.MovieNavigatorHolder movieNavigatorHolder = (MovieNavigator.MovieNavigatorHolder) first;
                Movie model3 = (Movie) second;
                int viewType3 = MovieNavigator.MovieNavigatorHolder.VIEW_TYPE;
                MovieNavigator outer3 = movieNavigatorHolder.outer;
                Intent intent3 = new Intent(outer3.context, MovieDetailsActivity.class);
                intent3.putExtra("movie", model3);
                outer3.context.startActivity(intent3);
                break;
            }
            case 5: {
                MovieDetailsActivity activity5 = (MovieDetailsActivity) first;
                Movie m5 = (Movie) second;
                int requestCode5 = MovieDetailsActivity.REQUEST_CODE;
                // Checks run in a fixed order and the first match wins: stream disabled, then the
                // VPN block, then missing videos, then the premium, webview and ad branches.
                if (m5.getEnableStream() != 1) {
                    Toast.makeText(activity5, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
                } else if (activity5.settingsManager.getSettings().getVpnCheck() == 1 && activity5.vpnConnected) {
                    activity5.binding.closeButton.performClick();
                    AppUtils.showMessage(activity5.getApplicationContext(), activity5.getString(R.string.vpn_message));
                } else {
                    if (m5.getVideos() != null && !m5.getVideos().isEmpty()) {
                        // A movie with premium 1 whose user passes the authManager check plays
                        // directly after the player is prepared, before any webview or ad branch
                        // is tried.
                        if (m5.getPremium() == 1 && androidx.lifecycle.q_2.a(activity5.authManager) == 1) {
                            activity5.playerHelper.prepare();
                            activity5.startStream(m5);
                        } else if (activity5.settingsManager.getSettings().getEnableWebview() == 1) {
                            // With webview enabled, the dialog cannot be cancelled, and a
                            // WebViewTimer stored in the activity's webViewTimer field is started
                            // for it. This branch comes before every ad and free-access check.
                            Dialog episodeWebviewFragment5 = new Dialog(activity5);
                            episodeWebviewFragment5.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            episodeWebviewFragment5.setContentView(R.layout.episode_webview);
                            episodeWebviewFragment5.setCancelable(false);
                            WindowManager.LayoutParams wlp5 = com.applovin.impl.mediation.j_2.b(0, episodeWebviewFragment5.getWindow());
                            WindowUtils.copyWindowAttributes(episodeWebviewFragment5, wlp5);
                            wlp5.gravity = Gravity.BOTTOM;
                            wlp5.width = WindowManager.LayoutParams.MATCH_PARENT;
                            wlp5.height = WindowManager.LayoutParams.MATCH_PARENT;
                            activity5.webViewTimer = new MovieDetailsActivity.WebViewTimer(activity5, episodeWebviewFragment5, m5).start();
                            episodeWebviewFragment5.show();
                            episodeWebviewFragment5.getWindow().setAttributes(wlp5);
                        } else if (m5.getAdsUnlock() == 1) {
                            activity5.startStreamWithAds(m5, true);
                        } else if (activity5.settingsManager.getSettings().getAdsEnabled() == 1 && m5.getPremium() != 1 && androidx.lifecycle.q_2.a(activity5.authManager) == 0) {
                            activity5.startStreamWithAds(m5, true);
                        } else if (activity5.settingsManager.getSettings().getAdsEnabled() == 0 && m5.getPremium() == 0) {
                            activity5.startStream(m5);
                        } else if (androidx.lifecycle.q_2.a(activity5.authManager) == 1 && m5.getPremium() == 0) {
                            activity5.startStream(m5);
                        } else {
                            DialogHelper.showPremiumDialog(activity5);
                        }
                    } else {
                        DialogHelper.showNoStreamDialog(activity5);
                    }
                }
                break;
            }
            case 7: {
                SettingsActivity settingsActivity7 = (SettingsActivity) first;
                Dialog yesnormal7 = (Dialog) second;
                // Deletes every favorite through the view model, confirms with a toast and closes
                // the confirmation dialog passed as second.
                settingsActivity7.moviesViewModel.deleteAllFavorites();
                Toast.makeText(settingsActivity7, "My List has been cleared !", Toast.LENGTH_SHORT).show();
                yesnormal7.dismiss();
                break;
            }
            case 8: {
                StreamingAdapter.ItemViewHolder holder8 = (StreamingAdapter.ItemViewHolder) first;
                Movie movie8 = (Movie) second;
                StreamingAdapter outer8 = holder8.outer;
                Intent intent4 = new Intent(outer8.context, StreamingetailsActivity.class);
                intent4.putExtra("movie", movie8);
                outer8.context.startActivity(intent4);
                break;
            }
            case 9: {
                PhoneAuthActivity activity9 = (PhoneAuthActivity) first;
                String phoneNum9 = (String) second;
                // A running countdown blocks resending: a verification request is sent only while
                // countDownTimer is null, and otherwise a wait toast is shown.
                if (activity9.countDownTimer == null) {
                    PhoneAuthProvider.ForceResendingToken token9 = activity9.resendToken;
                    FirebaseAuth firebaseAuth9 = activity9.firebaseAuth;
                    // Before build, the builder receives the phone number, the timeout, the
                    // activity, its callbacks and the saved resend token.
                    PhoneAuthOptions.Builder builder9 = new PhoneAuthOptions.Builder(firebaseAuth9);
                    builder9.b = phoneNum9;
                    Long timeout9 = 60L;
                    TimeUnit unit9 = TimeUnit.SECONDS;
                    // Converting seconds to seconds leaves the value unchanged, so the timeout
                    // stays 60 seconds.
                    builder9.c = unit9.convert(timeout9, unit9);
                    builder9.f = activity9;
                    builder9.d = activity9.callbacks;
                    builder9.g = token9;
                    PhoneAuthOptions phoneOptions9 = builder9.build();
                    PhoneAuthProvider.verifyPhoneNumber(phoneOptions9);
                } else {
                    Toast.makeText(activity9, R.string.countdown_wait, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default: {
                // Covers kind 4, 6 and any unlisted value. The privacy dialog passed as second is
                // dismissed only after the settings screen has been started.
                AdSettings.CastAdapter holder10 = (AdSettings.CastAdapter) first;
                Dialog dialogPrivacy10 = (Dialog) second;
                AdSettings outer10 = holder10.outer;
                outer10.context.startActivity(new Intent(outer10.context, SettingsActivity.class));
                dialogPrivacy10.dismiss();
                break;
            }
        }
    }
}
