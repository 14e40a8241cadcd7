/*
 * Robolectric tests of the three ways the splash screen can reach the VPN screen. Each test starts
 * with the splash's static counter, the ad-showing flag and the ad dialog singleton reset, and
 * with a fresh server; tearDown unhooks any app-open ad manager from the process lifecycle and
 * then stops the server. The online test checks the request body, the saved ad unit ids and the
 * app-open ad route. The error test checks the fallback route through AdDialogManager. The offline
 * test checks the one-second timer and that no request is made. awaitNextStarted drives the main
 * looper and is shared with other screen tests.
 */
package com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AdDialogManager;

import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.Utils.AppOpenManager;
import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.vpn_activities.VPN_MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import stubs.server.StandInServer;

/** The splash: backend settings over the stand-in server, then the VPN screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * Used to build the expected request line, and removed from the server to make the backend
     * fail.
     */
    private static final String BACKEND = "https://backend.example/api/getApp";
    private StandInServer server;

    /**
     * Runs the main looper (and the app's background requests) until the activity starts another
     * one; null after timeoutMs. Other tests of screens that call the stand-in may use it.
     */
    public static Intent awaitNextStarted(Activity activity, long timeoutMs) throws InterruptedException {
        // Each pass advances the main looper by 10 ms of virtual time and sleeps 10 ms of real
        // time, so replies from background threads can post back. The timeout is wall-clock, so
        // 20000 ms allows at most about 2000 passes.
        for (long end = System.currentTimeMillis() + timeoutMs; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            // getNextStartedActivity consumes the intent, so the caller gets it exactly once.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        return null;
    }

    @Before
    public void setUp() throws IOException {
        // Statics survive from test to test in the same JVM, so each one the splash reads or sets
        // is put back to its starting value.
        SplashActivity.navigationStarted = 0;
        AppOpenManager.isShowingAd = false;
        AdDialogManager.instance = null;
        // A new server for each test, so the route removed in the error test is back for the next
        // one.
        server = StandInServer.startOnCopy();
    }

    @After
    public void tearDown() throws IOException {
        // The process lifecycle outlives a test: drop the app-open ad manager the splash built.
        List<?> callbacks = ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "mActivityLifecycleCallbacks");
        // Only entries that are AppOpenManager instances are unhooked; left registered, they would
        // still receive ON_START in later tests.
        for (Object callback : callbacks) {
            if (callback instanceof AppOpenManager) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver((AppOpenManager) callback);
            }
        }
        server.stop();
    }

    @Test
    public void onlineStartSavesTheSettingsAndReachesVpnThroughTheAppOpenAd() throws Exception {
        // setup() runs create, start and resume, so the backend request starts here.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The process is in the foreground (set here too, as earlier tests may leave it otherwise).
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_START);

        // If nothing starts within 20 s, next is null and the following assertion fails with a
        // NullPointerException.
        Intent next = awaitNextStarted(splash, 20000);

        assertEquals(VPN_MainActivity.class.getName(), next.getComponent().getClassName());
        // The first hit must be a POST whose JSON body carries only the app's package name.
        assertEquals("POST " + BACKEND + " {\"package_name\":\"" + splash.getPackageName() + "\"}", server.hits.get(0).toString());
        SharedPreferences prefs = splash.getSharedPreferences("mySharedPref", Context.MODE_PRIVATE);
        assertEquals("native-unit-1", prefs.getString("native_1", null));
        assertEquals("banner-unit-4", prefs.getString("banner_4", null));
        assertEquals("interstitial-unit-2", prefs.getString("interstitial_2", null));
        // The app-open id is read from a static field, not from the preferences file.
        assertEquals("app-open-unit-4", SplashActivity.appOpenAdIdBackup3);
        assertTrue(SplashActivity.isAdsEnabled(splash) && SplashActivity.useSecondLayout(splash));
        // This log line from AppOpenManager shows the online path went through the app-open ad,
        // and the next line shows the ad dialog was never built.
        assertTrue(ShadowLog.getLogsForTag("AppOpenManager").stream().anyMatch(log -> log.msg.equals("Will show ad.")));
        assertNull(AdDialogManager.instance);
    }

    @Test
    public void backendErrorReachesVpnThroughTheAdGate() throws Exception {
        // With the route gone the request fails: the splash builds AdDialogManager, leaves ads off
        // and saves no unit ids.
        server.remove(BACKEND);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent next = awaitNextStarted(splash, 20000);

        assertEquals(VPN_MainActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(AdDialogManager.instance);
        assertFalse(SplashActivity.isAdsEnabled(splash));
        assertNull(splash.getSharedPreferences("mySharedPref", Context.MODE_PRIVATE).getString("native_1", null));
    }

    @Test
    public void withoutConnectionVpnOpensAfterOneSecondAndNothingIsAsked() {
        // A network that is still connecting counts as none.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
        // create only: the later steps let the clock run on
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();

        // At 999 ms nothing has started; one more millisecond reaches the 1000 ms mark and the VPN
        // screen starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));

        assertEquals(VPN_MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // An empty hit list shows that no request was made without a connection.
        assertTrue(server.hits.isEmpty());
    }
}
