package images;

import android.content.Context;

import com.bumptech.glide.c_2;

/**
 * Glide's entry (Glide.with) under the name the code uses.
 */
public final class ImageRequestManager {

    private ImageRequestManager() {
    }

    public static c_2 with(Context context) {
        return c_2.g(context);
    }
}
