package binding;

/**
 * The scope that the paged lists live in: the whole app, as long as their view model.
 */
public final class SourcePresenter {

    public static final SourcePresenter instance = new SourcePresenter();

    private SourcePresenter() {
    }
}
