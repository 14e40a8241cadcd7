// Stand-in for the VPN SDK (not served): the probe logger.
package app.vpn;

import vpn.core.sdk.logging.AppLogger;

public class LogHolder {
    public static final AppLogger probe = new AppLogger("Probe");
}
