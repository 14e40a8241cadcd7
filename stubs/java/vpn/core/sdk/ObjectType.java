// Stand-in for the VPN SDK (not served): the type tag of a stored object.
package vpn.core.sdk;

public class ObjectType {
}
