/*
 * Gson model of one child media item. The video flag, video URL and rendition list are readable,
 * but displayUrl is parsed without a getter.
 */
package app.model.media;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MediaNode implements Serializable {

    @SerializedName("display_url")
    private String displayUrl;

    /**
     * Gson leaves this false when "is_video" is missing, because a boolean field defaults to
     * false.
     */
    @SerializedName("is_video")
    private boolean isVideo;

    @SerializedName("video_url")
    private String videoUrl;

    @SerializedName("display_resources")
    private List<DisplayResource> displayResources;

    public List<DisplayResource> getDisplayResources() {
        return displayResources;
    }

    public String getVideoUrl() {
        return videoUrl;
    }


    public boolean isVideo() {
        return isVideo;
    }

}
