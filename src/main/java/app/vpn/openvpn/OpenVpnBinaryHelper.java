package app.vpn.openvpn;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.StrictMode;

import vpn.logging.AppLogger;
import nativelib.loader.DnsCallback;
import nativelib.loader.OpenVpnSettings;
import support.compat.VpnCompat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OpenVpnBinaryHelper {

    public final static AppLogger log = new AppLogger("OpenVpnBinary");

    /**
     * Returns the app's native library dir followed by the OpenVpnSettings library path, minus
     * /vendor/lib and /system/lib. Each call also reconfigures OpenVpnSettings and the VpnCompat
     * callback. On IOException the list returned is empty.
     */
    public static List<String> getNativeLibraryPaths(Context context) {
        ArrayList<String> paths = new ArrayList<>();
        ApplicationInfo appinfo = context.getApplicationInfo();
        int useSystemDNS = 4;
        try {
            String[] defaults = OpenVpnSettings.defaults;

            // Disk writes are allowed only for this block. The old policy is restored in finally,
            // even when a step throws.
            StrictMode.ThreadPolicy old = StrictMode.allowThreadDiskWrites();

            try {
                // The flag becomes 12 instead of 4 only on API 23+ with VpnCompat enabled.
                if (Build.VERSION.SDK_INT >= 23 && VpnCompat.isEnabled(context)) {
                    useSystemDNS = 12;
                }

                OpenVpnSettings.libraryPath = OpenVpnSettings.computeLibraryPath(context, useSystemDNS);
                OpenVpnSettings.reset(null);
                OpenVpnSettings.applyDefaults(context, useSystemDNS, defaults);

                VpnCompat.setCallback(new DnsCallback());
            } finally {
                StrictMode.setThreadPolicy(old);
            }

            String rawlibs = OpenVpnSettings.getLibraryPath();
            String[] libs = rawlibs.split(":");
            ArrayList<String> incl = new ArrayList<>();


            incl.add(appinfo.nativeLibraryDir);

            for (String s : libs) {
                if ("/vendor/lib".equals(s) || "/system/lib".equals(s)) {
                    continue;
                }
                incl.add(s);
            }

            boolean found = incl.size() != 0;
            if (found) {
                paths.addAll(incl);
            } else {
                paths.add(appinfo.nativeLibraryDir);
            }
        } catch (IOException e) {
            log.error(e, "");
        }
        return paths;
    }

    public static class ProcessArguments {
        public final List<String> arguments;
        public final Map<String, String> environment;
        public final String libraryPath;

        public ProcessArguments(List<String> args, Map<String, String> env, String libraryPath) {
            this.arguments = args;
            this.environment = env;
            this.libraryPath = libraryPath;
        }
    }
}
