package subscribers;

import androidx.lifecycle.MutableLiveData;

/**
 * LiveDataSubscriber under the name some call sites use.
 */
public class LiveDataSubscriberCompat extends LiveDataSubscriber {

    public LiveDataSubscriberCompat(MutableLiveData liveData, int kind) {
        super(liveData, kind);
    }
}
