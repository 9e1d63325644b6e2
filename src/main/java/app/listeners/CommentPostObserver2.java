/*
 * Result callback for posting a comment on the anime details screen. On success (b), it shows a
 * confirmation toast and clears the input box. It then asks the view model to reload episodes for
 * mediaId and re-subscribes the activity to the episodes LiveData with an observer given this
 * listener and the RecyclerView. On error it only shows a failure toast.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.selsania.ui.animes.AnimeDetailsActivity;

import comments.Comment;

import org.jetbrains.annotations.NotNull;

public final class CommentPostObserver2 implements ei.j_2 {
    public final AnimeDetailsActivity activity;
    public final EditText commentInput;
    public final String mediaId;
    public final RecyclerView recyclerView;

    public CommentPostObserver2(AnimeDetailsActivity animeDetailsActivity, EditText editText, String str, RecyclerView recyclerView) {
        this.activity = animeDetailsActivity;
        this.commentInput = editText;
        this.mediaId = str;
        this.recyclerView = recyclerView;
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public void b(@NotNull Object obj) {
        Comment comment = (Comment) obj;
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        Toast.makeText(animeDetailsActivity, "Comment added successfully", 0).show();
        this.commentInput.setText("");
        // mediaId must be a decimal integer string. Otherwise parseInt throws
        // NumberFormatException after the toast and input clearing have already happened.
        animeDetailsActivity.animeViewModel.loadEpisodes(Integer.parseInt(this.mediaId));
        // Each successful post replaces the observer added by the previous post.
        animeDetailsActivity.animeViewModel.episodes.removeObservers(animeDetailsActivity);
        animeDetailsActivity.animeViewModel.episodes.observe(animeDetailsActivity, new com.stripe.android.paymentsheet.c_2(2, this, this.recyclerView));
    }

    /**
     * Completion and the disposable passed to a are ignored; only success and error produce
     * visible output.
     */
    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        Toast.makeText(this.activity, "Failed to add comment", 0).show();
    }

    @Override
    public void a(@NotNull fi.b_2 disposable) {
    }
}
