package subscribers;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The success consumer of the view models' Rx loads: puts each result into its LiveData (the chains deliver on the
 * main thread). {@code kind} is the call site's number and changes nothing.
 */
public class LiveDataSubscriber implements Consumer<Object> {

    public final MutableLiveData liveData;
    public final int kind;

    public LiveDataSubscriber(MutableLiveData liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        liveData.setValue(value);
    }
}
