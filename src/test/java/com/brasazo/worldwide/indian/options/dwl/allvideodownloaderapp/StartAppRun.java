package com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.Activity.SplashTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import stubs.server.StandInServer;

/**
 * Starts the app (not a test: the name keeps it out of the test run): the stand-in server on the
 * data folder (stubs/data, or -Dstandin.data=DIR), then the launcher activity that the manifest
 * names, under Robolectric; prints each screen it opens and the one it reaches.
 *   mvn -B -o -q test -Dtest=StartAppRun
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppRun {

    @Test
    public void start() throws Exception {
        // The default data folder is relative to the working directory the run starts in.
        StandInServer server = StandInServer.start(new File(System.getProperty("standin.data", "stubs/data")));
        try {
            Context app = RuntimeEnvironment.getApplication();
            // A device makes the manifest's providers at process start (the process lifecycle, the
            // VPN init); Robolectric makes each when it is first resolved.
            for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                // Acquiring a client forces the provider to be created; closing releases only the
                // client.
                app.getContentResolver().acquireContentProviderClient(provider.authority).close();
            }
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            assertNotNull("no launcher activity in the manifest", launch);
            Activity screen = open(launch);
            // Only one step is followed: from the launcher screen to the screen it starts.
            Intent next = SplashTest.awaitNextStarted(screen, 20000);
            if (next != null) {
                screen = open(next);
            }
            System.out.println("Reached: " + screen.getClass().getSimpleName());
        } finally {
            server.stop();
        }
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Building with the intent lets its extras reach the screen.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("Opened: " + type.getSimpleName());
        return activity;
    }
}
