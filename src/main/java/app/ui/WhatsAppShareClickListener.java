/*
 * Sends a downloaded video straight to WhatsApp. For Uris ending in ".mp4" it builds an
 * ACTION_SEND intent with a FileProvider content Uri as both data and stream, with read permission
 * granted. The intent is restricted to the com.whatsapp package before it is wrapped in a chooser.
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

public class WhatsAppShareClickListener implements View.OnClickListener {
    public final Uri videoUri;
    public final File videoFile;

    public final DownloadedVideoActivity.VideoAdapter videoActivity;

    public WhatsAppShareClickListener(DownloadedVideoActivity.VideoAdapter videoActivity, File videoFile, Uri videoUri)
    {
        this.videoActivity = videoActivity;
        this.videoFile = videoFile;
        this.videoUri = videoUri;
    }

    @Override
    public void onClick(View v)
    {


        // The suffix test is case-sensitive and reads videoUri, while the content shared comes
        // from videoFile.
        if (videoUri.toString().endsWith(".mp4")) {

            Uri videoURI = FileProvider.getUriForFile(videoActivity.activity, videoActivity.activity.getPackageName() + ".provider", videoFile);

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setDataAndType(videoURI, "video/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, videoURI);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // setPackage limits resolution to this one package, so only WhatsApp can receive the
            // video; if it is absent, the chooser has no app to offer.
            shareIntent.setPackage("com.whatsapp");

            try {
                videoActivity.activity.startActivity(Intent.createChooser(shareIntent,"Share Video using"));

            } catch (ActivityNotFoundException e) {
                // This catch covers only a failure to start the chooser itself.
                Toast.makeText(videoActivity.activity, "No application found to open this file.", Toast.LENGTH_LONG).show();
            }
        }
    }
}
