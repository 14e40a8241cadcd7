/*
 * Robolectric tests of the ad code. units() writes ad unit ids into the mySharedPref preferences,
 * a screen or the AdDialogManager gate is driven, and idling the main looper lets the ad loads
 * finish. The singleton gate is cleared before each test, and any AppOpenManager a test creates is
 * removed from the process lifecycle afterwards, since both outlive a single test.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ui.SplashVpnCallback;

import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.Activity.MainActivity;
import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.Activity.SplashActivity;
import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.AppClass;
import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.R;
import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.Utils.AppOpenManager;
import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.vpn_activities.VPN_MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Native ad slots, the full-screen ad gate and the app-open ad, on the Google Mobile Ads stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * A one-slot array, so the lambda below can count how many times the gate let the caller
     * proceed.
     */
    private final int[] proceeded = new int[1];
    private final AdDialogManager.AdDialogCallback counter = () -> proceeded[0]++;
    private AppOpenManager appOpenManager;

    /** Ad unit ids as the splash saves them; "" = a unit with no fill. */
    private static void units(String... keysAndIds) {
        SharedPreferences.Editor editor = RuntimeEnvironment.getApplication()
                .getSharedPreferences("mySharedPref", Activity.MODE_PRIVATE).edit();
        // Arguments alternate key then id, so they must come in pairs.
        for (int i = 0; i < keysAndIds.length; i += 2) {
            editor.putString(keysAndIds[i], keysAndIds[i + 1]);
        }
        // commit writes synchronously, so the ids are in place before the screen or gate reads
        // them.
        editor.commit();
    }

    private static void idle() {
        // Runs the main-looper tasks due within the next second of fake time, giving the ad loads
        // started by the code a chance to finish.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Before
    public void reset() {
        // Dropping the singleton keeps ads and callbacks loaded in an earlier test out of this
        // one.
        AdDialogManager.instance = null;
    }

    @After
    public void stopObserving() {
        // ProcessLifecycleOwner lives for the whole process, so a manager left observing it would
        // react to later tests' lifecycle events.
        if (appOpenManager != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(appOpenManager);
        }
    }

    @Test
    public void screenSlotsShowTheAdAtUnitOneOrAfterWalkingTheFallbackChain() {
        // native_1 and native_2 are empty, so the native slot fills only after falling back to
        // native_3. banner_1 has an id and fills the second slot directly.
        units("native_1", "", "native_2", "", "native_3", "native-unit-3", "banner_1", "banner-unit-1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();

        View nativeAd = ((FrameLayout) main.findViewById(R.id.fl_adplaceholder)).getChildAt(0);
        assertEquals("Ad", ((TextView) nativeAd.findViewById(R.id.ad_headline)).getText().toString());
        // The native layout hides the body as INVISIBLE, so it keeps its space, and the icon as
        // GONE. The banner layout has no star rating view at all.
        assertEquals(View.INVISIBLE, nativeAd.findViewById(R.id.ad_body).getVisibility());
        assertEquals(View.GONE, nativeAd.findViewById(R.id.ad_app_icon).getVisibility());
        View bannerAd = ((FrameLayout) main.findViewById(R.id.fl_adplaceholder1)).getChildAt(0);
        assertEquals("Ad", ((TextView) bannerAd.findViewById(R.id.ad_headline)).getText().toString());
        assertNull(bannerAd.findViewById(R.id.ad_stars));
    }

    @Test
    public void gateProceedsAtOnceWithoutAdThenShowsTheLoadedAdAndProceedsOnDismissal() {
        // Only the fourth interstitial unit has an id.
        units("interstitial_1", "", "interstitial_2", "", "interstitial_3", "", "interstitial_4", "unit-4");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdDialogManager gate = AdDialogManager.getInstance();

        // With nothing loaded yet, the gate proceeds at once, before showAd returns. firstAd and
        // secondAd are present only after the looper is idled.
        gate.showAd(activity, counter);
        assertEquals(1, proceeded[0]);
        idle();
        assertNotNull(gate.firstAd);
        assertNotNull(gate.secondAd);

        // With an ad loaded, the count still reaches 2 before showAd returns. firstAd is used up
        // and the callback cleared, while secondAd stays; firstAd is back only after idling.
        gate.showAd(activity, counter);
        assertEquals(2, proceeded[0]);
        assertNull(gate.firstAd);
        assertNull(gate.callback);
        assertNotNull(gate.secondAd);
        idle();
        assertNotNull(gate.firstAd);
    }

    @Test
    public void failedShowStillProceedsOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdDialogManager gate = AdDialogManager.getInstance();
        gate.callback = counter;
        // FirstAdCallback is driven directly, with the gate's callback set by hand. The b call
        // must proceed exactly once and clear the callback, so nothing can proceed a second time.
        FirstAdCallback showCallback = new FirstAdCallback(new FirstAd(gate, activity));

        showCallback.b(new d.f.b.a.a.a_2());
        assertEquals(1, proceeded[0]);
        assertNull(gate.callback);
    }

    /** The app-open ad path of the splash: returns the activities the splash started. */
    private Intent[] appOpen(String id, String backup1) {
        // The splash is only built, not created, so it simply supplies a context whose started
        // activities can be read.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();
        // The process comes to the foreground; managers of earlier tests settle first.
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_START);
        idle();
        // Drains the intents started by managers from earlier tests, so the two reads at the end
        // see only this manager's.
        while (shadowOf(splash).getNextStartedActivity() != null) {
            // drop what they started
        }
        // Statics shared across tests are reset: the navigation count, the showing flag and the
        // four unit ids. Only the two ids passed in can be non-empty.
        SplashActivity.navigationStarted = 0;
        AppOpenManager.isShowingAd = false;
        SplashActivity.appOpenAdId = id;
        SplashActivity.appOpenAdIdBackup1 = backup1;
        SplashActivity.appOpenAdIdBackup2 = "";
        SplashActivity.appOpenAdIdBackup3 = "";

        // Idling after creating the manager lets its load finish or fail and lets the splash
        // callback run.
        appOpenManager = new AppOpenManager((AppClass) RuntimeEnvironment.getApplication(), new SplashVpnCallback(splash));
        idle();
        // Two reads: the first is what the splash started, and a null second shows that nothing
        // else was started.
        return new Intent[]{shadowOf(splash).getNextStartedActivity(), shadowOf(splash).getNextStartedActivity()};
    }

    @Test
    public void appOpenAdIsShownAndItsDismissalOpensVpnOnce() {
        Intent[] started = appOpen("app-open-unit", "");
        assertEquals(VPN_MainActivity.class.getName(), started[0].getComponent().getClassName());
        assertNull(started[1]);
        // The manager still holds the ad afterwards.
        assertNotNull(appOpenManager.appOpenAd);
    }

    @Test
    public void failedAppOpenLoadOpensVpnOnceThoughABackupAdIsShownLater() {
        // An empty main id still leads to exactly one start of the VPN screen, even though a
        // backup unit is set, and showOnLoad ends at 0.
        Intent[] started = appOpen("", "backup-unit");
        assertEquals(VPN_MainActivity.class.getName(), started[0].getComponent().getClassName());
        assertNull(started[1]);
        assertEquals(0, appOpenManager.showOnLoad);
    }
}
