package speed;

import android.content.Context;

import com.selsania.R;

/** The playback speeds the player offers. */
public enum PlaybackSpeed {
    QUARTER(0.25f),
    HALF(0.5f),
    THREE_QUARTERS(0.75f),
    NORMAL(1f),
    ONE_QUARTER(1.25f),
    ONE_HALF(1.5f),
    DOUBLE(2f);

    private final float speed;

    PlaybackSpeed(float speed) {
        this.speed = speed;
    }

    public float getSpeedValue() {
        return speed;
    }

    public String getText(Context context) {
        return speed == 1f ? context.getString(R.string.speed_normal) : speed + "x";
    }

    public static PlaybackSpeed[] getAllPlaybackSpeedEnums() {
        return values();
    }

    /** The list position of this speed, or that of normal speed when it is none of them. */
    public static int getPlaybackSpeedPositionBySpeedValue(float value) {
        for (PlaybackSpeed speed : values()) {
            if (speed.speed == value) {
                return speed.ordinal();
            }
        }
        return NORMAL.ordinal();
    }
}
