package app.ads;

import android.util.Log;

import d.f.b.a.a.m_2;

// Callback for the first ad in the sequence. "owner.activity" is the activity
// captured by the owner and "owner.outer" is the object holding the ads.
public class FirstAdCallback extends m_2 {
    /**
     * Reaches firstAd, callback and onFirstAdFinished through owner.outer.
     */
    public final FirstAd owner;

    public FirstAdCallback(FirstAd owner){
        this.owner = owner;
    }

    @Override
    public void a() {
        // Set the ad reference to null.
        owner.outer.firstAd = null;
        Log.d("TAG", "The ad 1 was dismissed.");

        owner.outer.onFirstAdFinished(owner.activity);

        // Notify the pending callback once, then clear it.
        if(owner.outer.callback != null){
            // Runs on dismissal; a failed show (b below) proceeds too.
            owner.outer.callback.onProceed();
            owner.outer.callback = null;
        }
    }

    @Override
    public void b(d.f.b.a.a.a_2 adError) {
        // Set the ad reference to null.
        owner.outer.firstAd = null;
        Log.d("TAG", "The ad 1 failed to show.");
        owner.outer.onFirstAdFinished(owner.activity);
        owner.outer.proceed();
    }
}
