package callbacks;

/**
 * A callback run once an event has happened (the merged callback com.applovin.exoplayer2.e.b.d_2 logs a toast that
 * could not be shown).
 */
public interface EventCallback {

    void c();
}
