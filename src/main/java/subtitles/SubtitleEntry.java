/*
 * Gson model of a subtitle file, extending UserMedia, with getters that expose each field, several
 * under two or three names. The four-argument constructor builds an entry by hand and puts the
 * language value into both language and fileName, so getLabel and getLanguage return the same
 * text. The empty constructor leaves every field here null for Gson to fill.
 */
package subtitles;

import com.google.gson.annotations.SerializedName;
import media.UserMedia;

/**
 * A subtitle file that the subtitle search answers or a media carries (Gson).
 */
public class SubtitleEntry extends UserMedia {

    /**
     * The id is read as a String; getSubId and getMediaId both return it.
     */
    @SerializedName("id")
    private String subId;

    @SerializedName("file_name")
    private String fileName;

    @SerializedName("language")
    private String language;

    @SerializedName("language_name")
    private String languageName;

    @SerializedName("format")
    private String format;

    @SerializedName("charset")
    private String charset;

    /**
     * Backs getDownloadLink, getUrl and getSubtitleUrl.
     */
    @SerializedName("download_link")
    private String downloadLink;

    @SerializedName("flag")
    private String flag;

    @SerializedName("status")
    private String status;

    public String getSubId() {
        return subId;
    }

    public String getMediaId() {
        return subId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getLabel() {
        return fileName;
    }

    public String getLanguage() {
        return language;
    }

    public String getLanguageCode() {
        return language;
    }

    public String getLanguageName() {
        return languageName;
    }

    public String getFormat() {
        return format;
    }

    public String getType() {
        return format;
    }

    public String getCharset() {
        return charset;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getUrl() {
        return downloadLink;
    }

    public String getSubtitleUrl() {
        return downloadLink;
    }

    public String getFlag() {
        return flag;
    }

    public String getStatus() {
        return status;
    }

    /** The short copy the subtitle pickers list before each entry: its label is the third value (the label they pass). */
    public SubtitleEntry(String subId, String languageName, String language, String downloadLink) {
        this.subId = subId;
        this.languageName = languageName;
        this.language = language;
        // The third argument also becomes the file name, so new SubtitleEntry("1", "English",
        // "en", link) gives getLabel() "en" and getLanguageName() "English".
        this.fileName = language;
        this.downloadLink = downloadLink;
    }

    /**
     * Leaves every field here null; charset, format, flag and status are set only through Gson.
     */
    public SubtitleEntry() {
    }
}
