package app.ads;

import android.app.Activity;
import android.content.SharedPreferences;

import d.f.b.a.a.FullScreenAd;
import d.f.b.a.a.f_2;

/**
 * The gate in front of every screen change: shows a loaded full-screen ad and goes on when it is
 * closed, or goes on at once when none is loaded. Two ad slots, firstAd and secondAd, each loaded
 * through a fallback chain of four ad units (FirstAd, FirstAdNested, FirstAdDeep, FirstAdDeepest
 * and the SecondAd* twins).
 * Ad unit ids: SharedPreferences "mySharedPref", keys "interstitial_1" .. "interstitial_4" (written
 * from the splash reply); both slots walk the same four keys, a missing key is an empty id.
 */
public class AdDialogManager {

    public static AdDialogManager instance;

    /**
     * Lazily built with no locking, so it should be called from one thread.
     */
    public static AdDialogManager getInstance() {
        if (instance == null) {
            instance = new AdDialogManager();
        }
        return instance;
    }

    public FullScreenAd firstAd;
    public FullScreenAd secondAd;
    /**
     * The pending callback of the ad showing now; run once when it is dismissed or fails to show.
     */
    public AdDialogCallback callback;

    public interface AdDialogCallback {
        void onProceed();
    }

    public void showAd(Activity activity, AdDialogCallback callback) {
        // The callback is stored before show(), so a dismissal always finds it. A callback still
        // pending from an earlier call is replaced and never runs.
        this.callback = callback;
        // The first slot wins. The second slot is shown only while the first is empty.
        if (firstAd != null) {
            firstAd.show(activity);
        } else if (secondAd != null) {
            secondAd.show(activity);
        } else {
            // None loaded: go on at once and load both slots for the next gate.
            proceed();
            onFirstAdFinished(activity);
            onSecondAdFinished(activity);
        }
    }

    /**
     * Runs the pending callback once, then clears it.
     */
    public void proceed() {
        // The field is cleared before the callback runs. A second proceed then does nothing, and a
        // callback that opens a new gate keeps its own callback.
        AdDialogCallback pending = callback;
        callback = null;
        if (pending != null) {
            pending.onProceed();
        }
    }

    /**
     * The first slot's ad is used up: load it again from the first unit.
     */
    public void onFirstAdFinished(Activity activity) {
        // Every reload starts a new chain at unit 1, whichever unit served the last ad.
        load(activity, 1, new FirstAd(this, activity));
    }

    /**
     * The second slot's ad is used up: load it again from the first unit.
     */
    public void onSecondAdFinished(Activity activity) {
        load(activity, 1, new SecondAd(this, activity));
    }

    /**
     * Requests ad unit number unit (1 to 4) of the chain; loadCallback takes the answer.
     */
    public static void load(Activity activity, int unit, FullScreenAd.LoadCallback loadCallback) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("mySharedPref", Activity.MODE_PRIVATE);
        // The key is built from the unit number, so unit 3 reads "interstitial_3".
        String adUnitId = sharedPreferences.getString("interstitial_" + unit, "");
        FullScreenAd.load(activity, adUnitId, new f_2(new f_2.a_2()), loadCallback);
    }
}
