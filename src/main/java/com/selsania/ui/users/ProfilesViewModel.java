package com.selsania.ui.users;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The profiles screen's state: whether tapping a profile edits its avatar, and the request to add a profile. */
public class ProfilesViewModel extends ViewModel {

    /** A one-off request that the screen reacts to. */
    public static final class Event<T> extends MutableLiveData<T> {
        public void emit(T value) {
            setValue(value);
        }
    }

    public final MutableLiveData<Boolean> editMode = new MutableLiveData<>(false);
    public final Event<Boolean> addProfileEvent = new Event<>();
}
