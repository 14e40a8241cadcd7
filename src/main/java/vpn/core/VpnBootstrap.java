/*
 * Static helpers for the SDK: thread and looper assertions, argument, state and null precondition
 * checks that throw the standard Java exceptions, and small factories that choose an
 * implementation by API level or enum ordinal. initSdk reads a stored deps JSON through
 * packageLookup and parses it into a config object. The config's fields c, d and b become optional
 * overrides through resolveOrNull. It then builds the remaining objects in dependency order,
 * storing each in locator.b_4 under a class key. Objects built early, such as preferenceStore,
 * gson, sdkHost and deviceInfo, are passed into several later constructors, so moving a
 * construction earlier breaks the ones that depend on it.
 */
package vpn.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.anchorfree.sdk.HydraCredentialsSource;
import com.anchorfree.sdk.RemoteConfigLoader;
import com.anchorfree.sdk.UnifiedSDKConfig;
import com.anchorfree.vpnsdk.reconnect.CaptivePortalReconnectionHandler;
import com.anchorfree.vpnsdk.reconnect.TransportFallbackHandler;
import com.anchorfree.vpnsdk.transporthydra.HydraTransportFactory;

import d.a.d.c.h.f_2;
import d.a.g.b8.e_2;
import app.vpn.j7;
import app.vpn.k5;
import app.vpn.k6;
import app.vpn.HydraSpec;
import app.vpn.m5;
import app.vpn.m6;
import app.vpn.r4;
import app.vpn.SdkHost;
import app.vpn.s4;
import app.vpn.s6;
import app.vpn.t4;
import app.vpn.t6;
import app.vpn.u4;
import app.vpn.u6;
import app.vpn.w4;
import app.vpn.PreferenceStore;
import app.vpn.ResourceLoader;
import d.a.g.z7.b_2;
import reconnect.NetworkMonitor;
import reconnect.Scheduler;
import d.a.j.t.k_2;
import d.a.j.t.l_2;
import d.a.j.t.m_2;
import d.a.j.t.o;
import d.a.j.w.u;
import d.a.j.x.h_2;
import d.a.j.y.c3.i_2;
import d.f.b.a.f.a.np2;
import vpn.core.plugins.factory.ClassInflator;
import vpn.core.plugins.factory.ClassSpec;
import com.google.gson.Gson;
import bolts.Task;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

public final class VpnBootstrap {
    /**
     * A thread with no looper has a null myLooper(), so it fails this check too.
     */
    public static void ensureMainThread(String exceptionMessage) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(exceptionMessage);
        }
    }

    /**
     * Only the main thread fails here; a worker thread with no looper passes.
     */
    public static void ensureNotMainThread(String exceptionMessage) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException(exceptionMessage);
        }
    }

    /**
     * Registers the SDK services in the locator. Order matters: preferenceStore, gson,
     * packageLookup, sdkHost and deviceInfo are built first and shared by later services.
     */
    public static void initSdk(Context ctx) {
        b_2 locator = b_2.a();
        // packageLookup is used to read the deps JSON and is later passed to d.a.j.f_2, t4 and
        // SdkHost, then registered itself.
        d.a.g.e8.a_2 packageLookup = new d.a.g.e8.a_2(ctx);
        Gson gson = o.b();

        // Falls back to default deps when the stored value is missing or cannot be read.
        d.a.g.z7.a_2 depsConfig;
        // Catching Throwable means an error inside packageLookup.b, and not only bad JSON, also
        // yields the default config. Gson returns null for a null input string, hence the separate
        // null check.
        try {
            depsConfig = gson
                    .fromJson(packageLookup.b("com.anchorfree.vpnsdk.deps"), d.a.g.z7.a_2.class);
            if (depsConfig == null) {
                depsConfig = new d.a.g.z7.a_2();
            }
        } catch (Throwable e) {
            depsConfig = new d.a.g.z7.a_2();
        }

        ResourceLoader resourceLoader = new ResourceLoader(ctx);

        // The value returned by locator.e, not a fresh object, is what k6, t6, s4, t4, k5 and m6
        // receive below.
        PreferenceStore preferenceStore = locator.e(PreferenceStore.class,
                (PreferenceStore) resolveOrNull(depsConfig.c),
                resourceLoader);

        // Registers the parsed or default config so later lookups by its class get this same
        // object.
        locator.b_4.put(d.a.g.z7.a_2.class, new b_2.b_3(depsConfig, null));

        locator.b_4.put(m_2.class, new b_2.b_3(new l_2(), null));

        // The return value is discarded; only the call itself matters here.
        locator.e(f_2.d_2.class,
                resolveOrNull(depsConfig.d),
                d.a.d.c.h.a_2.b);

        k6 serverLoader = new k6(preferenceStore);
        // serverLoader is registered and also passed into d.a.j.f_2, so both hold one shared
        // instance.
        locator.b_4.put(k6.class, new b_2.b_3(serverLoader, null));
        locator.e(d.a.d.b_2.class,
                resolveOrNull(depsConfig.b),
                new d.a.j.f_2(new t6(preferenceStore), gson,
                        serverLoader, packageLookup));

        // Each Executors.newSingleThreadExecutor or newSingleThreadScheduledExecutor call in this
        // method creates its own thread, so work for one service does not queue behind another's.
        locator.b_4.put(u6.class,
                new b_2.b_3(new u6(Executors.newSingleThreadExecutor()), null));

        u dataExecutor = new u(
                ctx,
                Task.BACKGROUND_EXECUTOR,
                Executors.newSingleThreadExecutor(),
                true);

        s6 networkSetup = new s6(dataExecutor);
        locator.b_4.put(s6.class, new b_2.b_3(networkSetup, null));
        locator.b_4.put(Gson.class, new b_2.b_3(gson, null));
        m5 deviceInfo = new m5(ctx);
        locator.b_4.put(m5.class, new b_2.b_3(deviceInfo, null));
        SdkHost sdkHost = new SdkHost(Executors.newSingleThreadExecutor(), packageLookup);
        locator.b_4.put(SdkHost.class, new b_2.b_3(sdkHost, null));
        locator.b_4.put(d.a.g.e8.a_2.class, new b_2.b_3(packageLookup, null));

        Scheduler scheduler = new Scheduler(ctx, Executors.newSingleThreadScheduledExecutor());
        // The Scheduler is stored under the NetworkMonitor.class key, so lookups must use that
        // key, not Scheduler.class. The same instance is also passed to e_2 below.
        locator.b_4.put(NetworkMonitor.class, new b_2.b_3(scheduler, null));

        ArrayList<u4> strategies = new ArrayList<>();
        // s4 is added before t4, and w4 receives them in that list order.
        strategies.add(new s4(gson, preferenceStore));
        strategies.add(new t4(packageLookup, preferenceStore));
        w4 chain = new w4(strategies);

        WifiManager wifiManager = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);
        ConnectivityManager connectivityManager =
                (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        // On API 29 (Q) and above, e_2 also takes deviceInfo, the scheduler and another scheduled
        // executor. Older versions get c_2 with only the two system services. Neither is
        // registered directly; each is reachable only through connectionRouter.
        d.a.g.b8.b_2 networkMonitor = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? new e_2(
                        ctx,
                        wifiManager,
                        connectivityManager,
                        deviceInfo,
                        scheduler,
                        Executors.newSingleThreadScheduledExecutor())
                : new d.a.g.b8.c_2(wifiManager, connectivityManager);

        r4 connectionRouter = new r4(networkMonitor, chain);
        locator.b_4.put(r4.class, new b_2.b_3(connectionRouter, null));

        // sessionManager is registered and also passed into TransportFallbackHandler, so both use
        // one instance.
        j7 sessionManager = new j7(gson);
        locator.b_4.put(j7.class,
                new b_2.b_3(sessionManager, null));

        locator.b_4.put(TransportFallbackHandler.class,
                new b_2.b_3(new TransportFallbackHandler(sessionManager), null));
        locator.b_4.put(CaptivePortalReconnectionHandler.class,
                new b_2.b_3(new CaptivePortalReconnectionHandler(3), null));
        k5 trafficStats = new k5(preferenceStore);
        // trafficStats is not registered itself; it is reachable only through storageManager.
        d.a.d.c.j.c_2 storageManager = new d.a.d.c.j.c_2(ctx, trafficStats);
        d.a.j.j_2 localStore = new d.a.j.j_2(ctx);
        locator.b_4.put(d.a.j.j_2.class, new b_2.b_3(localStore, null));
        locator.b_4.put(d.a.d.c.j.c_2.class, new b_2.b_3(storageManager, null));
        // Needs sdkHost, localStore and networkSetup, so those must be constructed before this
        // call.
        k_2 networkRequester = new k_2(
                sdkHost,
                Executors.newSingleThreadExecutor(),
                localStore,
                networkSetup);
        locator.b_4.put(k_2.class, new b_2.b_3(networkRequester, null));

        m6 remoteConfigTask = new m6(
                ctx,
                sdkHost,
                gson,
                preferenceStore,
                deviceInfo);

        // This is the only entry here with null in the first b_3 slot and the object in the
        // second; every other put passes the instance first and null second.
        locator.b_4.put(RemoteConfigLoader.class, new b_2.b_3(null, remoteConfigTask));
    }

    public static <T> T resolveOrNull(ClassSpec<T> supplier) {
        // A null spec and any Throwable from inflation both return null, so callers cannot tell a
        // missing override from one that failed to build.
        if (supplier == null) {
            return null;
        }
        try {
            return ClassInflator.INSTANCE
                    .inflate(supplier);
        } catch (Throwable e) {
            return null;
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static void checkLooper(Handler handler) {
        Looper looper = Looper.myLooper();
        // Compares the current thread's looper with the handler's looper by reference.
        if (looper != handler.getLooper()) {
            String currentName = "null current looper";
            if (looper != null) {
                currentName = looper.getThread()
                        .getName();
            }
            String expectedName = handler.getLooper()
                    .getThread()
                    .getName();
            // The capacity 36 is the length of the fixed text: "Must be called on " (18) plus "
            // thread, but got " (17) plus "." (1).
            StringBuilder stringBuilder = new StringBuilder(36
                    + String.valueOf(expectedName).length()
                    + String.valueOf(currentName).length());
            stringBuilder.append("Must be called on ")
                    .append(expectedName)
                    .append(" thread, but got ")
                    .append(currentName)
                    .append(".");
            throw new IllegalStateException(stringBuilder.toString());
        }
    }

    @EnsuresNonNull({"#1"})
    public static String checkNotEmpty(String str) {
        // TextUtils.isEmpty is true for both null and a zero-length string. The same reference is
        // returned so the call can be used inline.
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return str;
    }

    @EnsuresNonNull({"#1"})
    public static String checkNotEmpty(String str, Object errorMessage) {
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
        return str;
    }

    @EnsuresNonNull({"#1"})
    public static <T> T checkNotNull(T reference) {
        // The thrown NullPointerException always carries the message "null reference".
        return Objects.requireNonNull(reference, "null reference");
    }

    @EnsuresNonNull({"#1"})
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            // String.valueOf turns a null errorMessage into the text "null" rather than throwing.
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    public static HydraSpec createHydraSpec() {
        return new HydraSpec(
                "hydra",
                i_2.b(HydraTransportFactory.class),
                i_2.b(HydraCredentialsSource.class));
    }

    /**
     * Example: API 23 or higher gets c_2, API 21 or 22 gets b_2, and anything older gets the
     * nested a_3.
     */
    public static d.a.j.y.e3.a_2 createSdkAdapter(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return new d.a.j.y.e3.c_2(context);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return new d.a.j.y.e3.b_2(context);
        } else {
            return new d.a.j.y.e3.a_2.a_3();
        }
    }

    public static boolean equalsSafe(Object a, Object b) {
        // Both null, or the same reference, gives true. A null a with a non-null b gives false
        // without calling equals.
        return a == b || (a != null && a.equals(b));
    }

    /**
     * The switch is on ordinal, so reordering the CallbackMode constants changes which executor is
     * picked. Ordinal 0 and any value above 2 fall to Task.UI_THREAD_EXECUTOR.
     */
    public static Executor executorForMode(UnifiedSDKConfig.CallbackMode mode) {
        // A null mode throws NullPointerException at ordinal(). Case 1 builds a new h_2 on every
        // call instead of reusing one.
        switch (mode.ordinal()) {
            case 1:
                return new h_2();
            case 2:
                return Task.BACKGROUND_EXECUTOR;
            default:
                return Task.UI_THREAD_EXECUTOR;
        }
    }

    public static void initAds(Context context, d.f.b.a.a.a0.c_2 listener) {
        // Passes the context and listener with null as the middle argument.
        np2.f()
                .c(context, null, listener);
    }
}
