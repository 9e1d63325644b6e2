package direct;

/**
 * The file host's answer to a direct-file request. Nothing reads its fields yet.
 */
public class DirectFileResponse {
}
