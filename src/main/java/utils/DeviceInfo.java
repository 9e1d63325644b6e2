package utils;

import android.content.Context;

import ug.AppUtils;

/** The device's identity as the social sign-in sends it. */
public final class DeviceInfo {

    private DeviceInfo() {
    }

    /** The device id (Settings.Secure.ANDROID_ID), as AppUtils.getDeviceId gives it. */
    public static String getIdentifier(Context context) {
        return AppUtils.getDeviceId(context);
    }
}
