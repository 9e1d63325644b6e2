package app.player.ads;

/**
 * The ad-request rows' holder names that the Appnext error listener reads (type 0).
 */
public final class Observer {

    private Observer() {
    }

    /** The holder of an ad-requesting row. */
    public static final class AdRequestOwner {
        public static final int viewType = 0;

        private AdRequestOwner() {
        }
    }
}
