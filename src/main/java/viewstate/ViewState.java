package viewstate;

import androidx.databinding.BaseObservable;

/** A calculated value the download details show (its text is property 11, its state property 12). */
public final class ViewState extends BaseObservable {

    public enum State {
        UNKNOWN, CALCULATING, CALCULATED
    }

    public String value;
    public State state = State.UNKNOWN;
}
