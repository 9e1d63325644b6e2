/*
 * Subclasses the Glide RequestManager so that the requests it starts are GlideRequestBuilder
 * instances and the options it receives are GlideRequestOptions. as creates the builder, and i, j
 * and load cast the superclass results to that type. o wraps options of any other class before
 * passing them on.
 */
package ug;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public final class GlideRequestManager extends RequestManager {
    public GlideRequestManager(Glide glide,
            Lifecycle lifecycle, RequestManagerTreeNode requestManagerTreeNode,
            Context context) {

        super(glide, lifecycle, requestManagerTreeNode, context);

    }

    @Override
    public final GlideRequestBuilder<Bitmap> i() {
        return (GlideRequestBuilder) super.i();
    }

    @Override
    public final GlideRequestBuilder<Drawable> j() {
        return (GlideRequestBuilder) super.j();
    }

    @Override
    public final GlideRequestBuilder<Drawable> load(String string) {
        return (GlideRequestBuilder) super.load(string);
    }

  @Override
    public final RequestBuilder as(Class resourceClass) {
        // this.c and this.d fill the Glide and Context parameters, and the manager passes itself
        // as the RequestManager.
        return new GlideRequestBuilder<>(this.c, this, resourceClass,
                this.d);
    }

    @Override
    public final void o(z7.g_2 requestOptions) {
        // Options already of this type go through unchanged. Any other options are fed to b on a
        // fresh GlideRequestOptions, and b's result is cast to that type, so super.o only ever
        // receives a GlideRequestOptions.
        if (requestOptions instanceof GlideRequestOptions) {
            super.o(requestOptions);
        } else {
            super.o(new GlideRequestOptions().b(requestOptions));
        }
    }
}
