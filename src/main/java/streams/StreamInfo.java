/*
 * Gson maps each JSON key onto the private field named in its annotation, and the getters only
 * read those fields back, with no checks or conversion. Many getters are aliases that share one
 * field, so a change to a field's meaning reaches all its aliases. Integer flags such as embed,
 * hls, drm and external read as 0 when their key is absent, while String fields, the subtitle list
 * and id stay null.
 */
package streams;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import subtitles.LabelItem;

/**
 * A stream or download link of a media or episode (server, URL, the headers it needs), or a live channel's programme entry (Gson).
 */
public class StreamInfo {

    /**
     * Boxed, so an absent key leaves null; getId and getLinkId both return it and can return null.
     */
    @SerializedName("id")
    private Integer id;

    /**
     * Backs getServer, getServerName, getName, getHost and getLabel.
     */
    @SerializedName("server")
    private String server;

    /**
     * Backs getLink and getUrl.
     */
    @SerializedName("link")
    private String link;

    @SerializedName("lang")
    private String lang;

    /**
     * An int here, unlike the String quality of StreamOption; getQualityLabel returns this same
     * number.
     */
    @SerializedName("quality")
    private int quality;

    /**
     * The size text; getSizeLabel returns it, while getSize returns file_size.
     */
    @SerializedName("size")
    private String size;

    @SerializedName("file_size")
    private int fileSize;

    @SerializedName("hash")
    private String hash;

    /**
     * Backs getType, getLinkType, getHostType and getStreamType.
     */
    @SerializedName("type")
    private int type;

    @SerializedName("embed")
    private int embed;

    @SerializedName("hls")
    private int hls;

    /**
     * Backs the most aliases: getSourceType, getKind, getSupportedHosts, getResolve,
     * getResolveType, getResolveMode, getExtractable and getResolvable.
     */
    @SerializedName("supported_hosts")
    private int supportedHosts;

    /**
     * Backs getExternal, getExternalFlag and getFileFlag.
     */
    @SerializedName("external")
    private int external;

    @SerializedName("direct")
    private int direct;

    /**
     * One raw string behind getHeader, getHeaders, getCookies and getHeaderLink.
     */
    @SerializedName("header")
    private String header;

    @SerializedName("useragent")
    private String useragent;

    @SerializedName("referer")
    private String referer;

    @SerializedName("origin")
    private String origin;

    /**
     * An int, so 0 when the key is absent.
     */
    @SerializedName("drm")
    private int drm;

    /**
     * Backs getDrmLicense, getDrmLicenceUri and getDrmLicenseUri.
     */
    @SerializedName("drm_license")
    private String drmLicense;

    @SerializedName("drm_uuid")
    private String drmUuid;

    /**
     * The annotation value, not the field name, sets the JSON key, so the substitle keys must stay
     * as written; this link backs four subtitle getters.
     */
    @SerializedName("substitle")
    private String substitle;

    @SerializedName("substitle_type")
    private String substitleType;

    @SerializedName("substitle_keys")
    private String substitleKeys;

    @SerializedName("substitle_index")
    private int substitleIndex;

    /**
     * Null when the key is absent, not an empty list.
     */
    @SerializedName("substitles")
    private List<LabelItem> substitles;

    @SerializedName("substitle_name")
    private String substitleName;

    @SerializedName("priority")
    private int priority;

    /**
     * Read through getSubscription.
     */
    @SerializedName("premuim")
    private int premuim;

    /**
     * Backs getPlayerType and getPlaybackMode.
     */
    @SerializedName("player_type")
    private int playerType;

    @SerializedName("stream_version")
    private int streamVersion;

    @SerializedName("kds_stream")
    private String kdsStream;

    @SerializedName("re_stream")
    private String reStream;

    @SerializedName("audio")
    private String audio;

    /**
     * Backs getSource and getExtra.
     */
    @SerializedName("source")
    private String source;

    /**
     * Backs getTitle, getGenre and getCast.
     */
    @SerializedName("title")
    private String title;

    /**
     * Backs getPoster and getTrailerUrl.
     */
    @SerializedName("poster")
    private String poster;

    @SerializedName("backdrop")
    private String backdrop;

    /**
     * Backs getEpisode and getEpisodeNumber.
     */
    @SerializedName("episode")
    private int episode;

    @SerializedName("duration")
    private String duration;

    @SerializedName("position")
    private int position;

    /**
     * Start and end times stay as the strings received; nothing here parses them.
     */
    @SerializedName("start_time")
    private String startTime;

    @SerializedName("end_time")
    private String endTime;

    /**
     * An int, so 0 when the key is absent.
     */
    @SerializedName("intro_end")
    private int introEnd;

    public Integer getId() {
        return id;
    }

    /**
     * Returns the same id as getId.
     */
    public Integer getLinkId() {
        return id;
    }

    public String getServer() {
        return server;
    }

    public String getServerName() {
        return server;
    }

    public String getName() {
        return server;
    }

    public String getHost() {
        return server;
    }

    public String getLink() {
        return link;
    }

    public String getUrl() {
        return link;
    }

    public String getLang() {
        return lang;
    }

    public String getLanguage() {
        return lang;
    }

    public int getQuality() {
        return quality;
    }

    public int getQualityLabel() {
        return quality;
    }

    /** The name that the player's server list shows for the stream (its server). */
    public String getLabel() {
        return server;
    }

    /**
     * Returns the numeric file_size, not the size text that getSizeLabel returns.
     */
    public int getSize() {
        return fileSize;
    }

    public String getSizeLabel() {
        return size;
    }

    public int getFileSize() {
        return fileSize;
    }

    public String getHash() {
        return hash;
    }

    public int getType() {
        return type;
    }

    public int getLinkType() {
        return type;
    }

    /**
     * Returns supported_hosts, not type.
     */
    public int getSourceType() {
        return supportedHosts;
    }

    public int getKind() {
        return supportedHosts;
    }

    /**
     * Returns type, like getType.
     */
    public int getHostType() {
        return type;
    }

    public int getStreamType() {
        return type;
    }

    public int getEmbed() {
        return embed;
    }

    public int getEmbedType() {
        return embed;
    }

    public int getHls() {
        return hls;
    }

    public int getSupportedHosts() {
        return supportedHosts;
    }

    public int getResolve() {
        return supportedHosts;
    }

    public int getResolveType() {
        return supportedHosts;
    }

    public int getResolveMode() {
        return supportedHosts;
    }

    public int getExtractable() {
        return supportedHosts;
    }

    public int getResolvable() {
        return supportedHosts;
    }

    public int getExternal() {
        return external;
    }

    public int getExternalFlag() {
        return external;
    }

    public int getFileFlag() {
        return external;
    }

    public int getDirect() {
        return direct;
    }

    public String getHeader() {
        return header;
    }

    public String getHeaders() {
        return header;
    }

    /**
     * Returns the header string, the same value as getHeader.
     */
    public String getCookies() {
        return header;
    }

    public String getHeaderLink() {
        return header;
    }

    public String getUserAgent() {
        return useragent;
    }

    public String getAgent() {
        return useragent;
    }

    public String getReferer() {
        return referer;
    }

    public String getOrigin() {
        return origin;
    }

    public int getDrm() {
        return drm;
    }

    public String getDrmLicense() {
        return drmLicense;
    }

    public String getDrmLicenceUri() {
        return drmLicense;
    }

    public String getDrmLicenseUri() {
        return drmLicense;
    }

    public String getDrmUuid() {
        return drmUuid;
    }

    public String getDrmUuidKey() {
        return drmUuid;
    }

    public String getSubtitle() {
        return substitle;
    }

    public String getSubtitleUrl() {
        return substitle;
    }

    public String getSubtitleLink() {
        return substitle;
    }

    public String getSubtitlesUrl() {
        return substitle;
    }

    public String getSubtitlesType() {
        return substitleType;
    }

    public String getSubtitlesKeys() {
        return substitleKeys;
    }

    public int getSubtitleIndex() {
        return substitleIndex;
    }

    public List<LabelItem> getSubtitles() {
        return substitles;
    }

    public String getSubtitleName() {
        return substitleName;
    }

    public int getPriority() {
        return priority;
    }

    public int getIndicator() {
        return priority;
    }

    /**
     * Returns the premuim value.
     */
    public int getSubscription() {
        return premuim;
    }

    public int getPlayerType() {
        return playerType;
    }

    public int getPlaybackMode() {
        return playerType;
    }

    public int getStreamVersion() {
        return streamVersion;
    }

    public String getKdsStream() {
        return kdsStream;
    }

    public String getReStream() {
        return reStream;
    }

    public String getAudio() {
        return audio;
    }

    public String getAudioUrl() {
        return audio;
    }

    public String getSource() {
        return source;
    }

    public String getExtra() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns title, as does getCast.
     */
    public String getGenre() {
        return title;
    }

    public String getCast() {
        return title;
    }

    public String getPoster() {
        return poster;
    }

    /**
     * Returns the poster value.
     */
    public String getTrailerUrl() {
        return poster;
    }

    public String getBackdrop() {
        return backdrop;
    }

    public int getEpisode() {
        return episode;
    }

    public int getEpisodeNumber() {
        return episode;
    }

    public String getDuration() {
        return duration;
    }

    /**
     * The position is an int, so 0 when the key is absent.
     */
    public int getPosition() {
        return position;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getIntroEnd() {
        return introEnd;
    }
}
