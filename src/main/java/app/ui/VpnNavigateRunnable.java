/*
 * Opens VPN_MainActivity from the splash activity held by a SplashVpnCallback, switching to that
 * activity's UI thread first. Unlike the gated paths, it shows no ad before the intent starts.
 */
package app.ui;

import android.content.Intent;

import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.vpn_activities.VPN_MainActivity;

public class VpnNavigateRunnable implements Runnable
{
    public final SplashVpnCallback callback;

    public VpnNavigateRunnable(SplashVpnCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run()
    {
        callback.activity.runOnUiThread(new Runnable() {
            @Override
            public void run()
            {
                Intent intent = new Intent(callback.activity, VPN_MainActivity.class);
                callback.activity.startActivity(intent);
            }
        });
    }

}
