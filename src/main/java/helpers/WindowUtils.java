package helpers;

import android.app.Dialog;
import android.view.WindowManager;

/**
 * Dialog window helpers: the dialogs build their layout params from the dialog window's own attributes, then set
 * gravity and size and hand them back after show(). The copy goes under several names at the call sites.
 */
public final class WindowUtils {

    private WindowUtils() {
    }

    /** Copies the dialog window's current attributes into params. */
    public static void copyAttributes(Dialog dialog, WindowManager.LayoutParams params) {
        params.copyFrom(dialog.getWindow().getAttributes());
    }

    public static void copyWindowAttributes(Dialog dialog, WindowManager.LayoutParams params) {
        copyAttributes(dialog, params);
    }

    public static void applyWindowParams(Dialog dialog, WindowManager.LayoutParams params) {
        copyAttributes(dialog, params);
    }

    public static void prepareLayoutParams(Dialog dialog, WindowManager.LayoutParams params) {
        copyAttributes(dialog, params);
    }

    public static void setupWindow(Dialog dialog, WindowManager.LayoutParams params) {
        copyAttributes(dialog, params);
    }

    public static void applyLayout(Dialog dialog, WindowManager.LayoutParams params) {
        copyAttributes(dialog, params);
    }

    public static void applyParams(Dialog dialog, WindowManager.LayoutParams params) {
        copyAttributes(dialog, params);
    }

    public static void applyLayoutParams(Dialog dialog, WindowManager.LayoutParams params) {
        copyAttributes(dialog, params);
    }

    public static void apply(Dialog dialog, WindowManager.LayoutParams params) {
        copyAttributes(dialog, params);
    }

    public static void adjustWindow(Dialog dialog, WindowManager.LayoutParams params) {
        copyAttributes(dialog, params);
    }

    public static void applyDialogStyle(Dialog dialog, WindowManager.LayoutParams params) {
        copyAttributes(dialog, params);
    }

    public static void applyWindowAttributes(Dialog dialog, WindowManager.LayoutParams params) {
        copyAttributes(dialog, params);
    }

    public static void applyWindowStyle(Dialog dialog, WindowManager.LayoutParams params) {
        copyAttributes(dialog, params);
    }

    public static void prepareWindow(Dialog dialog, WindowManager.LayoutParams params) {
        copyAttributes(dialog, params);
    }

    public static void applyDialogParams(Dialog dialog, WindowManager.LayoutParams params) {
        copyAttributes(dialog, params);
    }

    public static void applyDialogWindow(Dialog dialog, WindowManager.LayoutParams params) {
        copyAttributes(dialog, params);
    }

    /** The start of an episode label: first + second + third, e.g. "S0" + season + "E". */
    public static StringBuilder builderOf(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static StringBuilder newLabelBuilder(String first, String second, String third) {
        return builderOf(first, second, third);
    }
}
