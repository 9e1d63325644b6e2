package popup;

/**
 * AppCompat's MenuPopup under the name the code uses: setShowIcon = setForceShowIcon.
 */
public interface IconMenuPopup {

    void setShowIcon(boolean forceShowIcon);
}
