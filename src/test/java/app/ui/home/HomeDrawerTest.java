package app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.selsania.AppRun;
import com.selsania.R;
import com.selsania.ui.base.BaseActivity;
import com.selsania.ui.settings.SettingsActivity;
import com.selsania.ui.splash.SplashActivity;

import menu.MenuFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home screen's drawer, from the start: it leads to the settings and to the menu of the other screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeDrawerTest {

    @Test
    public void theDrawerOpensTheSettingsAndTheMenuOfTheOtherScreens() {
        AppRun.startBackend();
        BaseActivity main = (BaseActivity) AppRun.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertTrue(AppRun.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("home") != null));
        ContinueWatchingFragment home = (ContinueWatchingFragment) main.getSupportFragmentManager().findFragmentByTag("home");

        home.headerBinding.menuSettings.performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        home.headerBinding.menuMore.performClick();
        assertTrue(AppRun.idleUntil(() ->
                main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof MenuFragment));
    }
}
