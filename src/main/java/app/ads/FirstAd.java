package app.ads;

import android.app.Activity;
import android.util.Log;

import d.f.b.a.a.FullScreenAd;
import d.f.b.a.a.o;

/**
 * Load callback of ad unit 1 of the first slot; on failure unit 2 is tried (FirstAdNested).
 */
public class FirstAd extends FullScreenAd.LoadCallback {
    public final AdDialogManager outer;
    public final Activity activity;

    public FirstAd(AdDialogManager outer, Activity activity) {
        this.outer = outer;
        this.activity = activity;
    }

    @Override
    public void onLoaded(FullScreenAd ad) {
        // This fills the slot that showAd checks first.
        outer.firstAd = ad;
        ad.setCallback(new FirstAdCallback(this));
    }

    @Override
    public void onFailed(o error) {
        Log.d("TAG", "The ad 1 failed to load.");
        // A new callback goes one unit further down the chain. It keeps this one as outer, which
        // is how it reaches the manager and the activity.
        AdDialogManager.load(activity, 2, new FirstAdNested(this));
    }
}
