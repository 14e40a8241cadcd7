// Stand-in for the VPN SDK (not served): an object read from the SDK's preference store.
package app.vpn;

public class StoredObject {
}
