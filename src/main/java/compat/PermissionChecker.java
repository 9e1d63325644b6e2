package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * AndroidX core's permission check under the name the code uses.
 */
public final class PermissionChecker {

    private PermissionChecker() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
