// Stand-in for the VPN SDK (not served): its logger, writing to android.util.Log under the given tag.
package vpn.core.sdk.logging;

import android.util.Log;

import java.io.File;
import java.util.IllegalFormatException;
import java.util.Locale;

public class AppLogger {
    /** Keeps no log file: the stand-in only writes to android.util.Log. */
    public static final Delegate delegate = new Delegate();

    public final String tag;

    public AppLogger(String tag) {
        this.tag = tag;
    }

    public void debug(Throwable t, String format, Object... args) {
        Log.d(tag, format(format, args), t);
    }

    public void info(String message) {
        Log.i(tag, message);
    }

    public void info(Throwable t, String format, Object... args) {
        Log.i(tag, format(format, args), t);
    }

    public void log(Throwable t, String format, Object... args) {
        Log.v(tag, format(format, args), t);
    }

    public void error(Throwable t) {
        Log.e(tag, "", t);
    }

    public void error(Throwable t, String format, Object... args) {
        Log.e(tag, format(format, args), t);
    }

    private static String format(String format, Object... args) {
        try {
            return args.length == 0 ? format : String.format(Locale.US, format, args);
        } catch (IllegalFormatException e) {
            return format;
        }
    }

    public static class Delegate {
        /** Returns the saved log file; the stand-in writes none, so there is none. */
        public File saveToFile(File dir) {
            return null;
        }
    }
}
