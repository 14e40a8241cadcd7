/*
 * Gson model for one image rendition. Only the source is readable; width and height are parsed but
 * have no getters.
 */
package app.model.media;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DisplayResource implements Serializable {

    @SerializedName("src")
    private String src;

    @SerializedName("config_width")
    private int width;

    @SerializedName("config_height")
    private int height;

    public String getSrc() {
        return src;
    }
}
