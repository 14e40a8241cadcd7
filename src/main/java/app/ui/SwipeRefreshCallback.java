/*
 * Reacts to a pull-to-refresh on the status screen by reloading the status list, then posting the
 * step that stops the spinner and shows a toast.
 */
package app.ui;

import android.os.Handler;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.Activity.WA_VideoStatus_Activity;

public class SwipeRefreshCallback implements SwipeRefreshLayout.OnRefreshListener
{
    public final WA_VideoStatus_Activity activity;

    public SwipeRefreshCallback(WA_VideoStatus_Activity activity)
    {

        this.activity = activity;
    }

    @Override
    public void onRefresh()
    {
        activity.loadStatuses();
        // The post is queued behind the current message, so the toast step always runs after
        // loadStatuses has returned.
        new Handler().post(new RefreshToastRunnable(this));
    }
}
