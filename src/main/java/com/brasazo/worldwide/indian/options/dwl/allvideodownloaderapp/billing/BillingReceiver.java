/*
 * Passes every broadcast it receives to the listener's onPurchasesUpdated and ignores the intent's
 * contents. ACTION is the action string to register it under.
 */
package com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.billing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the store's "purchases updated" broadcast and tells the listener.
 */
public class BillingReceiver extends BroadcastReceiver {
    public static final String ACTION = "com.android.vending.billing.PURCHASES_UPDATED";

    public final Listener listener;

    public BillingReceiver(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any intent delivered here fires the callback. Only the registration's filter restricts
        // which broadcasts arrive.
        listener.onPurchasesUpdated();
    }

    public interface Listener {
        void onPurchasesUpdated();
    }
}
