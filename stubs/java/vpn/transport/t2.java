// Stand-in for the VPN SDK (not served): the VPN state. Order matters: the VPN screen switches on
// ordinal() (1 connected, 2 idle, 3 paused, 4-6 connecting; 0 unused).
package vpn.transport;

public enum t2 {
    UNKNOWN,
    CONNECTED,
    IDLE,
    PAUSED,
    CONNECTING,
    CONNECTING_AUTH,
    CONNECTING_TUNNEL
}
