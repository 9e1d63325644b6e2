package repositories;

import androidx.lifecycle.MutableLiveData;

import repository.LiveDataCallback;

/**
 * LiveDataCallback under the name LoginViewModel uses.
 */
public class RegisterCallback extends LiveDataCallback {

    public RegisterCallback(MutableLiveData liveData) {
        super(liveData);
    }
}
