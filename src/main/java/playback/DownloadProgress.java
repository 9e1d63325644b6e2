/*
 * One resume position arrives from the server through Gson and is stored by Room in the progress
 * table, keyed by tmdbId, so the table holds at most one row per tmdbId. Several getters return
 * the same field under different names for readers that expect different shapes. The Long getters
 * widen the int position and duration.
 */
package playback;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import entities.WatchProgressEntity;

/**
 * A resume position: the server's resume answer (Gson), and what the player keeps on the device (Room, one row a
 * title). The continue-watching card and the episode rows read its position as "downloaded" and its duration as
 * "total".
 */
@Entity(tableName = "progress")
public class DownloadProgress extends WatchProgressEntity {

    @SerializedName("id")
    public Integer id;
    @SerializedName("user_resume_id")
    public int userId;
    @SerializedName("profile_id")
    public Integer profileId;
    /**
     * Room needs a non-null primary key, so the field starts non-null; Gson or setTmdbId replaces
     * it.
     */
    @PrimaryKey
    @NonNull
    @SerializedName("tmdb")
    public String tmdbId = "";
    @SerializedName("episode_id")
    public String episodeId;
    @SerializedName("title")
    public String title;
    @SerializedName("resumeWindow")
    public int mediaIndex;
    /**
     * This is a plain int, so a resume answer that lacks resumePosition leaves it at 0.
     */
    @SerializedName("resumePosition")
    public int position;
    @SerializedName("movieDuration")
    public int duration;
    @SerializedName("deviceId")
    public String deviceId;

    @Ignore
    public DownloadProgress(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    public DownloadProgress() {
    }

    public Integer getId() {
        return id;
    }

    public Integer getKey() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public Integer getOwnerId() {
        return userId;
    }

    public Integer getUserKey() {
        return userId;
    }

    public Integer getProfileId() {
        return profileId;
    }

    public void setProfileId(Integer profileId) {
        this.profileId = profileId;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public String getMediaId() {
        return tmdbId;
    }

    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public String getTitle() {
        return title;
    }

    public int getMediaIndex() {
        return mediaIndex;
    }

    public void setMediaIndex(int mediaIndex) {
        this.mediaIndex = mediaIndex;
    }

    /**
     * Boxes the int, so it never returns null, even when the answer had no position.
     */
    public Integer getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Widens position to long for readers that expect a byte-count shape; the value is not scaled,
     * so position 1500 gives 1500L.
     */
    public Long getDownloaded() {
        return (long) position;
    }

    public Long getDownloadedBytes() {
        return (long) position;
    }

    public Long getProgress() {
        return (long) position;
    }

    public Long getTotal() {
        return (long) duration;
    }

    public Long getTotalBytes() {
        return (long) duration;
    }
}
