// Stand-in for the VPN SDK (not served): one country of the server list and its server count.
package vpn.data.model.server;

public class ServerInfo {
    public final String country;
    public final int serverCount;

    public ServerInfo(String country, int serverCount) {
        this.country = country;
        this.serverCount = serverCount;
    }

    public String getCountry() {
        return country;
    }

    public int getServerCount() {
        return serverCount;
    }
}
