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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selsania.AppRun;
import com.selsania.R;
import com.selsania.ui.base.BaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;

import download.task.ContentRepository;
import entity.DownloadItem;
import episodes.Episode;
import locator.ServiceLocator;
import ug.AppUtils;

/** Downloads (job 14): a picked link is queued, downloaded from the server and listed in the download list's tabs. */
@RunWith(RobolectricTestRunner.class)
public class DownloadListFragmentTest {

    private String root;

    @Before
    public void setUp() {
        root = AppRun.startBackend().replace("api/", "");
    }

    @Test
    public void aPickedLinkIsDownloadedAndItsRowShowsTheSize() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        Episode episode = new com.google.gson.Gson().fromJson("{\"id\":7,\"name\":\"Pilot\"}", Episode.class);

        // What the episode rows' download choice calls with the picked link.
        AppUtils.downloadEpisode(activity, root + "images/pilot.png", episode, null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("add_download_dialog");
        assertNotNull(dialog);
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        DownloadItem item = ServiceLocator.downloadRepository(activity).getAllInfo().stream()
                .filter(download -> download.url.endsWith("pilot.png")).findFirst().get();
        assertTrue(AppRun.idleUntil(() -> item.statusCode == DownloadItem.STATUS_SUCCESS));
        File file = ContentRepository.file(item);
        assertEquals("Pilot.png", file.getName());
        assertTrue(file.length() > 0);
        assertEquals(file.length(), item.totalBytes);

        activity.showFragment(new DownloadListFragment(), "downloads");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TabLayout tabs = activity.findViewById(R.id.download_list_tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Completed", tabs.getTabAt(1).getText().toString());
        ViewPager2 pager = activity.findViewById(R.id.download_list_viewpager);
        pager.setCurrentItem(1, false);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        String screen = AppRun.screen(activity);
        assertTrue(screen, screen.contains("Pilot") && screen.contains(AppUtils.formatSize(file.length(), true)));
    }

    @Test
    public void theListAsksForTheStoragePermission() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();

        activity.showFragment(new DownloadListFragment(), "downloads");
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void aLinkTheServerRefusesEndsInTheFailedTab() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DownloadItem item = new DownloadItem(Uri.fromFile(app.getFilesDir()), root + "missing.mp4", "missing.mp4");
        item.retry = false;
        ContentRepository.getInstance(app).addDownload(item);
        assertTrue(AppRun.idleUntil(() -> item.isFinished()));
        assertEquals(404, item.statusCode);

        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        activity.showFragment(new DownloadListFragment(), "downloads");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ViewPager2 pager = activity.findViewById(R.id.download_list_viewpager);
        pager.setCurrentItem(2, false);
        assertTrue(AppRun.idleUntil(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            return AppRun.screen(activity).contains("missing.mp4");
        }));
    }

    @Test
    public void aFinishedDownloadIsCheckedAgainstItsChecksum() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DownloadItem good = new DownloadItem(Uri.fromFile(app.getFilesDir()), root + "images/a.png", "a.png");
        DownloadItem bad = new DownloadItem(Uri.fromFile(app.getFilesDir()), root + "images/b.png", "b.png");
        good.checksum = md5OfServedImage();
        bad.checksum = "00000000000000000000000000000000";
        ContentRepository manager = ContentRepository.getInstance(app);
        manager.addDownload(good);
        manager.addDownload(bad);

        assertTrue(AppRun.idleUntil(() -> bad.statusCode == DownloadItem.STATUS_BAD_CHECKSUM));
        assertEquals(DownloadItem.STATUS_SUCCESS, good.statusCode);
        assertEquals(app.getString(R.string.error_verify_checksum), bad.statusMessage);
    }

    private String md5OfServedImage() throws Exception {
        try (java.io.InputStream in = new java.net.URL(root + "images/x.png").openStream()) {
            byte[] bytes = in.readAllBytes();
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        }
    }
}
