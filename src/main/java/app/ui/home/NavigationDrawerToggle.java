/*
 * A thin subclass that forwards the activity, drawer layout and toolbar to its superclass
 * constructor and adds no behavior of its own.
 */
package app.ui.home;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

public final class NavigationDrawerToggle extends androidx.appcompat.app.c_2 {

    public NavigationDrawerToggle(FragmentActivity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        super(activity, drawerLayout, toolbar);
    }
}
