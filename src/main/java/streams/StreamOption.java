package streams;

/**
 * A playable source that the quality fetcher resolves from a link: its URL and the name and quality it is listed under.
 */
public class StreamOption {

    public String url;
    public String link;
    public String streamName;
    public String label;
    public String quality;
}
