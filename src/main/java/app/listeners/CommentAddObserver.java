/*
 * Handles the result of posting a comment. On success it shows a toast, clears the input box and
 * asks for the episode's comments again. That request is handed a CommentPostObserver, which
 * reaches back through this instance for the list and the parent chain. p.holder.adapter supplies
 * the activity, repository and config used throughout.
 */
package app.listeners;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import comments.Comment;

import org.jetbrains.annotations.NotNull;

public final class CommentAddObserver implements ei.j_2 {
    public final CommentsObserver2 parent;
    public final EditText input;
    /**
     * Holds the episode id: MultiActionClickListener case 0 passes its episodeId here.
     */
    public final Integer count;
    public final RecyclerView list;

    @Override
    public void a(@NotNull fi.b_2 d) {
    }

    public void b(Object value) {
        Comment message = (Comment) value;
        CommentsObserver2 p = parent;
        Toast.makeText(p.holder.adapter.activity, "Comment added successfully", Toast.LENGTH_SHORT).show();
        // Cleared only here. onError only shows a toast, so after a failed post the typed text stays in
        // the box.
        input.setText("");
        // Reloads under the same id the comment was posted with, plus the current user's id taken
        // from appConfig.
        p.holder.adapter.episodeRepository.commentFetchService.getEpisodeComments(count, p.holder.adapter.appConfig.getUser().id)
                .g(ui.a_2.b)
                .e(di.a_2.a()).c(new CommentPostObserver(this));
    }


    @Override
    public void onError(Throwable e) {
        Toast.makeText(parent.holder.adapter.activity, "Failed to add comment", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onComplete() {
    }


    public CommentAddObserver(CommentsObserver2 parent,
                              EditText input,
                              Integer count,
                              RecyclerView list) {
        this.parent = parent;
        this.input = input;
        this.count = count;
        this.list = list;
    }
}
