/*
 * Subclasses z7.g_2 so that each option call returns a GlideRequestOptions, keeping chained calls
 * on this type. Most overrides call the superclass and cast the result. o sets v on this object
 * and returns it, and D goes through B with true. GlideRequestManager.o uses b to turn options of
 * any other class into one of these.
 */
package ug;

import com.bumptech.glide.Priority;

public final class GlideRequestOptions extends z7.g_2 {

    @Override
    public final GlideRequestOptions b(final z7.a_2<?> other) {
        // b delegates to super.b and casts the result; the cast throws ClassCastException if the
        // superclass returns an object of another class.
        return (GlideRequestOptions) super.b(other);
    }

    @Override
    public final z7.a_2 A() {
        return (GlideRequestOptions) super.A();
    }

    @Override
    public final z7.a_2 F() {
        return (GlideRequestOptions) super.F();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // clone returns the result of g_5, the same call the g_5 override makes, so both return
        // the same kind of object.
        return (GlideRequestOptions) super.g_5();
    }

    @Override
    public final z7.a_2 d() {
        return (GlideRequestOptions) super.d();
    }

    @Override
    public final z7.a_2 g_5() {
        return (GlideRequestOptions) super.g_5();
    }

    @Override
    public final z7.a_2 h(final Class resourceClass) {
        return (GlideRequestOptions) super.h(resourceClass);
    }

    @Override
    public final z7.a_2 i(
            final k7.l_2 diskCacheStrategy) {
        return (GlideRequestOptions) super.i(diskCacheStrategy);
    }

    @Override
    public final z7.a_2 j(
            final r7.l_2 downsampleStrategy) {
        return (GlideRequestOptions) super.j(downsampleStrategy);
    }

    @Override
    public final z7.a_2 o() {
        // o mutates this object instead of returning a new one, so any code sharing these options
        // sees v set as well.
        this.v = true;
        return this;
    }

    @Override
    public final z7.a_2 p() {
        return (GlideRequestOptions) super.p();
    }

    @Override
    public final z7.a_2 q() {
        return (GlideRequestOptions) super.q();
    }

    @Override
    public final z7.a_2 r() {
        return (GlideRequestOptions) super.r();
    }

    @Override
    public final z7.a_2 D(final r7.f_2 transformation) {
        // The second argument passed to B is always true here.
        return (GlideRequestOptions) this.B(transformation, true);
    }

    @Override
    public final z7.a_2 t(final int width, final int height) {
        return (GlideRequestOptions) super.t(width, height);
    }

    @Override
    public final z7.a_2 u(final int value) {
        return (GlideRequestOptions) super.u(value);
    }

    @Override
    public final z7.a_2 v(final Priority priority) {
        return (GlideRequestOptions) super.v(priority);
    }

    @Override
    public final z7.a_2 y(final i7.f_2 option, final Object value) {
        return (GlideRequestOptions) super.y(option, value);
    }

    @Override
    public final z7.a_2 z(
            final c8.b_2 option) {
        return (GlideRequestOptions) super.z(option);
    }
}
