package tabs;

import androidx.fragment.app.Fragment;

import settings.PlayerSettings;

/**
 * The library screen as its tab titles (com.applovin.exoplayer2.a.l_2) read it: movies, series, then animes or streaming
 * as the app's settings enable them.
 */
public class LibraryFragment extends Fragment {

    public PlayerSettings settingsManager;
}
