package app.consumers;

import androidx.lifecycle.MutableLiveData;

import subscribers.LiveDataSubscriber;

/** LiveDataSubscriber under the name the anime report uses: a reply goes into the view model's live data. */
public final class ValueConsumer extends LiveDataSubscriber {

    public ValueConsumer(MutableLiveData liveData, int kind) {
        super(liveData, kind);
    }
}
