package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import android.content.Intent;
import android.view.View;

import app.ui.handlers.MediaListAdapter2;
import app.ui.handlers.SeriesAdapter;
import app.vallevo.ads.AnimeFragment;
import com.selsania.ui.vallevo.ValleVoActivity;
import model.Movie;

/**
 * Shared click listener (a merged lambda): kind selects the case, target and item are that case's objects. The home
 * rows' cases open a tapped card's details with the card's item under "movie".
 */
public final class a_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object item;

    public a_2(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5: {
                // a card of the popular-series row
                SeriesAdapter.SeriesViewHolder holder = (SeriesAdapter.SeriesViewHolder) target;
                Intent intent = new Intent(holder.outer.context, ValleVoActivity.class);
                intent.putExtra("movie", (Movie) item);
                holder.outer.context.startActivity(intent);
                break;
            }
            case 6: {
                // a series card of the series row
                MediaListAdapter2.MediaViewHolder holder = (MediaListAdapter2.MediaViewHolder) target;
                Intent intent = new Intent(holder.outer.context, ValleVoActivity.class);
                intent.putExtra("movie", (Movie) item);
                holder.outer.context.startActivity(intent);
                break;
            }
            case 13: {
                // The series screen's download button: the first episode of the chosen season downloads.
                ValleVoActivity activity = (ValleVoActivity) target;
                if (activity.recyclerAdapter != null && activity.recyclerAdapter.getItemCount() > 0) {
                    AnimeFragment.startDownload(activity.recyclerAdapter, activity.recyclerAdapter.items.get(0));
                }
                break;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
