package repositories;

import androidx.lifecycle.MutableLiveData;

import repository.LiveDataCallback;

/**
 * LiveDataCallback under the name LoginViewModel uses.
 */
public class PaypalTokenCallback extends LiveDataCallback {

    public PaypalTokenCallback(MutableLiveData liveData) {
        super(liveData);
    }
}
