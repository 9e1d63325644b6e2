package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.content.Intent;
import android.view.View;

import com.selsania.ui.animes.AnimeDetailsActivity;

import model.Movie;

/**
 * Merged click listener of the details screens; {@code kind} picks what the click does with the title.
 */
public final class ItemClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object item;

    public ItemClickListener(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                // The anime screen's share button: the title and its overview as plain text.
                AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                Movie movie = (Movie) item;
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, movie.getName());
                share.putExtra(Intent.EXTRA_TEXT, movie.getName() + "\n" + movie.getOverview());
                activity.startActivity(Intent.createChooser(share, movie.getName()));
                return;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
