/*
 * Declares two argument-free hooks, onPrepared and onRelease, that every implementer must supply.
 */
package video.listener;

public interface PlaybackObserver {
    void onPrepared();

    void onRelease();
}
