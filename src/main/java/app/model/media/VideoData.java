/*
 * Gson model of the response data: four strings for the main video, a watermark-free video, a
 * thumbnail and the user detail. Each stays null if its key is missing.
 */
package app.model.media;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoData implements Serializable {

    @SerializedName("mainvideo")
    public String mainVideo;
    @SerializedName("videowithoutWaterMark")
    public String videoWithoutWatermark;
    @SerializedName("thumbnail")
    public String thumbnail;
    @SerializedName("userdetail")
    public String userDetail;
}
