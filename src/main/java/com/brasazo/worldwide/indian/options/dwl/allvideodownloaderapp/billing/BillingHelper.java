package com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.billing;

import android.content.Context;

/**
 * State of the connection to the store's billing service. VPN_UIActivity does the setup (bind)
 * and the purchase-result handling itself; this class keeps the flags they share.
 */
public class BillingHelper {
    public Context context;
    public String signatureBase64;
    public boolean setupDone = false;
    public boolean disposed = false;
    public BillingServiceConnection serviceConnection;
    /**
     * This lock guards asyncInProgress between endAsync and dispose.
     */
    public final Object asyncLock = new Object();
    public boolean asyncInProgress = false;
    public boolean disposeAfterAsync = false;

    /**
     * signatureBase64 is the store's public key, used to check the signature of purchase data.
     */
    public BillingHelper(Context context, String signatureBase64) {
        this.context = context;
        this.signatureBase64 = signatureBase64;
    }

    /**
     * This throws rather than returning, so no operation runs on a disposed helper.
     */
    public void checkNotDisposed() {
        if (disposed) {
            throw new IllegalStateException("Billing helper was disposed of, so it cannot be used.");
        }
    }

    public void checkSetupDone(String operation) {
        if (!setupDone) {
            throw new IllegalStateException("Billing helper is not set up. Can't perform operation: " + operation);
        }
    }

    /**
     * Ends the running async operation; a disposal that waited for it happens now.
     */
    public void endAsync() {
        // dispose() locks asyncLock again while this thread holds it. Java locks are reentrant, so
        // that does not block.
        synchronized (asyncLock) {
            asyncInProgress = false;
            if (disposeAfterAsync) {
                try {
                    // asyncInProgress is already false here, so dispose does not throw. The catch
                    // is only for the declared exception.
                    dispose();
                } catch (BillingException ignored) {
                }
            }
        }
    }

    /**
     * Unbinds the service if it was connected and marks this helper unusable.
     */
    public void dispose() throws BillingException {
        synchronized (asyncLock) {
            // A running operation makes dispose fail rather than wait. Setting disposeAfterAsync
            // defers the disposal to endAsync.
            if (asyncInProgress) {
                throw new BillingException("Can't dispose because an async operation is in progress.");
            }
        }
        // This is cleared first, so checkSetupDone fails for any later call.
        setupDone = false;
        // The service is unbound only when connected, because unbindService throws for a
        // connection that is not bound.
        if (serviceConnection != null && serviceConnection.connected) {
            context.unbindService(serviceConnection);
        }
        // disposed stays true for good. BillingServiceConnection checks it, so a late connection
        // does not mark setup done.
        disposed = true;
        serviceConnection = null;
        disposeAfterAsync = false;
    }

    /**
     * Text for a response code; the texts are those that VPN_UIActivity gives with the codes.
     */
    public static String getResponseDesc(int code) {
        // Unlisted codes fall to the default: 7 gives "Response code 7".
        switch (code) {
            case 0:
                return "OK";
            case 3:
                return "Billing service unavailable on device.";
            case -1005:
                return "User canceled.";
            case -1006:
                return "Unknown purchase response.";
            default:
                return "Response code " + code;
        }
    }

    public static class BillingException extends Exception {
        public BillingException(String message) {
            super(message);
        }
    }

    /**
     * Purchase events; VPN_UIActivity uses it with no callbacks.
     */
    public interface Listener {
    }
}
