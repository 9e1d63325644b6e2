package popupmenu;

/**
 * A popup the code can dismiss (the MenuPopup role).
 */
public interface PopupController {

    void dismiss();
}
