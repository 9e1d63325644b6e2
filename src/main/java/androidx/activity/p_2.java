/*
 * Static wrappers over platform calls: the SDK extension version for 33, and ApplicationInfoFlags
 * built from 128, which exist only from API 33.
 */
package androidx.activity;

import android.content.pm.PackageManager;
import android.os.ext.SdkExtensions;

public final class p_2 {
    public static int a() {
        return SdkExtensions.getExtensionVersion(33);
    }

    public static PackageManager.ApplicationInfoFlags b() {
        return PackageManager.ApplicationInfoFlags.of(128L);
    }
}
