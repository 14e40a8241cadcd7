/*
 * Reads the stored manual-connect timestamp from preferences, run as a Callable.
 */
package app.vpn;

import java.util.concurrent.Callable;

public final class ConnectedTimestampCall implements Callable {
    public final SdkHost owner;

    @Override
    public final Object call() {
        // Returns 0 when the key is absent.
        return owner.prefs.getLong("sdk:config:manual:connected-ts", 0L);
    }

    public ConnectedTimestampCall(SdkHost owner) {
        this.owner = owner;
    }
}
