package popupmenu;

/**
 * A listener kept by a popup holder (the MenuPresenter.Callback role).
 */
public interface PopupListener {
}
