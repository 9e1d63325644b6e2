package controls;

/** The player screen as the playback controller's components see it. */
public interface PlayerContract {
}
