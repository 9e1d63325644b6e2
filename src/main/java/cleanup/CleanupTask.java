package cleanup;

import repository.AnimeRepositoryBridge;

/** The anime watch history's cleanup as its removal (com.applovin.exoplayer2.a.p_2 9) reads it: the repository it uses. */
public final class CleanupTask {

    public AnimeRepositoryBridge animeRepository;

    /** Removes one anime; p_2 9 reaches the task through owner. */
    public final class Remover {
        public final CleanupTask owner = CleanupTask.this;
    }
}
