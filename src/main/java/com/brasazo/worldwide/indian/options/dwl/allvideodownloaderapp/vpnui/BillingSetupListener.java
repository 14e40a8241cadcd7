package com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.vpnui;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.billing.BillingReceiver;
import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.billing.BillingResult;
import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.vpn_activities.VPN_UIActivity;

/**
 * Gets the billing setup result of the VPN screen. On failure the error is shown and the user
 * stays unpaid; on success the purchase receiver is registered and the premium state saved.
 */
public class BillingSetupListener {
    public final VPN_UIActivity activity;

    public BillingSetupListener(VPN_UIActivity activity) {
        this.activity = activity;
    }

    /**
     * A failure returns before the receiver is created or registered, so savePremiumState only
     * runs after a successful setup.
     */
    public void onSetupFinished(BillingResult result) {
        if (result.isFailure()) {
            activity.showError(result.getMessage());
            return;
        }
        activity.billingReceiver = new BillingReceiver(activity);
        IntentFilter filter = new IntentFilter(BillingReceiver.ACTION);
        // From API 33 a receiver registered at runtime must carry an export flag; older versions
        // use the two-argument call.
        if (Build.VERSION.SDK_INT >= 33) {
            activity.registerReceiver(activity.billingReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            activity.registerReceiver(activity.billingReceiver, filter);
        }
        // The premium state is saved only after the receiver is registered.
        VPN_UIActivity.savePremiumState(activity);
    }
}
