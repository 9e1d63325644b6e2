package menu;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

import java.util.List;

/** A pop-up list of actions at a view; the chosen one goes to the listener. */
public final class MenuItemActions {

    /** One action: its id and the title shown. */
    public static final class Item {
        public final String id;
        private final String title;

        public Item(String id, String title) {
            this.id = id;
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }

    /** Told which action was chosen. */
    public interface Listener {
        void onItemSelected(Item item);
    }

    private MenuItemActions() {
    }

    public static PopupMenu show(Context context, View anchor, List<Item> items, Listener listener) {
        PopupMenu popup = new PopupMenu(context, anchor);
        for (int i = 0; i < items.size(); i++) {
            popup.getMenu().add(0, i, i, items.get(i).getTitle());
        }
        popup.setOnMenuItemClickListener(menuItem -> {
            listener.onItemSelected(items.get(menuItem.getItemId()));
            return true;
        });
        popup.show();
        return popup;
    }
}
