package app.ads;

/**
 * Told by AppOpenManager when no app-open ad could be loaded, to move on to the VPN screen.
 */
public interface AdCallbacks {
    void navigateToVpn();
}
