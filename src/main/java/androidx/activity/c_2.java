/*
 * Adapts a ComponentActivity to a no-argument function whose result is ComponentActivity.i applied
 * to it.
 */
package androidx.activity;

public final class c_2 implements lj.Function0 {
    public final ComponentActivity c;

    public c_2(ComponentActivity componentActivity) {
        this.c = componentActivity;
    }

    @Override // lj.Function0
    public final Object invoke() {
        return ComponentActivity.i(this.c);
    }
}
