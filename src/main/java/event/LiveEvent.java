package event;

import androidx.lifecycle.MutableLiveData;

/** A LiveData for screen state that is set and observed like any other (the download list's loading flag). */
public class LiveEvent<T> extends MutableLiveData<T> {
}
