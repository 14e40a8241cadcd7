package app.ads;

import android.util.Log;

import d.f.b.a.a.m_2;

public class FirstAdNestedCallback extends m_2 {
    /**
     * Fields are reached two outer levels up, with the activity taken one level up.
     */
    public final FirstAdNested owner;

    public FirstAdNestedCallback(FirstAdNested owner){
        this.owner = owner;
    }

    @Override
    public void a() {
        // Set the ad reference to null.
        owner.outer.outer.firstAd = null;
        Log.d("TAG", "The ad 1 was dismissed.");

        owner.outer.outer.onFirstAdFinished(owner.outer.activity);

        // Notify the pending callback once, then clear it.
        if(owner.outer.outer.callback != null){
            // Calls the pending callback, and clears it after so it fires once.
            owner.outer.outer.callback.onProceed();
            owner.outer.outer.callback = null;
        }
    }

    @Override
    public void b(d.f.b.a.a.a_2 adError) {
        // Set the ad reference to null.
        owner.outer.outer.firstAd = null;
        Log.d("TAG", "The ad 1 failed to show.");
        owner.outer.outer.onFirstAdFinished(owner.outer.activity);
        owner.outer.outer.proceed();
    }
}
