package ug;

public final class ObservableFlag extends androidx.databinding.BaseObservable {
    /**
     * Starts as FALSE rather than null, so an unboxing reader sees false before any set() call.
     */
    public final androidx.databinding.ObservableField<Boolean> visible =
            new androidx.databinding.ObservableField<>(Boolean.FALSE);
}
