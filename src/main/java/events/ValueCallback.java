package events;

/**
 * A callback type that the merged callback com.applovin.exoplayer2.e.b.d_2 declares; no code calls it through this type.
 */
public interface ValueCallback {
}
