// Stand-in for the VPN SDK (not served): the callback of an API result.
package vpn.core.base.callbacks;

public interface ResultCallback<T> {
}
