// Stand-in for the VPN SDK (not served): a session event.
package vpn.core.api.client.responses;

public class SessionEvent {
}
