/*
 * Shares a downloaded video through the system chooser. For a Uri ending in ".mp4" it builds an
 * ACTION_SEND intent whose stream is a FileProvider content Uri for videoFile, then lets the user
 * pick the target. Any other ending is ignored.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.Activity.DownloadedVideoActivity;

import java.io.File;

public class VideoShareClickListener implements View.OnClickListener {
    public final Uri videoUri;
    public final File videoFile;

    public final DownloadedVideoActivity.VideoAdapter videoActivity;

    public VideoShareClickListener(DownloadedVideoActivity.VideoAdapter videoActivity, File videoFile, Uri videoUri)
    {
        this.videoActivity = videoActivity;
        this.videoFile = videoFile;
        this.videoUri = videoUri;
    }

    @Override
    public void onClick(View v)
    {


        // The decision uses videoUri while the shared content comes from videoFile, so callers
        // must pass both for the same video. The suffix match is case-sensitive.
        if (videoUri.toString().endsWith(".mp4")) {



            // The content Uri is set as the intent data and the stream extra, and granted read
            // access.
            Uri videoURI = FileProvider.getUriForFile(videoActivity.activity, videoActivity.activity.getPackageName() + ".provider", videoFile);

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setDataAndType(videoURI, "video/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, videoURI);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);


            try {
                // createChooser shows the picker every time, even if a default app for ACTION_SEND
                // has been set.
                videoActivity.activity.startActivity(Intent.createChooser(shareIntent, "Share Video using"));

            } catch (ActivityNotFoundException e) {
                // The toast appears only if starting the chooser fails with
                // ActivityNotFoundException.
                Toast.makeText(videoActivity.activity, "No application found to open this file.", Toast.LENGTH_LONG).show();
            }
        }
    }
}
