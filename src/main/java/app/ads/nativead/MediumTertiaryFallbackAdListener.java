/*
 * Last fallback step of the medium chain: r builds the loader for manager.banner4 with a
 * MediumTertiaryAdLoadedListener to render into the shared container. Unlike the earlier steps,
 * the listener it passes to r6 is an anonymous c_2 whose methods are empty, so no further loader
 * is built after this one. Activity, manager and container are reached through
 * secondaryListener.fallbackListener.
 */
package app.ads.nativead;

import android.os.RemoteException;
import android.util.Log;

import d.f.b.a.a.c_2;
import d.f.b.a.a.e_2;
import d.f.b.a.a.u;
import d.f.b.a.a.x.d_2;
import d.f.b.a.c.k_2;
import d.f.b.a.f.a.gp2;
import d.f.b.a.f.a.hb;
import d.f.b.a.f.a.im2;
import d.f.b.a.f.a.in2;
import d.f.b.a.f.a.jp2;
import d.f.b.a.f.a.ol2;
import d.f.b.a.f.a.rm2;
import d.f.b.a.f.a.t5;
import d.f.b.a.f.a.vl2;
import d.f.b.a.f.a.vm2;
import d.f.b.a.f.a.z2;

public class MediumTertiaryFallbackAdListener extends c_2 {

    public final MediumSecondaryFallbackAdListener secondaryListener;

    public MediumTertiaryFallbackAdListener(MediumSecondaryFallbackAdListener secondaryListener) {
        this.secondaryListener = secondaryListener;
    }

    // Loads the last banner ad unit; a further failure is ignored
    @Override
    public void r(int errorCode) {
        Log.d("Error...", "" + errorCode);
        d.a.a_2.i(secondaryListener.fallbackListener.activity, "context cannot be null");
        im2 client = vm2.a.c;
        hb adapterHelper = new hb();
        // Counting the one started by loadBannerAds, this is the fourth and final unit of the
        // chain: banner1, banner2, banner3, then banner4.
        in2 loaderBuilder = (in2) new rm2(client, secondaryListener.fallbackListener.activity,
                secondaryListener.fallbackListener.manager.banner4, adapterHelper)
                .b(secondaryListener.fallbackListener.activity, false);
        MediumTertiaryAdLoadedListener loadedListener = new MediumTertiaryAdLoadedListener( this);
        try {
            loaderBuilder.M6(new t5(loadedListener));
        } catch (RemoteException e) {
            k_2.C2("Failed to add google native ad listener", e);
        }
        u.a_2 optionsBuilder = new u.a_2();
        optionsBuilder.a = true;
        u options = optionsBuilder.a();
        d_2.a_2 nativeOptionsBuilder = new d_2.a_2();
        nativeOptionsBuilder.e = options;
        d_2 nativeOptions = nativeOptionsBuilder.a();
        try {
            loaderBuilder.j2(new z2(nativeOptions));
        } catch (RemoteException e) {
            k_2.C2("Failed to specify native ad options", e);
        }
        // Both overrides are empty, so when r is called on this listener nothing is logged and
        // nothing more is loaded.
        c_2 lastListener = new c_2()
                {
                    @Override
                    public void r( int errorCode)
                    {
                    }

                    @Override
                    public void A() {

                    }
                };
        try {
            loaderBuilder.r6(new ol2(lastListener));
        } catch (RemoteException e) {
            k_2.C2("Failed to set AdListener.", e);
        }
        // As in every link, a RemoteException from S1 leaves adLoader null and the request is
        // skipped; the catches above only log, so a RemoteException from M6 or j2 still lets the
        // load proceed.
        e_2 adLoader;
        try {
            adLoader = new e_2(secondaryListener.fallbackListener.activity, loaderBuilder.S1());
        } catch (RemoteException e) {
            k_2.u2("Failed to build AdLoader.", e);
            adLoader = null;
        }
        jp2 requestBuilder = new jp2();
        // The same fixed string is added to requestBuilder.d at every step, so changing it means
        // editing all eight request builders.
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        gp2 request = new gp2(requestBuilder);
        try {
            if (adLoader != null)
                adLoader.b.I1(vl2.a(adLoader.a, request));
        } catch (RemoteException e) {
            k_2.u2("Failed to load ad.", e);
        }

    }

    @Override
    public void A() {

    }


}
