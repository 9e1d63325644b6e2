package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Glide's RequestBuilder under the name the code uses, with the obfuscated and the renamed member names the call sites
 * use: N/load, m/e/centerCrop, u/placeholder, i/transform/cacheStrategy/diskCacheStrategy, Q/transition, A = circleCrop,
 * L/into. Every request here decodes to a Drawable, so the drawable cross-fade the code passes applies.
 */
public class l_2 {

    private RequestBuilder<Drawable> builder;

    public l_2(RequestBuilder<Drawable> builder) {
        this.builder = builder;
    }

    public l_2 N(Object model) {
        builder = builder.load(model);
        return this;
    }

    public l_2 load(Object model) {
        return N(model);
    }

    public l_2 m() {
        builder = builder.centerCrop();
        return this;
    }

    public l_2 e() {
        return m();
    }

    public l_2 centerCrop() {
        return m();
    }

    public l_2 u(int placeholderId) {
        builder = builder.placeholder(placeholderId);
        return this;
    }

    public l_2 placeholder(int placeholderId) {
        return u(placeholderId);
    }

    public l_2 i(DiskCacheStrategy strategy) {
        builder = builder.diskCacheStrategy(strategy);
        return this;
    }

    public l_2 diskCacheStrategy(DiskCacheStrategy strategy) {
        return i(strategy);
    }

    public l_2 transform(DiskCacheStrategy strategy) {
        return i(strategy);
    }

    public l_2 cacheStrategy(DiskCacheStrategy strategy) {
        return i(strategy);
    }

    public l_2 Q(TransitionOptions<?, ? super Drawable> options) {
        builder = builder.transition(options);
        return this;
    }

    public l_2 transition(TransitionOptions<?, ? super Drawable> options) {
        return Q(options);
    }

    public l_2 A() {
        builder = builder.circleCrop();
        return this;
    }

    public void L(ImageView view) {
        builder.into(view);
    }

    public void into(ImageView view) {
        L(view);
    }
}
