/*
 * Serves two unrelated callbacks that share three untyped fields, so what holder, data and index
 * mean depends on which callback runs. As a download callback, it takes a SubtitleListObserver, a
 * list of SubtitleEntry and a chosen index, and works on subs.zip in the app's external files
 * directory, using the chosen entry's file name and the name "1.srt". As a popup-menu listener, it
 * takes an AnimeFragment.AdRewardFlags holder, an Episode and its position, and opens a comments,
 * quick-play or report dialog for that episode. Pairing either callback with the other's objects
 * throws ClassCastException at the first cast.
 */
package app.player;

import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.util.Log;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selsania.R;
import com.selsania.ui.vallevo.ValleVoActivity;
import comments.CommentsAdapter;
import helpers.WindowUtils;
import episodes.Episode;
import app.listeners.DialogButtonListener;
import app.listeners.DialogDismissListener;
import app.listeners.DismissActionListener;
import app.listeners.DismissDialogClickListener;
import app.search.PlayEpisodeListener;
import app.vallevo.ads.AnimeFragment;
import app.vallevo.ads.CommentsBindObserver;
import app.vallevo.ads.ResumeObserver;
import subtitles.SubtitleEntry;
import ug.AppUtils;
import app.util.FileDownloadTask;
import ug.GridSpacingDecoration;

import java.io.File;
import java.util.List;

import net.lingala.zip4j.exception.ZipException;

public final class MovieMenuItemHandler implements FileDownloadTask.FileDownloadCallback, androidx.appcompat.widget.o0_2.a_2 {
    public final Object holder;
    public final Object data;
    public final int index;

    @Override
    public final void onFileDownloaded(File file) throws ZipException {
        SubtitleListObserver observer = (SubtitleListObserver) this.holder;
        List entries = (List) this.data;
        observer.getClass();
        int i = this.index;
        Log.d("EasyPlexMainPlayer", "file download completed");
        cn.a_2 zipFile = new cn.a_2("subs.zip");
        Context context = observer.player;
        // The lookup path is the same subs.zip location that SubtitleSizeClickListener downloads
        // to: the external files directory for the data directory path, plus "/subs.zip".
        jn.f_2 header = zipFile.b(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
        // A non-null result ends the method after one more call on it, so the step below, with the
        // chosen entry's file name and "1.srt", is skipped.
        if (header != null) {
            zipFile.h(header);
            return;
        }
        new cn.a_2(file).a(((SubtitleEntry) entries.get(i)).getFileName(), String.valueOf(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
        // Only this branch logs completion; the early return above logs nothing further.
        Log.d("EasyPlexMainPlayer", "file unzip completed");
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        AnimeFragment.AdRewardFlags viewHolder = (AnimeFragment.AdRewardFlags) this.holder;
        Episode episode = (Episode) this.data;
        int i = this.index;
        int i2 = AnimeFragment.AdRewardFlags.REWARD_FLAG;
        viewHolder.getClass();
        int itemId = menuItem.getItemId();
        AnimeFragment animeFragment = viewHolder.fragment;
        if (itemId == R.id.episode_comments) {
            String token = animeFragment.tokenStore.get().getToken();
            Context context = animeFragment.activity;
            // A null token from tokenStore blocks the comments dialog and shows a short toast
            // instead; the request below takes its token from userSession, not tokenStore.
            if (token != null) {
                Integer id = episode.getId();
                // Each opening replaces the fragment's adapter, so the commentsAdapter field
                // belongs to the dialog opened last.
                animeFragment.commentsAdapter = new CommentsAdapter();
                Dialog commentsDialog = androidx.appcompat.app.m_2.b(context, 1, R.layout.dialog_comments, false);
                WindowManager.LayoutParams createLayoutParams = com.applovin.impl.mediation.j_2.b(0, commentsDialog.getWindow());
                WindowUtils.applyParams(commentsDialog, createLayoutParams);
                // -1 is MATCH_PARENT for both dimensions and gravity 80 is Gravity.BOTTOM, so the
                // dialog fills the screen anchored at the bottom; the play and report dialogs use
                // the same values.
                createLayoutParams.width = -1;
                createLayoutParams.height = -1;
                createLayoutParams.gravity = 80;
                TextView textView = (TextView) commentsDialog.findViewById(R.id.comment_total);
                FloatingActionButton floatingActionButton = (FloatingActionButton) commentsDialog.findViewById(R.id.add_comment_btn);
                EditText editText = (EditText) commentsDialog.findViewById(R.id.comment_message);
                LinearLayout linearLayout = (LinearLayout) commentsDialog.findViewById(R.id.no_comment_found);
                RecyclerView recyclerView = (RecyclerView) commentsDialog.findViewById(R.id.rv_comments);
                recyclerView.setHasFixedSize(true);
                recyclerView.setNestedScrollingEnabled(false);
                // Orientation 1 is vertical, and the list is not reversed.
                recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
                recyclerView.addItemDecoration(new GridSpacingDecoration(1, AppUtils.getSpacingPx(context, 0)));
                animeFragment.commentsAdapter.onCommentAction = new com.applovin.exoplayer2.callbacks.y_2(11, animeFragment, id);
                // Comments are requested for this episode id with the session token; the observer
                // receives the recycler view, the empty-state layout, the counter, the add button,
                // the input box and the id.
                animeFragment.repository.api.getComments(id, animeFragment.userSession.get().token).g(ui.a_2.b).e(di.a_2.a())
                        .c(new CommentsBindObserver(animeFragment, recyclerView, linearLayout, textView, floatingActionButton, editText, id));
                commentsDialog.show();
                commentsDialog.getWindow().setAttributes(createLayoutParams);
                commentsDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(commentsDialog, 15));
                commentsDialog.show();
                commentsDialog.getWindow().setAttributes(createLayoutParams);
            } else {
                Toast.makeText(context, "You need to login to able to add a comment !", 0).show();
            }
        } else if (menuItem.getItemId() == R.id.play_menu) {
            Dialog dialog = new Dialog(animeFragment.activity);
            WindowManager.LayoutParams createLayoutParams2 = com.applovin.impl.mediation.j_2.b(0, com.appodeal.ads.modules.common.internal.log.a_2.f(dialog, 1, R.layout.dialog_mini_play, false));
            WindowUtils.applyParams(dialog, createLayoutParams2);
            createLayoutParams2.gravity = 80;
            createLayoutParams2.width = -1;
            createLayoutParams2.height = -1;
            TextView textView2 = (TextView) dialog.findViewById(R.id.text_view_video_next_release_date);
            TextView textView3 = (TextView) dialog.findViewById(R.id.text_overview_label);
            RatingBar ratingBar = (AppCompatRatingBar) dialog.findViewById(R.id.rating_bar);
            TextView textView4 = (TextView) dialog.findViewById(R.id.view_movie_rating);
            ImageView imageView = (ImageView) dialog.findViewById(R.id.next_cover_media);
            ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.resume_progress_bar);
            TextView textView5 = (TextView) dialog.findViewById(R.id.epResumeTitle);
            TextView textView6 = (TextView) dialog.findViewById(R.id.mseason);
            TextView textView7 = (TextView) dialog.findViewById(R.id.timeRemaning);
            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.resumePlayProgress);
            LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.resumeLinear);
            Button button = (Button) dialog.findViewById(R.id.PlayButtonIcon);
            ImageView imageView2 = (ImageView) dialog.findViewById(R.id.episodeDownload);
            imageView2.setOnClickListener(new com.appodeal.consent.view.e_2(viewHolder, 15));
            // The play button receives the episode, its list position and this dialog.
            button.setOnClickListener(new PlayEpisodeListener(viewHolder, episode, i, dialog, 1));
            // getId() returns an Integer, so unboxing it into an int throws NullPointerException
            // when the episode has no id.
            int id2 = episode.getId();
            ResumeObserver resumeObserver = new ResumeObserver(viewHolder, episode, progressBar, linearLayout2, textView7, linearLayout3);
            // The host activity must be a ValleVoActivity. The resume observer is tied to the
            // activity's lifecycle and is removed when the dialog is dismissed.
            AppUtils.observeWhileShowing(dialog, animeFragment.repository.observeEpisodes(id2), (ValleVoActivity) animeFragment.activity, resumeObserver);
            textView2.setText(episode.getTitle());
            // The rating string is parsed and halved for the star bar, e.g. "7.4" shows 3.7 stars.
            // A missing or non-numeric value counts as 0.
            ratingBar.setRating(AppUtils.parseRating(episode.getRating()) / 2.0f);
            // The raw rating text is shown beside the halved star value.
            textView4.setText(String.valueOf(episode.getRating()));
            textView5.setText(episode.getTitle());
            textView6.setText("Seasons: " + animeFragment.seasonNumber);
            textView2.setText(episode.getTitle());
            textView3.setText(episode.getOverview());
            aj.j_2.D(animeFragment.activity).l(episode.getPosterUrl()).m().i(k7.l_2.a).L(imageView);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissActionListener(dialog, 10));
            dialog.show();
            dialog.getWindow().setAttributes(createLayoutParams2);
        } else if (menuItem.getItemId() == R.id.report_menu) {
            Dialog dialog2 = new Dialog(animeFragment.activity);
            WindowManager.LayoutParams createLayoutParams3 = com.applovin.impl.mediation.j_2.b(0, com.appodeal.ads.modules.common.internal.log.a_2.f(dialog2, 1, R.layout.dialog_report, false));
            WindowUtils.applyParams(dialog2, createLayoutParams3);
            createLayoutParams3.gravity = 80;
            createLayoutParams3.width = -1;
            createLayoutParams3.height = -1;
            EditText editText2 = (EditText) dialog2.findViewById(R.id.et_post);
            TextView textView8 = (TextView) dialog2.findViewById(R.id.movietitle);
            ImageView imageView3 = (ImageView) dialog2.findViewById(R.id.image_movie_poster);
            // For example, show "Show", season 2, episode 5 and title "Pilot" give "Show : S02E5 :
            // Pilot"; the "S0" prefix is fixed, and the episode number is not padded.
            String str = animeFragment.showName + " : S0" + animeFragment.seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getTitle();
            textView8.setText(str);
            AppUtils.loadImage(animeFragment.activity, imageView3, episode.getPosterUrl());
            dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog2, 12));
            // The report listener receives the input field and this built label.
            dialog2.findViewById(R.id.view_report).setOnClickListener(new DialogButtonListener(viewHolder, editText2, str, dialog2, 6));
            dialog2.show();
            dialog2.getWindow().setAttributes(createLayoutParams3);
            android.support.v4.media.session.e_2.i(dialog2, 17, dialog2.findViewById(R.id.bt_close), createLayoutParams3);
        }
        // True is returned for every item, including ids that match none of the three branches.
        return true;
    }

    /**
     * Argument order is index, holder, data; SubtitleSizeClickListener builds one with the chosen
     * subtitle index, its observer and the entry list.
     */
    public MovieMenuItemHandler(int i, Object obj, Object obj2) {
        this.holder = obj;
        this.data = obj2;
        this.index = i;
    }
}
