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
