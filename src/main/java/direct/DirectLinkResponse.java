package direct;

/**
 * The file host's answer to a direct-link request. Nothing reads its fields yet.
 */
public class DirectLinkResponse {
}
