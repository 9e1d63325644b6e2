package sorting;

/** The direction of a list's sort. */
public final class SortDirection {

    public enum Order {
        ASC, DESC
    }

    private SortDirection() {
    }
}
