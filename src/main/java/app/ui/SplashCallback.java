package app.ui;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.Activity.SplashActivity;

/**
 * Keeps the splash activity for the request callback.
 */
public class SplashCallback implements Response.ErrorListener
{
    public final SplashActivity activity;

    public SplashCallback(SplashActivity activity) {
        this.activity = activity;
    }

    /** The backend could not be reached: the VPN screen opens behind the ad gate. */
    @Override
    public void onErrorResponse(VolleyError error) {
        new Handler().post(new VpnLaunchRunnable(this));
    }

}
