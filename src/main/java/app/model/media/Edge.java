/*
 * Gson wrapper around a single media node inside an edge list.
 */
package app.model.media;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Edge implements Serializable {

    @SerializedName("node")
    private MediaNode node;

    public MediaNode getNode() {
        return node;
    }
}
