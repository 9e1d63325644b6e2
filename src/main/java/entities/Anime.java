package entities;

/**
 * A saved anime as the anime screen names it; the rows are model.AnimeInfo, which extends it.
 */
public abstract class Anime extends SavedAnime {
}
