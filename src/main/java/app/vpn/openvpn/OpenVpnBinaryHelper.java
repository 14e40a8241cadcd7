/*
 * Finds the directories that hold native libraries, so the OpenVPN executable can be located and
 * its library search path built. It also defines the argument bundle used to start that process.
 * getNativeLibraryPaths builds its list from SoLoader's ld path. ProcessArguments only carries
 * values.
 */
package app.vpn.openvpn;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.StrictMode;

import com.facebook.soloader.SoLoader;

import vpn.core.sdk.logging.AppLogger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OpenVpnBinaryHelper {

    public final static AppLogger log = new AppLogger("OpenVpnBinary");

    /**
     * Returns the app's native library dir followed by the SoLoader library path, minus
     * /vendor/lib and /system/lib. Each call also initializes SoLoader again.
     * On IOException the list returned is empty.
     */
    public static List<String> getNativeLibraryPaths(Context context) {
        ArrayList<String> paths = new ArrayList<>();
        ApplicationInfo appinfo = context.getApplicationInfo();
        try {
            SoLoader.init(context, SoLoader.SOLOADER_LOOK_IN_ZIP);

            String rawlibs = SoLoader.makeLdLibraryPath();
            // The ld path is colon-separated, so "/a:/system/lib:/b" yields three entries, and the
            // filter below keeps "/a" and "/b".
            String[] libs = rawlibs.split(":");
            ArrayList<String> incl = new ArrayList<>();


            // The app's own native dir goes first, so startVpn tries it first both when searching
            // for the executable and in the joined library path.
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

    /**
     * Holds the command line, environment variables and colon-joined library path that startVpn
     * builds for OpenVpnProcess; the list and map are stored as given.
     */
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
