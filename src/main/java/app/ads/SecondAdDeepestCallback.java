package app.ads;

import android.util.Log;

import d.f.b.a.a.m_2;

public class SecondAdDeepestCallback extends m_2 {
    /**
     * Fields are reached four outer levels up, with the activity taken three levels up, one less
     * than the fields.
     */
    public final SecondAdDeepest owner;

    public SecondAdDeepestCallback(SecondAdDeepest  owner){
        this.owner = owner;
    }

    @Override
    public void a() {
        // Set the ad reference to null.
        owner.outer.outer.outer.outer.secondAd = null;
        Log.d("TAG", "The ad 2 was dismissed.");

        owner.outer.outer.outer.outer.onSecondAdFinished(owner.outer.outer.outer.activity);

        // Notify the pending callback once, then clear it.
        if(owner.outer.outer.outer.outer.callback != null){
            // Calls the pending callback, and clears it after so it fires once.
            owner.outer.outer.outer.outer.callback.onProceed();
            owner.outer.outer.outer.outer.callback = null;
        }
    }

    @Override
    public void b(d.f.b.a.a.a_2 adError) {
        // Set the ad reference to null.
        owner.outer.outer.outer.outer.secondAd = null;
        Log.d("TAG", "The ad 2 failed to show.");
        owner.outer.outer.outer.outer.onSecondAdFinished(owner.outer.outer.outer.activity);
        owner.outer.outer.outer.outer.proceed();
    }
}
