package downloads;

/** The download list's rows as their popup menus (com.applovin.exoplayer2.a.i0_2) report a choice. */
public final class DownloadsAdapter {

    /** Hears the menu item a row's popup menu chose for its download. */
    public interface ClickListener {
        void onMenuItemClicked(int itemId, DownloadListItem item);
    }
}
