/*
 * Shared singleton bundle callback that ignores every bundle it gets; onBundle only reads the
 * default logger and returns.
 */
package app.vpn;

import android.os.Bundle;

import vpn.core.sdk.logging.AppLogger;
import vpn.core.service.RemoteCallbacks;

public final class NoopBundleCallback implements RemoteCallbacks.BundleCallback {
    public static final NoopBundleCallback INSTANCE = new NoopBundleCallback();

    @Override
    public final void onBundle(Bundle bundle) {
        AppLogger appLogger = LoggingDefaults.LOGGER;
    }
}
