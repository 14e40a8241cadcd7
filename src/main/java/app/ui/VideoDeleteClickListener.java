/*
 * Confirms and performs the deletion of one downloaded video. onClick turns the item's Uri path
 * into a File and shows a non-cancelable dialog with yes and no buttons and a native ad slot. Yes
 * deletes the file if it is present and recreates the activity so the list is rebuilt; no only
 * closes the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;

import app.ads.nativead.NativeAdManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.Activity.DownloadedVideoActivity;
import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.R;

import java.io.File;

public class VideoDeleteClickListener implements View.OnClickListener {
    public final BaseViewHolder holder;
    public final Uri videoUri;

    /**
     * The adapter's activity is the dialog's context, the host for the native ad and the screen
     * that is recreated after a delete.
     */
    public final DownloadedVideoActivity.VideoAdapter videoActivity;

    public VideoDeleteClickListener(DownloadedVideoActivity.VideoAdapter videoActivity, Uri videoUri, BaseViewHolder holder) {

        this.videoActivity = videoActivity;
        this.videoUri = videoUri;

        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        String strDel = this.videoUri.getPath();
        final File fileDel = new File(strDel);

        final Dialog dialog = new Dialog(this.videoActivity.activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_delete);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Because the dialog is not cancelable, back presses and outside taps are ignored, and
        // only the two buttons can close it.
        dialog.setCancelable(false);
        Button yesButton = dialog.findViewById(R.id.yes_button);
        Button noButton = dialog.findViewById(R.id.no_button);
        dialog.show();
        FrameLayout fl_adplaceholder = dialog.findViewById(R.id.fl_adplaceholder);
        // The ad is loaded into the dialog's own placeholder, so it is shown only while the dialog
        // is open.
        NativeAdManager.getInstance().loadNativeAds(videoActivity.activity,fl_adplaceholder);
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // When the file exists it is deleted. Either way the dialog closes and the
                    // activity is recreated to refresh the list.
                    if (fileDel.exists()) {
                        fileDel.delete();
                        dialog.dismiss();
                        videoActivity.activity.recreate();
                    } else {
                        dialog.dismiss();
                        videoActivity.activity.recreate();
                    }
                } catch (Exception e) {
                    // An exception here is only logged. If it is thrown before dismiss, the dialog
                    // stays on screen.
                    e.printStackTrace();
                }

            }
        });

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }
}
