/*
 * Drives downloads end to end against the URL that AppRun.startBackend returns. One test queues an
 * episode from a series screen, waits for it to succeed, and finds it with its formatted size in
 * the second download-list tab. One checks that opening the list without the storage permission
 * requests it. One queues a URL expected to give 404 and finds it in the third tab. One checks
 * checksum verification. Items are queued either through the series screen's dialog or straight
 * into ContentRepository, and every wait goes through AppRun.idleUntil, whose boolean result each
 * test asserts.
 */
package download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selsania.AppRun;
import com.selsania.R;
import com.selsania.ui.base.BaseActivity;
import com.selsania.ui.splash.SplashActivity;
import com.selsania.ui.vallevo.ValleVoActivity;
import com.selsania.ui.vallevo.ValleVoActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;

import app.ui.home.ContinueWatchingFragment;
import download.task.ContentRepository;
import entity.DownloadItem;
import locator.ServiceLocator;
import ug.AppUtils;

/** Downloads (job 14): an episode row's download is queued, downloaded from the server and listed in the download list's tabs. */
@RunWith(RobolectricTestRunner.class)
public class DownloadListFragmentTest {

    /**
     * The base URL without its "api/" part, set before each test, so that root + "images/a.png"
     * and the like address paths outside the API prefix.
     */
    private String root;

    @Before
    public void setUp() {
        // replace drops every "api/" in the string, not only the trailing one.
        root = AppRun.startBackend().replace("api/", "");
    }

    /** Home -> the drawer's menu of the other screens -> Downloads. */
    private static void openDownloads(BaseActivity main) {
        ((ContinueWatchingFragment) main.getSupportFragmentManager().findFragmentByTag("home")).headerBinding.menuMore.performClick();
        // The home fragment must already be attached under the tag "home", or the cast above meets
        // null. The drawer's entries exist only after the menu click has run, so the lookup waits
        // for them.
        assertTrue(AppRun.idleUntil(() -> main.findViewById(R.id.menu_downloads) != null));
        main.findViewById(R.id.menu_downloads).performClick();
        // Idling the main looper lets the Downloads click's posted work run before the caller
        // reads the list's views.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void anEpisodesDownloadIsListedWithItsSizeInTheCompletedTab() {
        // The permission is granted before anything starts; theListAsksForTheStoragePermission
        // leaves it ungranted and expects a request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BaseActivity main = ValleVoActivityTest.home();
        ValleVoActivity series = ValleVoActivityTest.tapSeries(main, 0);
        RecyclerView episodes = series.binding.recyclerView;
        // Rows are laid out after the episodes arrive, so the first holder can still be null right
        // after tapSeries.
        assertTrue(AppRun.idleUntil(() -> episodes.findViewHolderForAdapterPosition(0) != null));

        episodes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.download_button).performClick();
        // The confirm dialog is found by its fragment tag once attached; its positive button
        // confirms the download.
        assertTrue(AppRun.idleUntil(() -> series.getSupportFragmentManager().findFragmentByTag("add_download_dialog") != null));
        DialogFragment dialog = (DialogFragment) series.getSupportFragmentManager().findFragmentByTag("add_download_dialog");
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A lambda cannot assign a local variable, so this one-element array carries the found
        // item out of the polling lambda. Each poll reassigns it, and the wait ends once it is
        // non-null.
        DownloadItem[] queued = new DownloadItem[1];
        assertTrue(AppRun.idleUntil(() -> (queued[0] = ServiceLocator.downloadRepository(series).getAllInfo().stream()
                .filter(download -> download.url.endsWith("files/serie-5/s1/e1.m3u8")).findFirst().orElse(null)) != null));
        DownloadItem item = queued[0];
        // Polls the DownloadItem object that getAllInfo returned, so the wait ends only if that
        // same object's statusCode is updated.
        assertTrue(AppRun.idleUntil(() -> item.statusCode == DownloadItem.STATUS_SUCCESS));
        File file = ContentRepository.file(item);
        // A non-empty file whose length equals totalBytes: the recorded total must match the size
        // on disk.
        assertTrue(file.length() > 0);
        assertEquals(file.length(), item.totalBytes);

        // The list is opened from the home container main, not from the series screen.
        openDownloads(main);
        TabLayout tabs = main.findViewById(R.id.download_list_tabs);
        // Three tabs, with Completed at index 1; the failed-download test switches to index 2.
        assertEquals(3, tabs.getTabCount());
        assertEquals("Completed", tabs.getTabAt(1).getText().toString());
        ((ViewPager2) main.findViewById(R.id.download_list_viewpager)).setCurrentItem(1, false);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        String screen = AppRun.screen(main);
        // Passing screen as the message puts the whole screen text in the failure report. The
        // title Departure and the file's length as AppUtils.formatBytes(…, true) renders it must
        // both be shown.
        assertTrue(screen, screen.contains("Departure") && screen.contains(AppUtils.formatBytes(file.length(), true)));
    }

    @Test
    public void theListAsksForTheStoragePermission() {
        // No permission is granted in this test, unlike the other download tests.
        BaseActivity main = (BaseActivity) AppRun.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertTrue(AppRun.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("home") != null));

        openDownloads(main);

        // Only the first entry of the most recent permission request is checked.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void aLinkTheServerRefusesEndsInTheFailedTab() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Queued straight into ContentRepository with a URL under root that the server is expected
        // to refuse; its name, missing.mp4, is what the list is searched for.
        DownloadItem item = new DownloadItem(Uri.fromFile(app.getFilesDir()), root + "missing.mp4", "missing.mp4");
        // With retry off the first failure is expected to finish the item rather than requeue it,
        // and statusCode then holds the HTTP status, 404.
        item.retry = false;
        ContentRepository.getInstance(app).addDownload(item);
        assertTrue(AppRun.idleUntil(() -> item.isFinished()));
        assertEquals(404, item.statusCode);

        BaseActivity activity = (BaseActivity) AppRun.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertTrue(AppRun.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("home") != null));
        openDownloads(activity);
        ViewPager2 pager = activity.findViewById(R.id.download_list_viewpager);
        // Index 2 is the third of the three tabs.
        pager.setCurrentItem(2, false);
        assertTrue(AppRun.idleUntil(() -> {
            // Each check first advances the main looper's clock by 50 ms and runs what falls due,
            // so delayed list updates run before the screen text is searched.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            return AppRun.screen(activity).contains("missing.mp4");
        }));
    }

    @Test
    public void aFinishedDownloadIsCheckedAgainstItsChecksum() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DownloadItem good = new DownloadItem(Uri.fromFile(app.getFilesDir()), root + "images/a.png", "a.png");
        DownloadItem bad = new DownloadItem(Uri.fromFile(app.getFilesDir()), root + "images/b.png", "b.png");
        // The expected checksum is the MD5 of the bytes served at images/x.png, not a.png. The
        // good item passes only if the server answers both paths with the same bytes.
        good.checksum = md5OfServedImage();
        bad.checksum = "00000000000000000000000000000000";
        ContentRepository manager = ContentRepository.getInstance(app);
        manager.addDownload(good);
        manager.addDownload(bad);

        // Waits on bad only; good's status is then read once, so good is expected to have finished
        // by the time bad has.
        assertTrue(AppRun.idleUntil(() -> bad.statusCode == DownloadItem.STATUS_BAD_CHECKSUM));
        assertEquals(DownloadItem.STATUS_SUCCESS, good.statusCode);
        // The failure's message must be the app's error_verify_checksum string.
        assertEquals(app.getString(R.string.error_verify_checksum), bad.statusMessage);
    }

    private String md5OfServedImage() throws Exception {
        // Fetched with a plain URL stream, outside the app's download code.
        try (java.io.InputStream in = new java.net.URL(root + "images/x.png").openStream()) {
            byte[] bytes = in.readAllBytes();
            // BigInteger with signum 1 reads the 16-byte digest as non-negative, and %032x pads
            // with leading zeros. A digest whose first byte is 0x0f would otherwise print only 31
            // hex digits, because the leading zero nibble is dropped.
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        }
    }
}
