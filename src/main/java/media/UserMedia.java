package media;

/**
 * A downloaded subtitle as the player's unzip step names it; the entries are subtitles.SubtitleEntry, which extends it.
 */
public abstract class UserMedia {

    public abstract String getFormat();
}
