/*
 * Groups static helpers for the UI and for downloads. These show a centered short toast, manage
 * one non-cancelable progress dialog, queue a DownloadManager download into the public Downloads
 * folder and then request a media scan, and check for a connected network. showProgress and
 * hideProgress share the static progressDialog field, which holds at most one dialog. The
 * constructor stores the context that isNetworkAvailable reads.
 */
package app.download;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.R;

import java.io.File;

public class DownloadHelper {
    public static Context apContext;
    /**
     * Built once at class load from the external storage root, so it stays fixed for the life of
     * the process.
     */
    public static File videoDir = new File(Environment.getExternalStorageDirectory() + "/Videos/");

    public static String downloadUrl = "https://media-api.example/tiktokapi/api.php";

    public static Dialog progressDialog;

    public static void showToast(Context context, String message) {
        Toast toast = Toast.makeText(context,
                message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showProgress(Activity context) {
        System.out.println("Show");
        // Dismisses any earlier dialog first, so only one is on screen and the old one is not left
        // attached.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        progressDialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.progress_dialog, null);
        progressDialog.setCancelable(false);
        progressDialog.setContentView(view);
        // Skips showing when the activity is finishing, because showing a dialog on a finishing
        // activity can fail with a window error.
        if (!progressDialog.isShowing() && !context.isFinishing())
            progressDialog.show();
    }


    public static void downloadFile(String url, String folder, Context context, String fileName) {
        showToast(context, context.getResources().getString(R.string.download_started));
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle(fileName+"");
        request.setVisibleInDownloadsUi(true);
        // folder is joined directly to fileName, so it needs its own trailing separator. For
        // example, folder "Videos/" and name "a.mp4" land in Downloads/Videos/a.mp4.
        request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                folder + fileName);
        final DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);


        try {
            // Any exception thrown while requesting the scan is printed and does not stop the
            // method.
            MediaScannerConnection.scanFile(context, new String[]{new File(Environment.DIRECTORY_DOWNLOADS + "/" + folder + fileName).getAbsolutePath()},
                    null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri uri) {
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public boolean isNetworkAvailable() {
        // Reads the static apContext, so a DownloadHelper must have been constructed first or this
        // throws NullPointerException.
        ConnectivityManager cm = (ConnectivityManager) apContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // if no network is available networkInfo will be null, otherwise check if we are connected
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        return false;
    }

    public DownloadHelper(Context context) {
        apContext = context;
    }

    public static void ensureVideoDir() {
        // mkdirs also creates any missing parent directories.
        if (!videoDir.exists()) {
            videoDir.mkdirs();
        }
    }

    public static void hideProgress() {
        System.out.println("Hide");
        // The field stays set after dismissing, so a later showProgress still dismisses it and
        // replaces it.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }
}
