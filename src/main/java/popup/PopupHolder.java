/*
 * Holds the context, the listener list and the current PopupWindow for a popup controller; dismiss
 * closes that window when one has been set.
 */
package popup;

import android.content.Context;
import android.widget.PopupWindow;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import popupmenu.PopupController;
import popupmenu.PopupListener;

public final class PopupHolder
    implements PopupController
{
    public PopupHolder(@NotNull Context context) {
        this.context = context;
        this.listeners = new ArrayList<>();
    }

    public final void dismiss() {
        PopupWindow window = this.popup;
        // The constructor leaves popup null, so dismiss does nothing until popup is assigned; the
        // field is not cleared afterwards.
        if (window != null) {
            window.dismiss();
        }
    }

    public final Context context;

    public final ArrayList<PopupListener> listeners;

    public PopupWindow popup;
}
