package com.selsania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.selsania.di.AppComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import comments.Comment;
import repository.EpisodeRepository;
import retrofit2.HttpException;

/** The media repository's routing: what it sends where, and what a failed call hands its observer. */
@RunWith(RobolectricTestRunner.class)
public class MediaRepositoryTest {

    @Test
    public void aMovieCommentIsPostedUnderTheMovieAndNotUnderTheSeries() {
        AppRun.startBackend();
        AppComponent graph = EasyPlexApp.INSTANCE.component;
        String email = "viewer" + System.nanoTime() + "@example.com";
        graph.tokenManager().saveToken(graph.userApiService().register("Viewer", email, "secret1").blockingFirst());
        EpisodeRepository repository = graph.episodeRepository();
        String code = graph.playerSettings().getSettings().apiKey;
        String text = "Great film " + email;

        repository.commentsInterface.addComment(text, "4").blockingFirst();

        assertTrue(graph.apiService().getMediaDetailComments(4, code).blockingFirst().getComments().stream()
                .map(Comment::getMessage).anyMatch(text::equals));
        assertFalse(repository.api.fetchComments(4, code).blockingFirst().getComments().stream()
                .map(Comment::getMessage).anyMatch(text::equals));
    }

    @Test
    public void anUnknownMovieFailsWithTheServersAnswer() {
        AppRun.startBackend();
        EpisodeRepository repository = EasyPlexApp.INSTANCE.component.episodeRepository();

        HttpException error = assertThrows(HttpException.class, () -> repository.getMovieDetail("999").blockingFirst());

        assertEquals(404, error.code());
    }
}
