package dispatch;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.selsania.R;
import com.selsania.ui.profile.EditProfileActivity;

import account.UserData;
import app.data.api.Resource;

/**
 * Shared LiveData observer (a merged lambda): kind selects the case. 22: the answer of the profile editor's avatar
 * upload ({@code user/avatar}): the stored user gets the new avatar.
 */
public final class ActionObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public ActionObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 22: {
                EditProfileActivity activity = (EditProfileActivity) target;
                Resource resource = (Resource) value;
                if (resource.status == Resource.Status2.SUCCESS) {
                    activity.factory.saveUser((UserData) resource.data);
                    Toast.makeText(activity, R.string.avatar_updated, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, R.string.avatar_not_updated, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
