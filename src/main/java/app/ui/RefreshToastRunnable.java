/*
 * Finishes a pull-to-refresh. SwipeRefreshCallback posts it after the statuses reload; it hides
 * the spinner and shows a short "Refreshed!" toast on that activity.
 */
package app.ui;

import android.widget.Toast;

public class RefreshToastRunnable implements Runnable
{
    public final SwipeRefreshCallback refreshListener;

    public RefreshToastRunnable(SwipeRefreshCallback refreshListener)
    {
        this.refreshListener = refreshListener;
    }

    @Override
    public void run() {

        refreshListener.activity.swipeRefreshLayout.setRefreshing(false);

        Toast.makeText(refreshListener.activity, "Refreshed!", Toast.LENGTH_SHORT).show();

    }
}
