package app.ui;

import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.Activity.SplashActivity;

import org.json.JSONObject;

/**
 * Holds the splash activity for the JSON response callback.
 */
public class SplashJsonCallback implements d.b.c.q.b_2<JSONObject>
{
    public final SplashActivity activity;

    public SplashJsonCallback(SplashActivity activity) {
        this.activity = activity;
    }


}
