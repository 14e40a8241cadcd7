/*
 * Receives navigateToVpn from the ad code and turns it into a single ad-gated launch of the VPN
 * screen. SplashActivity.navigationStarted is shared static state: the launch runs only while it
 * equals AppConstants.INITIAL_STATE (0), and it is set to 1 straight away, so later calls do
 * nothing.
 */
package app.ui;

import android.content.Intent;
import android.os.Handler;

import app.ads.AdCallbacks;
import app.ads.AdDialogManager;
import app.prefs.AppConstants;

import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.Activity.SplashActivity;
import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.vpn_activities.VPN_MainActivity;

public class SplashVpnCallback implements AdCallbacks
{
    public final SplashActivity activity;
    public SplashVpnCallback(SplashActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void navigateToVpn()
    {

        // only the first call opens the VPN screen
        if (SplashActivity.navigationStarted == AppConstants.INITIAL_STATE)
        {
            // The flag is set before the delayed post, so a second call that arrives during the
            // delay is already rejected.
            SplashActivity.navigationStarted = 1;
            // After 10 ms on this Handler's looper, the work hops to the UI thread and shows the
            // ad gate; only the gate's onProceed opens VPN_MainActivity.
            new Handler().postDelayed(new Runnable()
            {
                @Override
                public void run() {

                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run()
                        {
                            AdDialogManager.getInstance().showAd(activity, new AdDialogManager.AdDialogCallback() {
                                @Override
                                public void onProceed() {
                                    Intent intent = new Intent(activity, VPN_MainActivity.class);
                                    activity.startActivity(intent);
                                }
                            });

                        }
                    });
                }
            }, 10);

        }




    }


}
