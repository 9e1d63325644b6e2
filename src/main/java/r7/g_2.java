package r7;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * Glide's DrawableTransitionOptions under the name the code uses: d() = withCrossFade().
 */
public final class g_2 {

    private g_2() {
    }

    public static DrawableTransitionOptions d() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
