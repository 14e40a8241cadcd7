package app.ads;

import android.util.Log;

import d.f.b.a.a.m_2;

public class SecondAdCallback extends m_2 {
    /**
     * Reaches secondAd, callback and onSecondAdFinished through owner.outer.
     */
    public final SecondAd owner;

    public SecondAdCallback(SecondAd owner){
        this.owner = owner;
    }

    @Override
    public void a() {
        // Set the ad reference to null.
        owner.outer.secondAd = null;
        Log.d("TAG", "The ad 2 was dismissed.");

        owner.outer.onSecondAdFinished(owner.activity);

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
        owner.outer.secondAd = null;
        Log.d("TAG", "The ad 2 failed to show.");
        owner.outer.onSecondAdFinished(owner.activity);
        owner.outer.proceed();
    }
}
