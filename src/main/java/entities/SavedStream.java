package entities;

/**
 * A saved channel as the library names it; the rows are media.SavedMedia, which extends it.
 */
public abstract class SavedStream {
}
