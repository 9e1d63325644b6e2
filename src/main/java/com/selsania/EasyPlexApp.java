package com.selsania;

import android.app.Application;
import android.content.Context;

import com.selsania.di.AppComponent;

/**
 * The application: keeps the static handles that the player and its controller read, and builds the app's
 * object graph once.
 */
public class EasyPlexApp extends Application {

    public static EasyPlexApp INSTANCE;
    public static Context appContext;

    public AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
        appContext = getApplicationContext();
        component = new AppComponent(this);
    }
}
