package drive;

/**
 * The file host's answer to a save-to-drive request. Nothing reads its fields yet.
 */
public class GoogleDriveResponse {
}
