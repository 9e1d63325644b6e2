package caching;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Glide's DiskCacheStrategy under the name the code uses: DEFAULT = ALL.
 */
public final class ImageTransform {

    public static final DiskCacheStrategy DEFAULT = DiskCacheStrategy.ALL;

    private ImageTransform() {
    }
}
