package app.ui;

import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.Activity.SplashActivity;

/**
 * Keeps the splash activity for the request callback.
 */
public class SplashCallback implements d.b.c.q.a_2
{
    public final SplashActivity activity;

    public SplashCallback(SplashActivity activity) {
        this.activity = activity;
    }


}
