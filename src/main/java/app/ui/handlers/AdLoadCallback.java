package app.ui.handlers;

/**
 * The web-page step of a featured anime card's play check (ContentClickListener): WebViewLoadTimer reaches the card
 * through it when its countdown ends.
 */
public final class AdLoadCallback {
    public final ContentClickListener observer;

    public AdLoadCallback(ContentClickListener observer) {
        this.observer = observer;
    }
}
