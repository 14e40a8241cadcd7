// Stand-in for the VPN SDK (not served): a connect request waiting to be retried (a type only).
package reconnect;

public class PendingRequest {
}
