// Stand-in for the VPN SDK (not served): the OpenVPN process runner. The native OpenVPN binary is
// not run here; run() returns at once.
package app.vpn.openvpn;

public class OpenVpnProcess implements Runnable {
    public final ManagementCallbacks callbacks;
    public final OpenVpnBinaryHelper.ProcessArguments arguments;
    public final ProcessOptions options;

    public OpenVpnProcess(ManagementCallbacks callbacks, OpenVpnBinaryHelper.ProcessArguments arguments, ProcessOptions options) {
        this.callbacks = callbacks;
        this.arguments = arguments;
        this.options = options;
    }

    @Override
    public void run() {
    }

    public static class ProcessOptions {
    }
}
