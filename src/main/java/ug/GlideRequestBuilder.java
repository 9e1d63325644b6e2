/*
 * Subclasses the Glide RequestBuilder so that chained option calls hand back a GlideRequestBuilder
 * rather than the base type. Most overrides delegate to the superclass and cast its result. load
 * and M go through O, D goes through B(transformation, true), and o sets v in place and returns
 * this. GlideRequestManager.as creates these builders, and its i, j and load results are cast to
 * this type.
 */
package ug;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class GlideRequestBuilder<TranscodeType> extends RequestBuilder {

    public GlideRequestBuilder(Glide glide,
            RequestManager requestManager,
            Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public final RequestBuilder H_2(z7.a_2 other) {
        // The cast succeeds only when the superclass returns this builder or another object of the
        // same class; anything else throws ClassCastException. The same holds for every cast
        // below.
        return (GlideRequestBuilder) super.H_2(other);
    }

    @Override
    public final z7.a_2 F() {
        return (GlideRequestBuilder) super.F();
    }

    @Override
    public final RequestBuilder G(z7.f_2 listener) {
        return (GlideRequestBuilder) super.G(listener);
    }

    @Override
    public final RequestBuilder M(h7.a_2 model) {
        // M and load pass the model straight to O rather than to a superclass method of the same
        // name.
        return (GlideRequestBuilder) O(model);
    }

    @Override
    public final RequestBuilder J_2() {
        return (GlideRequestBuilder) super.J_2();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // clone returns whatever J_2() returns, which is the same call that J_2 and g_5 make, so
        // all three produce the same kind of result.
        return (GlideRequestBuilder) super.J_2();
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> e() {
        return (GlideRequestBuilder) super.e();
    }

    @Override
    public final z7.a_2 f() {
        return (GlideRequestBuilder) super.f();
    }

    @Override
    public final z7.a_2 g_5() {
        return (GlideRequestBuilder) super.J_2();
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> i(
            k7.l_2 diskCacheStrategy) {
        return (GlideRequestBuilder) super.i(diskCacheStrategy);
    }

    @Override
    public final z7.a_2 h(Class resourceClass) {
        return (GlideRequestBuilder) super.h(resourceClass);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> m() {
        return (GlideRequestBuilder) super.m();
    }

    @Override
    public final GlideRequestBuilder Q(r7.g_2 downsampleStrategy) {
        return (GlideRequestBuilder) super.Q(downsampleStrategy);
    }

    @Override
    public final z7.a_2 b(z7.a_2 other) {
        // b forwards to H_2, so b and H_2 behave alike on this class.
        return (GlideRequestBuilder) super.H_2(other);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> load(
            String string) {
        return (GlideRequestBuilder) O(string);
    }

    @Override
    public final GlideRequestBuilder A() {
        return (GlideRequestBuilder) super.A();
    }

    @Override
    public final z7.a_2 j(r7.l_2 downsampleStrategy) {
        return (GlideRequestBuilder) super.j(downsampleStrategy);
    }

    @Override
    public final z7.a_2 o() {
        // o changes this builder in place by setting v and returns the same object, so every
        // holder of this builder sees the change.
        this.v = true;
        return this;
    }

    @Override
    public final z7.a_2 p() {
        return (GlideRequestBuilder) super.p();
    }

    @Override
    public final z7.a_2 q() {
        return (GlideRequestBuilder) super.q();
    }

    @Override
    public final z7.a_2 r() {
        return (GlideRequestBuilder) super.r();
    }

    @Override
    public final z7.a_2 D(r7.f_2 transformation) {
        // D always passes true as the second argument of B.
        return (GlideRequestBuilder) B(transformation, true);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> t(int width, int height) {
        return (GlideRequestBuilder) super.t(width, height);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> u(int value) {
        return (GlideRequestBuilder) super.u(value);
    }

    @Override
    public final z7.a_2 v(Priority priority) {
        return (GlideRequestBuilder) super.v(priority);
    }

    @Override
    public final z7.a_2 y(i7.f_2 option, Object value) {
        return (GlideRequestBuilder) super.y(option, value);
    }

    @Override
    public final z7.a_2 z(c8.b_2 option) {
        return (GlideRequestBuilder) super.z(option);
    }
}
