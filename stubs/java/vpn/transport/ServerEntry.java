// Stand-in for the VPN SDK (not served): one server of a session, by its address.
package vpn.transport;

public class ServerEntry {
    public final String address;

    public ServerEntry(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
