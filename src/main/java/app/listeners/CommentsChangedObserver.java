/*
 * Refreshes the comment section of an anime details screen each time the observed data changes. It
 * loads the new comment list into the activity's adapter, shows or hides the empty placeholder and
 * rewrites the count label.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selsania.R;
import com.selsania.ui.animes.AnimeDetailsActivity;

import app.response.HomeData;

public final class CommentsChangedObserver implements Observer {

public final AnimeDetailsActivity activity;
public final RecyclerView recyclerView;
public final LinearLayout emptyView;
public final TextView countView;
public final FloatingActionButton addButton;
public final EditText commentInput;
public final String animeId;

public CommentsChangedObserver(AnimeDetailsActivity activity, RecyclerView recyclerView, LinearLayout commentsEmpty, TextView commentsTitle, FloatingActionButton addComment, EditText commentEditText, String animeId) {
this.activity = activity;
this.recyclerView = recyclerView;
this.emptyView = commentsEmpty;
this.countView = commentsTitle;
this.addButton = addComment;
this.commentInput = commentEditText;
this.animeId = animeId;
}

/**
 * The adapter is set on the RecyclerView again on every change. The empty view follows the
 * adapter's item count after setComments, not the size of the raw list.
 */
@Override
public final void onChanged(Object it) {
        EditText commentEditText = this.commentInput;
        String animeId = this.animeId;
        HomeData homeData = (HomeData) it;
        this.activity.commentsAdapter.setComments(homeData.getComments(), this.activity, this.activity.sessionManager, this.activity.tokenManager);
        this.recyclerView.setAdapter(this.activity.commentsAdapter);

        if (this.activity.commentsAdapter.getItemCount() == 0) {
           this.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.emptyView.setVisibility(View.GONE);
        }

        // The label is the list size, a space, then the localized word; for example, 3 comments
        // give "3 " followed by the comments_size string.
        StringBuilder sb = new StringBuilder();
        sb.append(homeData.getComments().size());
        sb.append(" ");
        sb.append(this.activity.getString(R.string.comments_size));
        this.countView.setText(sb.toString());
        // A new click listener replaces the previous one on every update, so the add button holds
        // the activity, input and id from the latest change.
        this.addButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.customviews.a_2(this.activity, commentEditText, animeId, this.recyclerView, 1));
 }

}
