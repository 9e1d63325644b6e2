package imagetransitions;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * Glide's DrawableTransitionOptions under the name the code uses: create() = withCrossFade().
 */
public final class RequestOptionsFactory {

    private RequestOptionsFactory() {
    }

    public static DrawableTransitionOptions create() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
