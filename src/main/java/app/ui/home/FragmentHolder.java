package app.ui.home;

/**
 * What holds the home fragment for the account dialogs and subscription checks it starts (PaymentSubscriber):
 * their observers reach the fragment through it.
 */
public abstract class FragmentHolder {
    public final ContinueWatchingFragment fragment;

    protected FragmentHolder(ContinueWatchingFragment fragment) {
        this.fragment = fragment;
    }
}
