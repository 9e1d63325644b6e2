package zi;

/**
 * Kotlin's Unit under the name the code uses: a = Unit.INSTANCE (the type itself is only named in signatures).
 */
public final class Unit {

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
