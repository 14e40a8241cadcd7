/*
 * Starts and stops an OpenVPN process that is driven through a local management socket. startVpn
 * first locates or installs the executable, writes the profile's config to the cache dir and
 * builds the command line. It then calls stop to end any earlier session, binds the management
 * socket, and starts a management thread followed by a process thread. stop signals the active
 * management connections and interrupts the process thread; lock guards processThread between
 * these two methods. parseRemoteAddress is a standalone helper that picks one field out of a
 * comma-separated string.
 */
package app.vpn.openvpn;

import android.content.Context;
import android.net.LocalServerSocket;
import android.net.LocalSocket;
import android.net.LocalSocketAddress;
import android.os.Build;
import android.text.TextUtils;

import d.a.j.q.i.z;
import vpn.core.sdk.logging.AppLogger;
import vpn.transport.ConnectParams;
import vpn.transport.StateListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class OpenVpnManager implements VpnManager {

    public final static AppLogger log = new AppLogger("OpenVpnApi");
    public final Object lock = new Object();
    public final Context context;
    public final z profileSource;
    public OpenVpnBinaryHelper binaryHelper;
    public ManagementSocket manager;
    public Thread processThread = null;

    public OpenVpnManager(Context context, z profileSource, OpenVpnBinaryHelper helper) {
        this.context = context;
        this.profileSource = profileSource;
        this.binaryHelper = helper;
    }

    @Override
    public boolean startVpn(VpnProfile profile, ConnectParams params, StateListener stateListener, OpenVpnProcess.ProcessOptions options) {
        OpenVpnBinaryHelper.ProcessArguments processArguments = null;

        // Android 9+ runs the binary from the native library dirs, older versions copy it from the assets
        String binaryPath = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The first directory in getNativeLibraryPaths order that holds libovpnexec.so wins;
            // if none does, binaryPath stays null and startVpn returns false.
            for (String dir : OpenVpnBinaryHelper.getNativeLibraryPaths(context)) {
                File file = new File(dir, "libovpnexec.so");
                if (file.exists()) {
                    binaryPath = file.getAbsolutePath();
                    break;
                }
            }
        } else {
            // Older versions keep a copy of the executable in the cache dir under a name with a
            // fixed suffix; an existing executable copy is reused, otherwise it is extracted again
            // from the assets.
            File file = new File(context.getCacheDir(), "pie_openvpn".concat(String.valueOf(100303)));
            if (file.exists() && file.canExecute()) {
                binaryPath = file.getAbsolutePath();
            } else {
                try {
                    InputStream in;
                    try {
                        in = context.getAssets().open("pie_openvpn." + Build.CPU_ABI);
                    } catch (IOException e) {
                        // If no asset matches the primary ABI, the secondary ABI is tried; a
                        // failure there lands in the outer catch and leaves binaryPath null.
                        OpenVpnBinaryHelper.log.error(null, "Failed getting assets for archicture " + Build.CPU_ABI);
                        in = context.getAssets().open("pie_openvpn." + Build.CPU_ABI2);
                    }
                    FileOutputStream out = new FileOutputStream(file);
                    byte[] buffer = new byte[4096];
                    int read;
                    // Copies in 4096-byte chunks until read returns -1 at the end of the stream.
                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                    }
                    out.close();
                    in.close();
                    // The copy is used only if it can be marked executable; otherwise binaryPath
                    // stays null.
                    if (file.setExecutable(true)) {
                        binaryPath = file.getAbsolutePath();
                    } else {
                        OpenVpnBinaryHelper.log.error(null, "Failed to make OpenVPN executable");
                    }
                } catch (IOException e) {
                    OpenVpnBinaryHelper.log.error(e, "");
                }
            }
        }

        if (binaryPath != null) {
            File cacheDir = context.getCacheDir();
            ArrayList<String> args = new ArrayList<>();
            args.add(binaryPath);
            args.add("--config");
            // This --config path must match the file written below; both are android.conf in the
            // cache dir.
            args.add(cacheDir.getAbsolutePath() + File.separator + "android.conf");
            // --auth-user-pass is added only when the profile names an auth file; both null and
            // empty skip it.
            if (!TextUtils.isEmpty(profile.authFile)) {
                args.add("--auth-user-pass");
                args.add(profile.authFile);
            }
            // A write failure is only logged, and startup continues with whatever android.conf
            // already exists.
            try {
                FileWriter writer = new FileWriter(context.getCacheDir().getAbsolutePath() + File.separator + "android.conf");
                writer.write(profile.config);
                writer.flush();
                writer.close();
            } catch (IOException e) {
                OpenVpnBinaryHelper.log.error(e, "");
            }
            // getNativeLibraryPaths runs again here, which initializes SoLoader again; the dirs
            // are joined as "/a:/b" for the process's library path.
            String libraryPath = TextUtils.join(":", OpenVpnBinaryHelper.getNativeLibraryPaths(context));
            processArguments = new OpenVpnBinaryHelper.ProcessArguments(args, new HashMap<>(), libraryPath);
        }

        if (processArguments == null) {
            return false;
        }

        // Any earlier session is stopped before the socket is bound, which can take about two
        // seconds because stop sleeps after signalling.
        stop();

        ManagementCallbacks callbacks = new ManagementCallbacks(context, profileSource, params, stateListener);
        ManagementSocket manager = new ManagementSocket(context, profile.username, profile.password, callbacks, options);

        String socketPath = context.getCacheDir().getAbsolutePath() + File.separator
                + "mgmtsocket";
        LocalSocket socket = new LocalSocket();
        // retry binding the management socket a few times
        for (int tries = 8; tries > 0 && !socket.isBound(); tries--) {
            try {
                // Each failed bind waits 300 ms, so eight failures take about 2.4 seconds before
                // the loop gives up.
                socket.bind(new LocalSocketAddress(socketPath, LocalSocketAddress.Namespace.FILESYSTEM));
            } catch (IOException e) {
                try {
                    Thread.sleep(300L);
                } catch (InterruptedException ignored) {
                }
            }
        }
        boolean success;
        try {
            // The server socket wraps the bound socket's descriptor; a failure here is logged, and
            // startVpn then returns false without starting either thread.
            manager.serverSocket = new LocalServerSocket(socket.getFileDescriptor());
            success = true;
        } catch (IOException e) {
            ManagementSocket.log.error(e, "");
            success = false;
        }

        if (success) {
            // The management thread starts before the process thread, and this.manager is replaced
            // only once the server socket exists.
            Thread socketThread = new Thread(manager, "OpenVPNManagementThread");
            socketThread.start();
            this.manager = manager;

            log.info("started Socket Thread");

            OpenVpnProcess process = new OpenVpnProcess(callbacks, processArguments, options);

            // processThread is assigned under lock because stop reads and interrupts it under the
            // same lock.
            synchronized (lock) {
                processThread = new Thread(process, "OpenVPNProcessThread");
                processThread.start();
            }

            // The flag records that a release was requested; if the management side is already
            // waiting, releaseHold is called directly, and state is then set to 1.
            ManagementSocket current = this.manager;
            current.releaseRequested = true;
            if (current.waitingForRelease) {
                current.releaseHold();
            }
            current.state = 1;
        }

        return success;
    }

    @Override
    public void stop() {
        if (manager != null) {
            boolean running = false;
            // Signals every instance in the shared activeInstances collection, not only
            // this.manager, but only after this manager has started a session.
            for (ManagementSocket instance : ManagementSocket.activeInstances) {
                instance.sendCommand("signal SIGINT\n");
                try {
                    LocalSocket socket = instance.socket;
                    if (socket != null) {
                        socket.close();
                    }
                } catch (IOException ignored) {
                }
                running = true;
            }
            // The processes get one second to react if any instance was signalled.
            if (running) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ignored) {
                }
            }
        }
        // processThread is never cleared, so after any start each later stop interrupts that
        // thread again and waits a further second while holding lock.
        synchronized (lock) {
            if (processThread != null) {
                processThread.interrupt();
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ignored) {
                }
            }
        }
    }

    @Override
    public String parseRemoteAddress(String data, String config) {
        String[] parts = config.split(",");
        if (parts.length > 2) {
            return parts[2];
        } else {
            return null;
        }
    }
}
