/*
 * Gson model of a "videos" array of VideoVariant entries; the getter returns the list field
 * itself.
 */
package app.model.media;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class VideoList implements Serializable {

    @SerializedName("videos")
    private ArrayList<VideoVariant> videos;

    public ArrayList<VideoVariant> getVideos() {
        return videos;
    }
}
