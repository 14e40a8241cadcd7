/*
 * Root of the post JSON; the media is reached through getGraphql().getShortcodeMedia(), and either
 * step may be null.
 */
package app.model.media;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PostResponse implements Serializable {

    @SerializedName("graphql")
    private GraphqlData graphql;

    public GraphqlData getGraphql() {
        return graphql;
    }
}
