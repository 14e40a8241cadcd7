/*
 * Gson model of a post's main media, with the same video flag, video URL and renditions as
 * MediaNode. It adds a sidecar connection whose edges wrap the child items of a multi-item post;
 * the caption and display URL have no getters.
 */
package app.model.media;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShortcodeMedia implements Serializable {

    @SerializedName("display_url")
    private String displayUrl;

    @SerializedName("is_video")
    private boolean isVideo;

    @SerializedName("display_resources")
    private List<DisplayResource> displayResources;

    @SerializedName("video_url")
    private String videoUrl;

    @SerializedName("accessibility_caption")
    private String accessibilityCaption;

    /**
     * Null when the post JSON lacks "edge_sidecar_to_children", so check it before reading the
     * edges.
     */
    @SerializedName("edge_sidecar_to_children")
    private EdgeConnection edgeSidecarToChildren;

    public EdgeConnection getEdgeSidecarToChildren() {
        return edgeSidecarToChildren;
    }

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
