/*
 * Shows a popup menu on a status video's icon and acts on the chosen entry by its title text. A
 * title containing "Share" sends an ".mp4" video through a chooser using a FileProvider content
 * Uri. A title containing "Download" copies the source file into Downloads/All Video
 * Downloader/Videos under external storage, asks the media scanner to index the copy and reports
 * the saved path.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.model.media.MediaFile;

import org.apache.commons.io.FileUtils;

import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.Activity.WA_VideoStatus_Activity;
import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.R;

import java.io.File;
import java.io.IOException;

public class WaPopupMenuClickListener implements View.OnClickListener {
    public final MediaFile waVideoItem;
    /**
     * The popup is anchored to this view, so it opens beside the icon that was tapped.
     */
    public final ImageView menuAnchor;
    /**
     * Sharing hands this File to FileProvider; the download branch reads waVideoItem.path instead.
     */
    public final File videoFile;


    public final WA_VideoStatus_Activity.VideoStatusAdapter videoActivity;

    public WaPopupMenuClickListener(WA_VideoStatus_Activity.VideoStatusAdapter videoActivity, ImageView menuAnchor, File videoFile, MediaFile waVideoItem)
    {
        this.videoActivity = videoActivity;
        this.menuAnchor = menuAnchor;
        this.videoFile = videoFile;
        this.waVideoItem = waVideoItem;
    }

    @Override
    public void onClick(View v)
    {
        PopupMenu popup = new PopupMenu(videoActivity.activity, menuAnchor);
        // Entries from R.menu.wa_popup_menu are told apart by substrings of their titles, so
        // renaming a title there changes which branch runs.
        popup.getMenuInflater().inflate(R.menu.wa_popup_menu, popup.getMenu());

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item)
            {
                // "Share" is tested first, so a title containing both words takes the share
                // branch.
                if (item.getTitle().toString().contains("Share")) {



                    // A non-mp4 item falls through, so the tap does nothing.
                    if (waVideoItem.uri.toString().endsWith(".mp4")) {


                        Uri videoURI = FileProvider.getUriForFile(videoActivity.activity, videoActivity.activity.getPackageName() + ".provider", videoFile);

                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setDataAndType(videoURI, "video/*");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, videoURI);
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);


                        try {
                            videoActivity.activity.startActivity(Intent.createChooser(shareIntent, "Share Video using"));

                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(videoActivity.activity, "No application found to open this file.", Toast.LENGTH_LONG).show();
                        }
                    }


                } else if (item.getTitle().toString().contains("Download")) {

                    // mkdirs also makes the missing parent folders.
                    String dirPath = Environment.getExternalStorageDirectory().toString() + File.separator
                            + Environment.DIRECTORY_DOWNLOADS + "/All Video Downloader/Videos/";
                    File dir = new File(dirPath);
                    // success starts true, so an existing folder counts as ready; it turns false
                    // only when mkdirs fails, and even then the copy below is still attempted.
                    boolean success = true;
                    if (!dir.exists()) {
                        success = dir.mkdirs();
                    }
                    if (success) {
                        // This logs both for a folder that already existed and for one just made.
                        Log.d("Folder", "Already Created");
                    }


                    File sourcePath = new File(waVideoItem.path);
                    // Built with the same expression as dirPath, so the copy goes into the folder
                    // prepared above.
                    String destinationDir = Environment.getExternalStorageDirectory().toString() + File.separator
                            + Environment.DIRECTORY_DOWNLOADS + "/All Video Downloader/Videos/";


                    File destinationPath = new File(destinationDir);
                    try {
                        // copyFileToDirectory keeps the source file's name, so the copy lands at
                        // destinationDir plus that name.
                        FileUtils.copyFileToDirectory(sourcePath, destinationPath);

                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(videoActivity.activity, "Could not save " + waVideoItem.name, Toast.LENGTH_LONG).show();
                        // Returning here skips both the media scan and the success toast.
                        return true;
                    }


                    // The scanned path uses waVideoItem.name, so it points at the copy only when
                    // that name equals the source file's name.
                    MediaScannerConnection.scanFile(videoActivity.activity, new String[]{destinationDir + waVideoItem.name}, new String[]{"*/*"}, new MediaScannerConnection.MediaScannerConnectionClient() {
                        @Override
                        public void onMediaScannerConnected() {

                        }


                        @Override
                        public void onScanCompleted(String path, Uri uri) { Log.d("path: ", path); }
                    });

                    // The toast appears only when the copy was made.
                    Toast.makeText(videoActivity.activity, "Saved to: " + destinationDir + waVideoItem.name, Toast.LENGTH_LONG).show();

                }

                // Returning true tells PopupMenu the click was handled. Every branch, including an
                // unmatched title, ends here.
                return true;
            }
        });

        //displaying the popup
        popup.show();


    }
}
