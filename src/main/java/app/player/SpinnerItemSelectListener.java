/*
 * Handles a category choice in the player's spinner. It stores the selected position in the
 * player, titles the list after the category and rebuilds the horizontal episode list. On each
 * selection a fresh EpisodeAdapter is built from the movie id and the category's number, id and
 * name, together with the player's shared helpers. It is then filled with that category's episodes
 * and attached to the recycler, replacing the player's pageFactory.
 */
package app.player;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.player.ads.EpisodeAdapter;

import categories.Category;

import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import model.Movie;

import ug.AppUtils;
import ug.GridSpacingDecoration;

public final class SpinnerItemSelectListener implements AdapterView.OnItemSelectedListener {
    public final SpinnerDataObserver owner;
    public final Movie item;

    public SpinnerItemSelectListener(SpinnerDataObserver spinnerDataObserver, Movie movie) {
        this.owner = spinnerDataObserver;
        this.item = movie;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        Movie movie = this.item;
        SpinnerDataObserver spinnerDataObserver = this.owner;
        EasyPlexMainPlayer easyPlexMainPlayer = spinnerDataObserver.player;
        // The selected spinner index is kept in the player's retryCount field.
        easyPlexMainPlayer.retryCount = i;
        AppUtils.hideSystemUi(easyPlexMainPlayer, true, 5000);
        // Spinner items are the Category objects that SpinnerDataObserver set from
        // movie.getCategories(), so the cast holds for that spinner.
        Category category = (Category) adapterView.getItemAtPosition(i);
        String categoryId = String.valueOf(category.getId());
        String categoryName = category.getName();
        String movieId = String.valueOf(movie.getId());
        String categoryNumber = category.getNumber();
        EasyPlexMainPlayer easyPlexMainPlayer2 = spinnerDataObserver.player;
        easyPlexMainPlayer2.binding.title.setText(category.getName());
        easyPlexMainPlayer2.binding.recycler.setHasFixedSize(true);
        easyPlexMainPlayer2.binding.recycler.setNestedScrollingEnabled(false);
        // Orientation 0 is horizontal and false keeps the order unreversed, so episodes scroll
        // sideways.
        easyPlexMainPlayer2.binding.recycler.setLayoutManager(new LinearLayoutManager(easyPlexMainPlayer2, 0, false));
        easyPlexMainPlayer2.binding.recycler.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(easyPlexMainPlayer2, 0)));
        easyPlexMainPlayer2.binding.recycler.setItemViewCacheSize(8);
        // The player is passed both through selfReference and as the last argument, and the new
        // adapter replaces any earlier one in pageFactory.
        easyPlexMainPlayer2.pageFactory = new EpisodeAdapter(movieId, categoryNumber, categoryId, categoryName, easyPlexMainPlayer2.selfReference, easyPlexMainPlayer2.episodeList, easyPlexMainPlayer2.userSession, easyPlexMainPlayer2.adHandler, easyPlexMainPlayer2.apiRepository, easyPlexMainPlayer2);
        // Episodes are filled only when the movie has at least one category. With none, the
        // adapter is attached with whatever list it was built with.
        if (movie.getCategories() != null && !movie.getCategories().isEmpty()) {
            EpisodeAdapter episodeAdapter = easyPlexMainPlayer2.pageFactory;
            episodeAdapter.episodes = category.getEpisodes();
            episodeAdapter.notifyDataSetChanged();
        }
        // The adapter is attached after its episodes are set, so the first layout already shows
        // the chosen category.
        easyPlexMainPlayer2.binding.recycler.setAdapter(easyPlexMainPlayer2.pageFactory);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
