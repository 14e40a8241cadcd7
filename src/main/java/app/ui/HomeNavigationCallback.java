/*
 * Opens the home screen once the ad gate lets the user through: AdDialogManager.showAd receives
 * this object and calls onProceed, which starts HomeActivity.
 */
package app.ui;

import android.content.Intent;

import app.ads.AdDialogManager;

import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.Activity.HomeActivity;

public class HomeNavigationCallback implements AdDialogManager.AdDialogCallback
{
    /**
     * Supplies the StartActivity used both as the Intent's context and to launch the next screen.
     */
    public final StartActivityCallback callback;

    public HomeNavigationCallback(StartActivityCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public void onProceed()
    {
        Intent intent = new Intent(callback.activity, HomeActivity.class);
        callback.activity.startActivity(intent);
    }


}
