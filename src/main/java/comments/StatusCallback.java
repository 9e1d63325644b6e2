package comments;

import androidx.lifecycle.MutableLiveData;

import repository.LiveDataCallback;

/**
 * LiveDataCallback under the name the e-mail verification dialog uses.
 */
public class StatusCallback extends LiveDataCallback {

    public StatusCallback(MutableLiveData liveData) {
        super(liveData);
    }
}
