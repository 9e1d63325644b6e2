package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

/**
 * Glide and its RequestManager under the name the code uses: g(context) = with, c(activity) = get, b() = clearMemory;
 * i(), asBitmap(), asImage() start a request, l(url) loads one (see l_2).
 */
public class c_2 {

    private final Context context;

    private c_2(Context context) {
        this.context = context;
    }

    public static c_2 g(Context context) {
        return new c_2(context);
    }

    public static c_2 c(Activity activity) {
        return new c_2(activity);
    }

    public void b() {
        Glide.get(context).clearMemory();
    }

    public l_2 i() {
        return new l_2(Glide.with(context).asDrawable());
    }

    public l_2 asBitmap() {
        return i();
    }

    public l_2 asImage() {
        return i();
    }

    public l_2 l(String url) {
        return i().N(url);
    }
}
