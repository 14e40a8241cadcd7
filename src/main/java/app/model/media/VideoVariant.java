/*
 * Gson model of one video list entry. Only type and URL are readable; the text, size, duration,
 * bitrate, thumb and source values are parsed but stay private.
 */
package app.model.media;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoVariant implements Serializable {

    @SerializedName("text")
    private String text;

    /**
     * Numeric fields stay 0 when their key is missing from the JSON.
     */
    @SerializedName("size")
    private int size;

    @SerializedName("duration")
    private int duration;

    @SerializedName("bitrate")
    private int bitrate;

    @SerializedName("type")
    private String type;

    @SerializedName("thumb")
    private String thumb;

    @SerializedName("url")
    private String url;

    @SerializedName("source")
    private String source;


    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
