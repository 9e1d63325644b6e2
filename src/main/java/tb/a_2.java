package tb;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

/**
 * The YouTube player library's AbstractYouTubePlayerListener under the name the code uses: f = onReady.
 */
public abstract class a_2 extends AbstractYouTubePlayerListener {

    public abstract void f(sb.e_2 player);

    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
        f(new sb.e_2(youTubePlayer));
    }
}
