package aj;

import android.content.Context;

import com.bumptech.glide.c_2;

/**
 * The app's generated Glide entry (GlideApp) under the name the code uses: D = with.
 */
public final class j_2 {

    private j_2() {
    }

    public static c_2 D(Context context) {
        return c_2.g(context);
    }
}
