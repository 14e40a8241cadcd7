// Stand-in for the VPN SDK (not served): the partner client info, holding its carrier id.
package com.anchorfree.partner.api;

public class ClientInfo {
    public final String carrierId;

    public ClientInfo(String carrierId) {
        this.carrierId = carrierId;
    }

    public String getCarrierId() {
        return carrierId;
    }
}
