/*
 * SplashCallback.onErrorResponse posts this through a Handler when the backend request fails. The
 * splash activity held by that callback supplies the thread, the dialog host and the context for
 * the launch. Unlike SplashVpnCallback, it neither checks nor sets
 * SplashActivity.navigationStarted.
 */
package app.ui;

import android.content.Intent;

import app.ads.AdDialogManager;

import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.vpn_activities.VPN_MainActivity;

/**
 * Shows the ad gate on the UI thread, then opens the VPN screen once the gate proceeds.
 */
public class VpnLaunchRunnable implements Runnable
{
    public final SplashCallback callback;

    public VpnLaunchRunnable(SplashCallback callback)
    {
        this.callback = callback;
    }
    @Override
    public void run()
    {
        // runOnUiThread runs the block at once if the caller is already on the UI thread;
        // otherwise it queues the block there.
        callback.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdDialogManager.getInstance().showAd(callback.activity, new AdDialogManager.AdDialogCallback() {
                    @Override
                    public void onProceed() {
                        Intent intent = new Intent(callback.activity, VPN_MainActivity.class);
                        callback.activity.startActivity(intent);
                    }
                });
            }
        });
    }
}
