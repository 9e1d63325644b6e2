package com.paypal.android.platform.authsdk.stepup.ui;

import androidx.lifecycle.Observer;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.data.api.Resource;
import app.response.HomeData;
import app.search.SearchFragment;

import com.selsania.R;
import com.selsania.ui.login.LoginActivity;
import com.selsania.ui.login.PasswordForget;
import com.selsania.ui.streaming.StreamingetailsActivity;
import com.selsania.ui.vallevo.ValleVoActivity;

import id.SimilarAnimeModel;
import watchlist.WatchlistResult;

/**
 * Merged LiveData observer of several screens; {@code kind} picks what it does with the value it is handed.
 */
public final class a_2 implements Observer<Object> {

    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 24: {
                // The channel's online watchlist state: only status 1 counts as in the list.
                StreamingetailsActivity activity = (StreamingetailsActivity) target;
                if (((WatchlistResult) value).getStatus() == 1) {
                    activity.isFavorite = true;
                    activity.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    activity.isFavorite = false;
                    activity.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                }
                return;
            }
            case 23: {
                // The series screen with the IMDB provider: the similar titles fill its episodes row.
                ValleVoActivity activity = (ValleVoActivity) target;
                activity.episodesAdapter.setItems(((SimilarAnimeModel) value).getItems());
                activity.binding.episodesList.setAdapter(activity.episodesAdapter);
                return;
            }
            case 22: {
                // The search screen cleared from its clear control: the suggestions are back, the spinner goes.
                SearchFragment fragment = (SearchFragment) target;
                fragment.binding.searchProgress.setVisibility(View.GONE);
                fragment.resultsAdapter.setItems(((HomeData) value).getSuggested());
                return;
            }
            case 19: {
                // PasswordForget's reset answer (login/b_2 case 8): on success back to signing in.
                PasswordForget forget = (PasswordForget) target;
                forget.binding.progressBar.setVisibility(View.GONE);
                if (((Resource) value).status == Resource.Status2.SUCCESS) {
                    Toast.makeText(forget, R.string.password_reset_done, Toast.LENGTH_SHORT).show();
                    forget.startActivity(new Intent(forget, LoginActivity.class));
                    forget.finish();
                } else {
                    forget.binding.formContainer.setVisibility(View.VISIBLE);
                    forget.binding.codeInput.setError(forget.getString(R.string.password_reset_failed));
                }
                return;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
