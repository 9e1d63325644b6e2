package settings;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Observer;

import com.selsania.ui.settings.SettingsActivity;

/**
 * Shared observer of the loaded app settings (kind selects the case). 0: the settings screen's delete-account option
 * opens the app's site, where an account is deleted.
 */
public final class SettingsObserver implements Observer<Object> {
    public final SettingsActivity activity;
    public final int kind;

    public SettingsObserver(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                String url = ((Settings) value).getAppUrl();
                if (url != null && !url.isEmpty()) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
