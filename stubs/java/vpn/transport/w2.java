// Stand-in for the VPN SDK (not served): the transport base class. A transport that does not
// override a member answers as an idle one: nothing to connect, no servers, zero counts.
package vpn.transport;

import android.os.Bundle;

import com.anchorfree.sdk.exceptions.InvalidTransportException;

import java.util.Collections;
import java.util.List;

import vpn.core.sdk.exceptions.VpnException;
import vpn.core.sdk.transport.data.Credentials;

public abstract class w2 {
    public void connect(Credentials creds, ConnectParams params) throws InvalidTransportException, VpnException {
    }

    public void resumeWith(Bundle data) {
    }

    public void stop() {
    }

    public void setListener(TransportListener listener) {
    }

    public void removeListener(TransportListener listener) {
    }

    public SessionState getStatus() {
        return SessionState.empty();
    }

    public int getStat(String key) {
        return 0;
    }

    public int getCount() {
        return 0;
    }

    public String getName() {
        return "";
    }

    public List<ServerEntry> getServers() {
        return Collections.emptyList();
    }

    public boolean isConnected() {
        return false;
    }

    public void sendMessage(int what, Bundle data) {
    }

    public void reset() {
    }

    public void setCredentials(String user, String token) {
    }

    public void disconnect() {
    }

    public void setParams(Credentials creds) {
    }
}
