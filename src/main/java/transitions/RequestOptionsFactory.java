package transitions;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * Glide's DrawableTransitionOptions under the name the code uses: create(), crossFade() = withCrossFade().
 */
public final class RequestOptionsFactory {

    private RequestOptionsFactory() {
    }

    public static DrawableTransitionOptions create() {
        return DrawableTransitionOptions.withCrossFade();
    }

    public static DrawableTransitionOptions crossFade() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
