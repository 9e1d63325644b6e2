package com.selsania.ui.downloadmanager.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.UUID;

import download.task.ChangeableParams;
import download.task.ContentRepository;

/** Carries requests to the download manager from outside the screens (a finished download's move to its folder). */
public class DownloadService extends Service {

    public static final String ACTION_CHANGE_PARAMS = "com.selsania.ui.downloadmanager.service.ACTION_CHANGE_PARAMS";
    public static int initMarker;
    public settings.PreferenceStore preferences;
    /** Held while the "CPU do not sleep" setting is on. */
    public android.os.PowerManager.WakeLock wakeLock;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = new settings.PreferenceStore(this);
        applyCpuDoNotSleep(preferences.cpuDoNotSleep());
    }

    /** Keeps the CPU awake for the downloads (a partial wake lock) or lets it sleep again. */
    public void applyCpuDoNotSleep(boolean enable) {
        if (enable && wakeLock == null) {
            wakeLock = ((android.os.PowerManager) getSystemService(POWER_SERVICE))
                    .newWakeLock(android.os.PowerManager.PARTIAL_WAKE_LOCK, "downloads:cpu");
            wakeLock.acquire();
        } else if (!enable && wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }
    }

    @Override
    public void onDestroy() {
        applyCpuDoNotSleep(false);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_CHANGE_PARAMS.equals(intent.getAction())) {
            ChangeableParams params = intent.getParcelableExtra("params");
            UUID id = (UUID) intent.getSerializableExtra("download_id");
            if (params != null && id != null) {
                ContentRepository.getInstance(this).changeParams(id, params);
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
