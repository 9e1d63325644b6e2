package androidx.appcompat.widget;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;

/**
 * AppCompat's PopupMenu under the name the code uses: a() = getMenuInflater, b = the menu, b() = show, d = the popup
 * helper, e = the item-click listener; a_2 = PopupMenu.OnMenuItemClickListener. It also has PopupMenu's own names,
 * with setForceShowIcon (which appcompat 1.3's PopupMenu lacks).
 */
public class o0_2 {

    public final androidx.appcompat.view.menu.f_2 b;

    public final androidx.appcompat.view.menu.i_2 d;

    public a_2 e;

    private final Context context;

    public o0_2(Context context, View anchor) {
        this.context = context;
        b = new androidx.appcompat.view.menu.f_2(context);
        b.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                return e != null && e.onMenuItemClick(item);
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
            }
        });
        d = new androidx.appcompat.view.menu.i_2(context, b, anchor);
    }

    public MenuInflater a() {
        return new SupportMenuInflater(context);
    }

    public void b() {
        d.show();
    }

    public MenuInflater getMenuInflater() {
        return a();
    }

    public Menu getMenu() {
        return b;
    }

    public void setForceShowIcon(boolean forceShowIcon) {
        d.h = forceShowIcon;
    }

    public void setOnMenuItemClickListener(PopupMenu.OnMenuItemClickListener listener) {
        e = listener::onMenuItemClick;
    }

    public void show() {
        b();
    }

    /** PopupMenu.OnMenuItemClickListener. */
    public interface a_2 extends PopupMenu.OnMenuItemClickListener {
    }
}
