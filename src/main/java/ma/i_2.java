package ma;

import com.nimbusds.jose.shaded.json.JSONStyle;

/**
 * nimbus-jose-jwt's JSON styles under the name the code uses: a = plain, uncompressed JSON.
 */
public final class i_2 {

    public static final JSONStyle a = JSONStyle.NO_COMPRESS;

    private i_2() {
    }
}
