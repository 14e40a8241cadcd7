/*
 * Reports from stored preferences whether analytics are enabled, run as a Callable.
 */
package app.vpn;

import java.util.concurrent.Callable;

public final class AnalyticsEnabledCall implements Callable {
    public final SdkHost owner;

    @Override
    public final Object call() {
        // A missing key reads as 1, so analytics count as enabled by default.
        return owner.prefs.getLong("sdk:config:extra:analytics", 1L) == 1L;
    }

    public AnalyticsEnabledCall(SdkHost owner) {
        this.owner = owner;
    }
}
