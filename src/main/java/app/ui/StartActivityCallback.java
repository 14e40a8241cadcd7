package app.ui;

import app.ads.AdDialogManager;

import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.Activity.StartActivity;

/**
 * Keeps the start activity for later navigation.
 */
public class StartActivityCallback implements d.i.a.PermissionCallback
{
    public final StartActivity activity;

    public StartActivityCallback(StartActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Runs when the storage request is answered with every permission granted: the same gate to
     * the home screen that home() runs inline.
     */
    @Override
    public void onPermissionsGranted()
    {
        AdDialogManager.getInstance().showAd(activity, new HomeNavigationCallback(this));
    }
}
