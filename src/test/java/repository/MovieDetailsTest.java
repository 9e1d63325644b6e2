package repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selsania.AppRun;
import com.selsania.EasyPlexApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import episodes.MediaLink;
import model.Movie;

/** Opening a movie's details: the media repository fetches them from the server and the app's model holds them. */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsTest {

    @Test
    public void theRepositoryFetchesAMoviesDetailsIntoTheModel() {
        String base = AppRun.startBackend();
        EpisodeRepository repository = EasyPlexApp.INSTANCE.component.episodeRepository();

        Movie movie = repository.getMovieDetail("1").blockingFirst();

        assertEquals("1", movie.getId());
        assertEquals("Harbor Lights", movie.getTitle());
        assertEquals("movie", movie.getType());
        assertEquals(7.4f, movie.getVoteAverage(), 0.001f);
        assertEquals(Integer.valueOf(0), movie.getPremium());
        assertEquals("Action", movie.getGenres().get(0).getName());
        assertEquals("Ada Marlow", movie.getCast().get(0).getName());
        assertEquals(2, movie.getVideos().size());
        MediaLink first = movie.getVideos().get(0);
        assertEquals("Server A", first.getServer());
        assertEquals(1, first.getHls());
        assertTrue(first.getLink(), first.getLink().startsWith(base.replace("api/", "files/")));
        assertTrue(movie.getSeasons().isEmpty());
    }
}
