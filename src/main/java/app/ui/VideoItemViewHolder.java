package app.ui;

import app.model.media.PostResponse;

import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.Activity.VideoDwlActivity;

/**
 * Type token for parsing PostResponse; the handler is not used.
 */
public class VideoItemViewHolder extends d.f.e.f0.a_2<PostResponse>
{
    public VideoItemViewHolder(VideoDwlActivity.ResponseHandler handler)
    {

    }
}
