/*
 * Records whether the billing service is bound. On connect to a helper that is not disposed, it
 * marks the helper set up and reports a success result, code 0, to the setup listener.
 */
package com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.vpnui.BillingSetupListener;

/**
 * Connection to the store's billing service. It only keeps track of the connection and reports
 * the setup result to the listener.
 */
public class BillingServiceConnection implements ServiceConnection {
    public final BillingHelper helper;
    public final BillingSetupListener setupListener;
    public boolean connected = false;

    public BillingServiceConnection(BillingHelper helper, BillingSetupListener setupListener) {
        this.helper = helper;
        this.setupListener = setupListener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The flag is set even for a disposed helper, because the binding exists either way.
        // BillingHelper.dispose reads it to decide whether to unbind.
        connected = true;
        if (helper.disposed) {
            return;
        }
        helper.setupDone = true;
        setupListener.onSetupFinished(new BillingResult(0, "Setup successful."));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Only the flag changes. The helper's setupDone keeps its value, so checkSetupDone still
        // passes after the service drops.
        connected = false;
    }
}
