package listeners;

import android.content.Intent;
import android.view.View;

import com.selsania.ui.vallevo.ValleVoActivity;

import app.ui.handlers.TopTenAdapter;
import model.Movie;

/**
 * Click on a card whose case is chosen by kind. 5: a series card of the top-ten row opens its details
 * (ValleVoActivity) with the item under "movie".
 */
public final class MediaItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object item;

    public MediaItemClickListener(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5: {
                TopTenAdapter.TopTenViewHolder holder = (TopTenAdapter.TopTenViewHolder) target;
                Intent intent = new Intent(holder.outer.context, ValleVoActivity.class);
                intent.putExtra("movie", (Movie) item);
                holder.outer.context.startActivity(intent);
                break;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
