package entities;

/**
 * A saved anime as the library names it; the rows are model.AnimeInfo, which extends it.
 */
public abstract class SavedAnime {

    public abstract String getName();
}
