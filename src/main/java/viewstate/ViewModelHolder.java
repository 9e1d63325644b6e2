package viewstate;

/** Holds the view state a calculated value is published to. */
public final class ViewModelHolder {

    public final ViewState viewState = new ViewState();
}
