package categories;

import seasons.Season;

/**
 * A season as most callers name it: the same JSON as Season, which it extends.
 */
public class Category extends Season {

    public Integer getCategoryId() {
        return getId();
    }
}
