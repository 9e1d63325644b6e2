/*
 * Handles clicks of the details screens, where only kind 1 is handled: it flips the anime screen's
 * favourite state and stores the change through the user service or in the local favourites DAO.
 * The icon and a toast follow the new state, and any other kind throws IllegalStateException.
 */
package com.stripe.android.view;

import android.view.View;

import com.selsania.R;
import com.selsania.ui.animes.AnimeDetailsActivity;

import model.Movie;
import ug.AppUtils;

/**
 * Merged click listener of the details screens; {@code kind} picks what the click does with the title.
 */
public final class DetailsClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object item;

    public DetailsClickListener(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                // The anime screen's favourite button: on the server when online favourites are on and the user has
                // a token, else in the local list; the icon follows.
                AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                Movie movie = (Movie) item;
                // The id as text for the service calls; the local delete parses it back to an int.
                String id = String.valueOf(movie.getId());
                // Online only when favourite sync equals 1 and an access token exists; otherwise
                // the change stays in the local list.
                boolean online = activity.settings.get().getFavoriteSyncEnabled() == 1
                        && activity.authSession.get().getAccessToken() != null;
                // The flag flips before any request, so the icon and toast below show the new
                // state at once.
                activity.isFavorite = !activity.isFavorite;
                if (online) {
                    (activity.isFavorite ? activity.episodeRepository.userService.addAnimeToFavorites(id)
                            : activity.episodeRepository.userService.removeAnimeFromFavorites(id))
                            .subscribeOn(ui.a_2.b).observeOn(di.a_2.a()).subscribe(result -> { }, error -> {
                                // On failure the flag flips back and the icon is reset to match
                                // it, so a rejected change does not stay shown.
                                activity.isFavorite = !activity.isFavorite;
                                activity.binding.favoriteIcon.setImageResource(activity.isFavorite
                                        ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
                                // String.valueOf turns a null error message into the text "null"
                                // rather than passing null.
                                AppUtils.showToast(activity, String.valueOf(error.getMessage()));
                            });
                } else if (activity.isFavorite) {
                    activity.episodeRepository.favoritesDao.insert(movie);
                } else {
                    // Integer.parseInt throws NumberFormatException if the id is not a plain
                    // integer.
                    activity.episodeRepository.favoritesDao.deleteFavorite(Integer.parseInt(movie.getId()));
                }
                // Runs in both the online and the local branch; after an online failure the error
                // handler sets the icon again.
                activity.binding.favoriteIcon.setImageResource(activity.isFavorite ? R.drawable.ic_in_favorite
                        : R.drawable.add_from_queue);
                // The toast follows the new state: for example, true after the flip shows the
                // added-to-list text.
                AppUtils.showToast(activity, activity.getString(activity.isFavorite ? R.string.add_to_watch_list
                        : R.string.remove_watch_list));
                return;
            }
            default:
                // Any kind other than 1 fails at once instead of doing nothing.
                throw new IllegalStateException("kind " + kind);
        }
    }
}
