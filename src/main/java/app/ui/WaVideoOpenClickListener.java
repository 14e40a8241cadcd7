package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.model.media.MediaFile;

import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.Activity.WA_VideoStatus_Activity;

import java.io.File;

public class WaVideoOpenClickListener implements View.OnClickListener {
    public final MediaFile waVideoItem;
    public final File videoFile;

    public final WA_VideoStatus_Activity.VideoStatusAdapter videoActivity;

    public WaVideoOpenClickListener(WA_VideoStatus_Activity.VideoStatusAdapter videoActivity, MediaFile waVideoItem, File videoFile) {
        this.videoActivity = videoActivity;
        this.waVideoItem = waVideoItem;
        this.videoFile = videoFile;

    }

    @Override
    public void onClick(View v) {

        // The check reads waVideoItem.uri while the intent uses videoFile, so both must refer to
        // the same video. The suffix test is case-sensitive.
        if (waVideoItem.uri.toString().endsWith(".mp4")) {

            // getUriForFile throws IllegalArgumentException if videoFile is outside the
            // directories the provider shares.
            Uri waVideoURI = FileProvider.getUriForFile(videoActivity.activity, videoActivity.activity.getPackageName() + ".provider", videoFile);

            Intent viewIntent = new Intent();
            viewIntent.setAction(Intent.ACTION_VIEW);
            viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            viewIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            viewIntent.setDataAndType(waVideoURI, "video/*");

            try {
                videoActivity.activity.startActivity(viewIntent);


            } catch (ActivityNotFoundException exception) {
                Toast.makeText(videoActivity.activity, "No application found to open this file.", Toast.LENGTH_LONG).show();
            }
        }
    }
}
