/*
 * Handles the result of posting a comment for one episode. A failure shows an error toast; a
 * success shows a confirmation, clears the input and fetches the episode's comments again. That
 * fetch runs on the io scheduler, is observed on the Android main thread and delivers to a
 * CommentsScrollObserver built around this object, which reads the list and fragment through it.
 * The fragment, its episode repository and the session token are all reached through the holder
 * CommentsBindObserver.
 */
package app.vallevo.ads;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import comments.Comment;
import disposables.Disposable;
import mainthread.AndroidSchedulers;
import observers.Observer;
import schedulers.Schedulers;

public final class CommentPostObserver implements Observer<Comment> {
    public final Integer episodeId;
    public final CommentsBindObserver holder;
    public final EditText input;
    public final RecyclerView list;

    public CommentPostObserver(CommentsBindObserver listObserver, EditText editText, Integer num, RecyclerView recyclerView) {
        this.holder = listObserver;
        this.input = editText;
        this.episodeId = num;
        this.list = recyclerView;
    }

    @Override // observers.Observer
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override // observers.Observer
    public final void onComplete() {
    }

    @Override // observers.Observer
    public final void onError(Throwable th) {
        // Only the toast is shown; the comment list is not fetched again after a failure.
        Toast.makeText(this.holder.fragment.context, "Could not post comment", 0).show();
    }

    @Override // observers.Observer
    public final void onNext(Comment comment) {
        Toast.makeText(this.holder.fragment.context, "Comment added successfully", 0).show();
        // The input is cleared only on success. onError leaves it alone, so after a failed post the
        // typed text stays.
        this.input.setText("");
        // Reload the comments so the new one shows up
        this.holder.fragment.episodeRepository.api.getComments(this.episodeId.intValue(), this.holder.fragment.appState.getSession().token).subscribeOn(Schedulers.io).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentsScrollObserver(this));
    }
}
