/*
 * Handles a comments stream for one episode view holder. On a response it loads the comments into
 * the episode adapter's CommentsAdapter and attaches it to the given RecyclerView. It then toggles
 * the empty view, sets the count text and wires the send button. The views and parentId are
 * captured at construction and reused for every event. An error produces the same layout as an
 * empty response.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import comments.CommentsAdapter;
import comments.Comment;
import responses.CommentsResponse;
import streams.StreamObserver;
import subscriptions.Cancelable;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CommentsObserver2 implements StreamObserver {
    public final EpisodeAdapter.EpisodeViewHolder holder;

    public final RecyclerView commentsList;

    public final LinearLayout emptyView;

    public final TextView countText;

    public final FloatingActionButton sendButton;

    public final EditText inputText;

    /**
     * Passed unchanged to the send button's click handler; as an Integer it may be null.
     */
    public final Integer parentId;

    public CommentsObserver2(EpisodeAdapter.EpisodeViewHolder holder, RecyclerView commentsList, LinearLayout emptyView, TextView countText, FloatingActionButton sendButton, EditText inputText, Integer parentId) {
        this.holder = holder;
        this.commentsList = commentsList;
        this.emptyView = emptyView;
        this.countText = countText;
        this.sendButton = sendButton;
        this.inputText = inputText;
        this.parentId = parentId;
    }

    /**
     * The Cancelable is not kept, so this observer cannot cancel the stream itself.
     */
    @Override
    public final void onSubscribe(@NotNull Cancelable d) {

    }

    @Override
    public final void onNext(Object o) {
        // Unchecked cast, so the stream must emit CommentsResponse. A null comment list fails
        // later at size().
        CommentsResponse response = (CommentsResponse) o;
        EpisodeAdapter adapter = holder.episodeAdapter;
        CommentsAdapter commentsAdapter = adapter.commentsAdapter;
        List<Comment> comments = response.getComments();
        commentsAdapter.setComments(comments, adapter.activity, adapter.userSettings, adapter.episodeRepository);
        commentsList.setAdapter(adapter.commentsAdapter);
        // Emptiness is judged by the adapter's count after setComments, while the count text uses
        // the size of the response list.
        if (adapter.commentsAdapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        countText.setText(response.getComments().size() + " Comments");
        // setOnClickListener replaces any earlier listener, so each emission leaves exactly one
        // send handler bound to this observer.
        sendButton.setOnClickListener(new MultiActionClickListener(this, inputText, parentId, commentsList, 0));

    }

    /**
     * An error attaches an empty list, shows the empty view and "0 Comments", and wires the send
     * button.
     */
    @Override
    public final void onError(Throwable e) {
        EpisodeAdapter adapter = holder.episodeAdapter;
        adapter.commentsAdapter.setComments(new ArrayList<>(), adapter.activity, adapter.userSettings, adapter.episodeRepository);
        commentsList.setAdapter(adapter.commentsAdapter);
        emptyView.setVisibility(View.VISIBLE);
        countText.setText("0 Comments");
        sendButton.setOnClickListener(new MultiActionClickListener(this, inputText, parentId, commentsList, 0));
    }

    /**
     * Completion changes nothing; the views keep the state from the last onNext or onError.
     */
    @Override
    public final void onComplete() {

    }
}
