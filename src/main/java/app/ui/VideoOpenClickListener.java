package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.model.media.MediaItem;

import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.Activity.DownloadedVideoActivity;

import java.io.File;

public class VideoOpenClickListener implements View.OnClickListener {
    public final MediaItem videoItem;
    public final File videoFile;


    public final DownloadedVideoActivity.VideoAdapter videoActivity;

    public VideoOpenClickListener(DownloadedVideoActivity.VideoAdapter videoActivity, MediaItem videoItem, File videoFile) {
        this.videoActivity = videoActivity;
        this.videoItem = videoItem;
        this.videoFile = videoFile;

    }

    @Override
    public void onClick(View v) {

        // The check reads the MediaItem's nested uri, but the intent always uses videoFile, so
        // both must name the same file. endsWith is case-sensitive, so a name ending in ".MP4" is
        // skipped.
        if (videoItem.uri.uri.toString().endsWith(".mp4")) {

            // getUriForFile throws IllegalArgumentException when the file lies outside the paths
            // the provider is configured to share.
            Uri videoURI = FileProvider.getUriForFile(videoActivity.activity, videoActivity.activity.getPackageName() + ".provider", videoFile);

            Intent viewIntent = new Intent();
            viewIntent.setAction(Intent.ACTION_VIEW);
            viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            viewIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            viewIntent.setDataAndType(videoURI, "video/*");

            try {
                videoActivity.activity.startActivity(viewIntent);

            } catch (ActivityNotFoundException exception) {
                Toast.makeText(videoActivity.activity, "No application found to open this file.", Toast.LENGTH_LONG).show();
            }
        }
    }
}
