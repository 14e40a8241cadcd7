/*
 * Shows a dialog that the user cannot cancel over the given activity, built from the ad dialog
 * layout on a transparent window. One lazily created shared helper keeps the most recently shown
 * dialog in a public field.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.R;

public class AdDialogHelper {

    public static AdDialogHelper instance;

    public static AdDialogHelper getInstance() {
        if (instance == null) {
            instance = new AdDialogHelper();
        }
        return instance;
    }

    public Dialog dialog;

    /**
     * Each call creates a new Dialog and overwrites the dialog field, so only the latest dialog
     * can be reached through it.
     */
    public void show(Activity activity){
        dialog = new Dialog(activity);
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.layout_dialog_ads, null);
        dialog.setContentView(layout);
        // Back presses and outside touches will not close it, so other code must dismiss it
        // through the dialog field.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }
}
