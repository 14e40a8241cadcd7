// Stand-in for the VPN SDK (not served): a tracker delegate.
package vpn.core.base.tracking.delegate;

public interface TrackerDelegate {
}
