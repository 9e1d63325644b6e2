/*
 * Binds an episode's comments into the screen. It fills the fragment's shared commentsAdapter,
 * attaches it to the RecyclerView, toggles the empty view, writes the count label and wires the
 * send button. Both success and error end by giving the send button a DialogActionListener built
 * from this observer, the input, the episode id and the list with kind 5, so posting still works
 * after a failed load. CommentPostObserver later reaches the fragment and adapter through this
 * object's fields.
 */
package app.vallevo.ads;

import java.util.ArrayList;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.jetbrains.annotations.NotNull;

import app.response.HomeData;
import disposables.Disposable;
import app.ui.actions.DialogActionListener;
import observers.Observer;

public final class CommentsBindObserver implements Observer<HomeData> {
    public final FloatingActionButton sendButton;
    public final AnimeFragment fragment;
    public final TextView countView;
    public final EditText input;
    public final Integer episodeId;
    public final RecyclerView list;
    public final LinearLayout emptyView;

    public CommentsBindObserver(AnimeFragment fragment, RecyclerView recyclerView, LinearLayout linearLayout, TextView textView, FloatingActionButton sendButton, EditText editText, Integer num) {
        this.fragment = fragment;
        this.list = recyclerView;
        this.emptyView = linearLayout;
        this.countView = textView;
        this.sendButton = sendButton;
        this.input = editText;
        this.episodeId = num;
    }

    @Override // observers.Observer
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override // observers.Observer
    public final void onComplete() {
    }

    @Override // observers.Observer
    public final void onError(Throwable th) {
        // On error the adapter gets an empty list, so the screen shows the empty view and a zero
        // count instead of whatever the adapter held before.
        this.fragment.commentsAdapter.setData(new ArrayList<>(), this.fragment.context, this.fragment.adConfigProvider, this.fragment.episodeRepository);
        this.list.setAdapter(this.fragment.commentsAdapter);
        this.emptyView.setVisibility(0);
        this.countView.setText("0 Comments");
        this.sendButton.setOnClickListener(new DialogActionListener(this, this.input, this.episodeId, this.list, 5));
    }

    @Override // observers.Observer
    public final void onNext(HomeData homeData) {
        this.fragment.commentsAdapter.setData(homeData.getComments(), this.fragment.context, this.fragment.adConfigProvider, this.fragment.episodeRepository);
        this.list.setAdapter(this.fragment.commentsAdapter);
        // The empty view follows the adapter's item count (View.VISIBLE is 0, View.GONE is 8),
        // while the label below uses the size of the returned list.
        if (this.fragment.commentsAdapter.getItemCount() == 0) {
            this.emptyView.setVisibility(0);
        } else {
            this.emptyView.setVisibility(8);
        }
        // For example three returned comments give the label 3 Comments.
        this.countView.setText(homeData.getComments().size() + " Comments");
        this.sendButton.setOnClickListener(new DialogActionListener(this, this.input, this.episodeId, this.list, 5));
    }
}
