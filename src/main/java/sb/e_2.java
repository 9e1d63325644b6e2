package sb;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

/**
 * The YouTube player library's YouTubePlayer under the name the code uses: d = loadVideo.
 */
public final class e_2 {

    public final YouTubePlayer player;

    public e_2(YouTubePlayer player) {
        this.player = player;
    }

    public void d(String videoId, float startSeconds) {
        player.loadVideo(videoId, startSeconds);
    }
}
