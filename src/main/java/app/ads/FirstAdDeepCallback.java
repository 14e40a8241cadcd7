package app.ads;

import android.util.Log;

import d.f.b.a.a.m_2;

public class FirstAdDeepCallback extends m_2 {
    /**
     * Fields are reached three outer levels up, with the activity taken two levels up.
     */
    public final FirstAdDeep owner;

    public FirstAdDeepCallback(FirstAdDeep owner){
        this.owner = owner;
    }

    @Override
    public void a() {
        // Set the ad reference to null.
        owner.outer.outer.outer.firstAd = null;
        Log.d("TAG", "The ad 1 was dismissed.");

        owner.outer.outer.outer.onFirstAdFinished(owner.outer.outer.activity);

        // Notify the pending callback once, then clear it.
        if(owner.outer.outer.outer.callback != null){
            // Calls the pending callback, and clears it after so it fires once.
            owner.outer.outer.outer.callback.onProceed();
            owner.outer.outer.outer.callback = null;
        }
    }

    @Override
    public void b(d.f.b.a.a.a_2 adError) {
        // Set the ad reference to null.
        owner.outer.outer.outer.firstAd = null;
        Log.d("TAG", "The ad 1 failed to show.");
        owner.outer.outer.outer.onFirstAdFinished(owner.outer.outer.activity);
        owner.outer.outer.outer.proceed();
    }
}
