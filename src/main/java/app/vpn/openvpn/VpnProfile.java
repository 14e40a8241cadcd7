/*
 * Gson-mapped profile holding the OpenVPN config text, an optional auth file path and the
 * management credentials that startVpn uses.
 */
package app.vpn.openvpn;

import com.google.gson.annotations.SerializedName;

public class VpnProfile {
    @SerializedName("authFile")
    public String authFile;
    @SerializedName("config")
    public String config;
    @SerializedName("username")
    public String username;
    @SerializedName("password")
    public String password;
    @SerializedName("apiVersion")
    public String apiVersion;
}
