package comments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.selsania.EasyPlexApp;
import com.selsania.R;

import java.util.ArrayList;
import java.util.List;

import config.AdConfigProvider;
import config.AdManager;
import ei.j_2;
import repository.EpisodeRepository;
import ug.AppUtils;
import watchlist.WatchlistResult;

/**
 * The comments list of a movie, series, anime or episode: each row shows the author's avatar and name, the comment and
 * its date. The signed-in user's own comments carry a delete button (media/delete/comments/{id}); after a deletion the
 * screen's {@link #listener} or {@link #onCommentAction} reloads the list.
 */
public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentViewHolder> {

    /** Reloads the screen's comments after one was deleted. */
    public interface Listener {
        void onAction();
    }

    /** Reloads an episode's comments after one was deleted. */
    public interface RefreshListener {
        void a();
    }

    public Listener listener;
    public RefreshListener onCommentAction;
    public final List<Comment> comments = new ArrayList<>();
    public Context context;
    public AdConfigProvider authManager;
    public EpisodeRepository repository;

    /** Shows the given comments (a null list shows none) for the signed-in user of authManager. */
    @SuppressLint("NotifyDataSetChanged")
    public void setComments(List<Comment> list, Context context, AdConfigProvider authManager, EpisodeRepository repository) {
        this.comments.clear();
        if (list != null) {
            this.comments.addAll(list);
        }
        this.context = context;
        this.authManager = authManager;
        this.repository = repository;
        notifyDataSetChanged();
    }

    /** The same for screens that hand their token store: the comments are deleted through the graph's repository. */
    public void setComments(List<Comment> list, Context context, AdConfigProvider authManager, AdManager tokenManager) {
        setComments(list, context, authManager, EasyPlexApp.INSTANCE.component.episodeRepository());
    }

    public void setData(List<Comment> list, Context context, AdConfigProvider authManager, EpisodeRepository repository) {
        setComments(list, context, authManager, repository);
    }

    public void setup(List<Comment> list, Context context, AdConfigProvider authManager, EpisodeRepository repository) {
        setComments(list, context, authManager, repository);
    }

    public void setItems(List<Comment> list, Context context, AdConfigProvider authManager, EpisodeRepository repository) {
        setComments(list, context, authManager, repository);
    }

    public void addItems(List<Comment> list, Context context, AdConfigProvider authManager, EpisodeRepository repository) {
        setComments(list, context, authManager, repository);
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position) {
        Comment comment = comments.get(position);
        holder.userName.setText(comment.getUserName());
        holder.message.setText(comment.getMessage());
        holder.date.setText(comment.getCreatedAt());
        AppUtils.loadCircleImage(context, holder.avatar, comment.getUserAvatar());
        Integer me = authManager != null ? authManager.getUser().getId() : null;
        boolean own = me != null && me.equals(comment.getUserId()) && repository != null;
        holder.delete.setVisibility(own ? View.VISIBLE : View.GONE);
        holder.delete.setOnClickListener(own ? v -> delete(comment) : null);
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    /** Deletes one of the user's own comments, then lets the screen reload its list. */
    void delete(Comment comment) {
        repository.api.userService.deleteMediaComments(String.valueOf(comment.getId()))
                .g(ui.a_2.b).e(di.a_2.a()).c(new j_2<WatchlistResult>() {
                    @Override
                    public void a(fi.b_2 d) {
                    }

                    @Override
                    public void b(WatchlistResult result) {
                        Toast.makeText(context, R.string.comment_deleted, Toast.LENGTH_SHORT).show();
                        if (listener != null) {
                            listener.onAction();
                        }
                        if (onCommentAction != null) {
                            onCommentAction.a();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context, e.getMessage() != null ? e.getMessage() : e.toString(),
                                Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** A comment row (layout item_comment). */
    public static final class CommentViewHolder extends RecyclerView.ViewHolder {
        public final ImageView avatar;
        public final TextView userName;
        public final TextView message;
        public final TextView date;
        public final TextView delete;

        public CommentViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.comment_avatar);
            userName = itemView.findViewById(R.id.comment_user);
            message = itemView.findViewById(R.id.comment_text);
            date = itemView.findViewById(R.id.comment_date);
            delete = itemView.findViewById(R.id.comment_delete);
        }
    }
}
