package app.consumers;

import androidx.lifecycle.MutableLiveData;

import subscribers.LiveDataSubscriber;

/** LiveDataSubscriber under the name the series report uses: a reply goes into the view model's live data. */
public final class ResultConsumer extends LiveDataSubscriber {

    public ResultConsumer(MutableLiveData liveData, int kind) {
        super(liveData, kind);
    }
}
