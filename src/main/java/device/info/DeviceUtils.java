/*
 * Converts dp values to pixels with the system display metrics, and detects MIUI by looking for
 * the MIUI version property. Below Android O it loads the system build.prop into the shared
 * Properties object. On O and later it calls SystemProperties.get through reflection. The first
 * completed lookup fixes the answer in a static cache for the rest of the process.
 */
package device.info;

import android.content.res.Resources;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.TypedValue;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Properties;

public final class DeviceUtils {

    /**
     * Filled only by the pre-O branch of isMiui; if loading fails it stays empty, so the key check
     * returns false.
     */
    public static final Properties buildProperties = new Properties();
    /**
     * Null means no lookup has finished yet; any non-null value is returned as is by later calls.
     */
    public static Boolean miuiCache = null;

    public static int dpToPx(int dp) {
        // The cast truncates toward zero, so 10 dp at density 2.75 gives 27.5 and returns 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    // The result is cached after the first lookup
    public static boolean isMiui() {
        if (miuiCache != null) return miuiCache;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            FileInputStream stream = null;
            try {
                File file = new File(Environment.getRootDirectory(), "build.prop");
                stream = new FileInputStream(file);
                buildProperties.load(stream);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (stream != null) {
                        stream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Only the presence of the key counts, not its value; the assignment stores the result
            // and returns it.
            return miuiCache = buildProperties.containsKey("ro.miui.ui.version.name");
        } else {
            // Newer releases are queried through the hidden SystemProperties API
            try {
                Class<?> spClz = Class.forName("android.os.SystemProperties");
                Method get = spClz.getDeclaredMethod("get", String.class);
                String val = (String) get.invoke(null, "ro.miui.ui.version.name");
                // A null or empty value counts as not MIUI.
                return miuiCache = !TextUtils.isEmpty(val);
            } catch (Exception e) {
                // Any reflection failure is cached as false, so the lookup is never retried.
                return miuiCache = false;
            }
        }
    }
}
