/*
 * Matches a LabelItem whose name equals the stored name exactly, with case counted.
 */
package app.player;

import java.util.function.Predicate;

import subtitles.LabelItem;

public final class NameMatchPredicate implements Predicate {
    public final String name;

    @Override
    public final boolean test(final Object item) {
        // A null item name throws NullPointerException.
        return ((LabelItem) item).getName().equals(this.name);
    }

    public NameMatchPredicate(final String name) {
        this.name = name;
    }
}
