package compat;

/** Called before the notification channel is made; the channel API needs no setup on the SDK the app builds with. */
public final class ChannelCompat {

    private ChannelCompat() {
    }

    public static void prepare() {
    }
}
