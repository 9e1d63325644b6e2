package app.player.ads;

/** The player screen as its in-player lists know it. */
public interface AdapterCallback extends AdPlayerHolder {
}
