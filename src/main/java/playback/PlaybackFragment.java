package playback;

import androidx.fragment.app.Fragment;

import entities.SavedStream;
import repository.EpisodeRepository;

/** A saved stream's playback screen as its removal (app.dispatch.DispatchingCallback's default run) reads it. */
public class PlaybackFragment extends Fragment {

    public EpisodeRepository repository;
    public SavedStream stream;
}
