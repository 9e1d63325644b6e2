package tokens;

import account.UserData;
import com.google.gson.annotations.SerializedName;

/**
 * The answer to a login or registration: the user's tokens and the user (Gson).
 */
public class LoginResponse {

    @SerializedName("token_type")
    private String tokenType;

    @SerializedName("expires_in")
    private Integer expiresIn;

    @SerializedName("access_token")
    public String accessToken;

    @SerializedName("refresh_token")
    private String refreshToken;

    @SerializedName("user")
    private UserData user;

    public String getTokenType() {
        return tokenType;
    }

    public Integer getExpiresIn() {
        return expiresIn;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /** The access token under the name the comment dialogs read it. */
    public String getToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public UserData getUser() {
        return user;
    }
}
