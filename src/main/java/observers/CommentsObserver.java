/*
 * LiveData observer for the movie details screen's comments. On each new HomeData it loads the
 * comments into the activity's shared commentsAdapter, attaches that adapter, shows either the
 * empty view or the count, and rebinds the send button. The dialog views and movieId are fixed
 * when the observer is built.
 */
package observers;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selsania.R;
import com.selsania.ui.moviedetails.MovieDetailsActivity;

import app.listeners.DialogButtonListener;
import app.response.HomeData;

/**
 * Binds the movie's comments dialog each time the details view model's comments arrive: fills the list, shows the
 * empty view or the count, and wires the send button (DialogButtonListener 4) with the dialog's views.
 */
public final class CommentsObserver implements Observer<HomeData> {
    public final MovieDetailsActivity activity;
    public final RecyclerView recyclerView;
    public final LinearLayout emptyView;
    public final TextView countView;
    public final FloatingActionButton addButton;
    public final EditText commentInput;
    public final String movieId;

    public CommentsObserver(MovieDetailsActivity activity, RecyclerView recyclerView, LinearLayout emptyView, TextView countView,
                            FloatingActionButton addButton, EditText commentInput, String movieId) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.countView = countView;
        this.addButton = addButton;
        this.commentInput = commentInput;
        this.movieId = movieId;
    }

    @Override
    public void onChanged(HomeData homeData) {
        // The same adapter instance is refilled each time. The activity, sessionManager and
        // repository go with the comments, so the counts read below already reflect the new list.
        activity.commentsAdapter.setComments(homeData.getComments(), activity, activity.sessionManager, activity.repository);
        recyclerView.setAdapter(activity.commentsAdapter);
        // The empty view shows only when the list has no comments.
        emptyView.setVisibility(activity.commentsAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        // Three comments give "3 " followed by the comments_size string.
        countView.setText(activity.commentsAdapter.getItemCount() + " " + activity.getString(R.string.comments_size));
        // Each change sets a new DialogButtonListener, kind 4, that replaces the previous one and
        // carries the input field, movieId and list.
        addButton.setOnClickListener(new DialogButtonListener(activity, commentInput, movieId, recyclerView, 4));
    }
}
