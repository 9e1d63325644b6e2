package link;

/**
 * The file host's answer to a link request. Nothing reads its fields yet.
 */
public class LinkResponse {
}
