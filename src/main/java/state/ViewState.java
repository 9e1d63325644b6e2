package state;

import androidx.databinding.BaseObservable;

/** A calculated value the download details show (its text is property 20, where it comes from property 21). */
public final class ViewState extends BaseObservable {

    public enum Source {
        UNKNOWN, CALCULATING, CALCULATED
    }

    public String value;
    public Source source = Source.UNKNOWN;
}
