// Stand-in for the VPN SDK (not served): the OpenVPN management socket thread. It speaks no
// management protocol; commands are written to the connected socket, if there is one.
package app.vpn.openvpn;

import android.content.Context;
import android.net.LocalServerSocket;
import android.net.LocalSocket;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import vpn.core.sdk.logging.AppLogger;

public class ManagementSocket implements Runnable {
    public static final AppLogger log = new AppLogger("ManagementSocket");
    public static final List<ManagementSocket> activeInstances = new CopyOnWriteArrayList<>();
    public final Context context;
    public final String username;
    public final String password;
    public final ManagementCallbacks callbacks;
    public final OpenVpnProcess.ProcessOptions options;
    public LocalServerSocket serverSocket;
    public LocalSocket socket;
    public volatile boolean releaseRequested;
    public volatile boolean waitingForRelease;
    public int state;

    public ManagementSocket(Context context, String username, String password, ManagementCallbacks callbacks, OpenVpnProcess.ProcessOptions options) {
        this.context = context;
        this.username = username;
        this.password = password;
        this.callbacks = callbacks;
        this.options = options;
    }

    @Override
    public void run() {
    }

    public void releaseHold() {
        waitingForRelease = false;
    }

    public void sendCommand(String command) {
        if (socket != null) {
            try {
                socket.getOutputStream().write(command.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                log.error(e, "");
            }
        }
    }
}
