/*
 * Shows the cast connection state once, read from the shared CastContext at creation. It reports
 * connected only when a current session exists and that session is connected.
 */
package com.selsania.ui.player.cast.settings;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.selsania.R;

/** The cast settings (the series screen's settings menu item): the state of the cast connection. */
public class CastPreference extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cast_preference);
        // getCurrentCastSession gives null when there is no session, which is why the null check
        // runs before isConnected.
        CastSession session = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        ((TextView) findViewById(R.id.cast_state)).setText(session != null && session.isConnected()
                ? R.string.cast_connected : R.string.cast_not_connected);
    }
}
