/*
 * A Gson TypeToken for PostResponse: getType() on an instance gives the full type that Gson needs
 * to parse JSON into it.
 */
package app.ui;

import app.model.media.PostResponse;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import io.reactivex.observers.DisposableObserver;

public class VideoItemViewHolder extends TypeToken<PostResponse>
{
    public VideoItemViewHolder(DisposableObserver<JsonObject> handler)
    {

    }
}
