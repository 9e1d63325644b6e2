package subscribers;

import androidx.lifecycle.MutableLiveData;

/**
 * LiveDataSubscriber under the name some call sites use.
 */
public class LiveDataSubscriber2 extends LiveDataSubscriber {

    public LiveDataSubscriber2(MutableLiveData liveData, int kind) {
        super(liveData, kind);
    }
}
