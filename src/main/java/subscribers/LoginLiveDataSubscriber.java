package subscribers;

import androidx.lifecycle.MutableLiveData;

/**
 * LiveDataSubscriber under the name some call sites use.
 */
public class LoginLiveDataSubscriber extends LiveDataSubscriber {

    public LoginLiveDataSubscriber(MutableLiveData liveData, int kind) {
        super(liveData, kind);
    }
}
