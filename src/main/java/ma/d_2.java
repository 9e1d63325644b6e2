package ma;

import com.nimbusds.jose.shaded.json.JSONObject;
import com.nimbusds.jose.shaded.json.JSONStyle;

import java.util.Map;

/**
 * nimbus-jose-jwt's JSON writer under the name the code uses: b = JSONObject.toJSONString(map, style).
 */
public final class d_2 {

    private d_2() {
    }

    public static String b(Map<String, ?> map, JSONStyle style) {
        return JSONObject.toJSONString(map, style);
    }
}
