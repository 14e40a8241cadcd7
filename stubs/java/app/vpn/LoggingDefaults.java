// Stand-in for the VPN SDK (not served): the default logger.
package app.vpn;

import vpn.core.sdk.logging.AppLogger;

public class LoggingDefaults {
    public static final AppLogger LOGGER = new AppLogger("SDK");
}
