package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * AppCompat's ActionBarDrawerToggle under the name the code uses (no open/close descriptions).
 */
public class c_2 extends ActionBarDrawerToggle {

    public c_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        super(activity, drawerLayout, toolbar, 0, 0);
    }
}
