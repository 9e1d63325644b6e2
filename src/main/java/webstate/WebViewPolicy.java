package webstate;

/** Whether the player's web view keeps its page when the screen leaves the front (it does not). */
public final class WebViewPolicy {

    private WebViewPolicy() {
    }

    public static boolean shouldKeepContent() {
        return false;
    }
}
