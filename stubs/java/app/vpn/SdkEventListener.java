// Stand-in for the VPN SDK (not served): a listener of SDK events.
package app.vpn;

public interface SdkEventListener {
    void onEvent(Object event);
}
