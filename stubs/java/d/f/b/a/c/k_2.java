// Stand-in for Google Mobile Ads (not served): the SDK's log helpers, writing to the Android log.
package d.f.b.a.c;

import android.util.Log;

public class k_2 {

    public static void C2(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void u2(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void K2(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void S2(String message) {
        Log.w("Ads", message);
    }
}
