package subscribers;

import androidx.lifecycle.MutableLiveData;

/**
 * LiveDataSubscriber under the name some call sites use.
 */
public class ValueSubscriber extends LiveDataSubscriber {

    public ValueSubscriber(MutableLiveData liveData, int kind) {
        super(liveData, kind);
    }
}
