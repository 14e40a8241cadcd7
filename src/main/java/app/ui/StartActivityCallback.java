package app.ui;

import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.Activity.StartActivity;

/**
 * Keeps the start activity for later navigation.
 */
public class StartActivityCallback implements d.i.a.b_2
{
    public final StartActivity activity;

    public StartActivityCallback(StartActivity activity)
    {
        this.activity = activity;
    }

}
