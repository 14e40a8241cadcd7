// Stand-in for the VPN SDK (not served): a session stopped event.
package vpn.core.app.events;

public class SessionStoppedEvent {
}
