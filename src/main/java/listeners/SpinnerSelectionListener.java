/*
 * Reacts to a season chosen in the series screen's spinner. It builds a new AnimeFragment adapter
 * from that season's id, number and episode list, and installs it on the activity's recycler view.
 * It then marks the activity's view ready and calls notifyDataWhenReady, in that order.
 */
package listeners;

import android.view.View;
import android.widget.AdapterView;

import com.selsania.ui.vallevo.ValleVoActivity;

import app.vallevo.ads.AnimeFragment;
import model.Movie;
import seasons.Season;

/**
 * The season spinner of the series screen: the picked season's episodes fill the episode list.
 */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final ValleVoActivity activity;
    public final Movie serie;

    public SpinnerSelectionListener(ValleVoActivity activity, Movie serie) {
        this.activity = activity;
        this.serie = serie;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner's adapter must hold Season items; any other type fails this cast.
        Season season = (Season) parent.getItemAtPosition(position);
        activity.recyclerAdapter = new AnimeFragment(activity, serie, String.valueOf(season.getId()),
                String.valueOf(season.getSeasonNumber()), season.getEpisodes());
        activity.binding.recyclerView.setAdapter(activity.recyclerAdapter);
        // Set after the new adapter is installed and before notifyDataWhenReady() runs, so that
        // call already sees both.
        activity.viewReady = true;
        activity.notifyDataWhenReady();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
