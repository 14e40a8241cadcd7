/*
 * Middle layer of the post JSON: holds the "shortcode_media" object, which is null if that key is
 * absent.
 */
package app.model.media;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GraphqlData implements Serializable {

    @SerializedName("shortcode_media")
    private ShortcodeMedia shortcodeMedia;

    public ShortcodeMedia getShortcodeMedia() {
        return shortcodeMedia;
    }
}
