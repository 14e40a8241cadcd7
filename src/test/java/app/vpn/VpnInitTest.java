/*
 * Robolectric tests of separate VPN start-up pieces: the init content provider, the IP lookup, the
 * age check on cached remote config, and how a state transition picks its network probe. IP
 * lookups get their replies from a StoredSettings subclass that answers inside enqueue itself. The
 * returned Task is waited on before its result is read.
 */
package app.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import com.anchorfree.sdk.RemoteConfigLoader;
import com.anchorfree.sdk.RemoteConfigRepository;
import com.anchorfree.sdk.SessionConfig;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.util.Map;

import bolts.Task;
import d.a.g.z7.b_2;
import okhttp3.Request;
import vpn.core.api.client.config.CarrierInfo;
import vpn.core.api.http.callback.ResponseListener;
import vpn.core.api.http.client.StoredSettings;
import vpn.core.api.http.response.HttpResponse;
import vpn.core.sdk.network.probe.NetworkProbe;
import vpn.core.sdk.network.probe.ProbeRunner;

@RunWith(RobolectricTestRunner.class)
public class VpnInitTest {

    /** Answers every request with the given body, as the IP service would. */
    private static StoredSettings replying(final String body) {
        // enqueue calls onSuccess with a null first argument and the body wrapped in an
        // HttpResponse. The listener therefore runs on the calling thread before enqueue returns.
        return new StoredSettings(null) {
            @Override
            public void enqueue(Request request, ResponseListener listener) {
                listener.onSuccess(null, new HttpResponse(body));
            }
        };
    }

    @Test
    public void initProviderRunsInitSdkOnTheStandIn() {
        // Robolectric makes a manifest provider when it is first resolved (a device makes it at
        // process start); the "init" call is the provider's own way to make sure it exists.
        Application app = RuntimeEnvironment.getApplication();
        // The authority is the package name plus .vpn-init, and the provider answers the init
        // method with a Bundle whose done flag is checked.
        Bundle done = app.getContentResolver().call(
                Uri.parse("content://" + app.getPackageName() + ".vpn-init"), "init", null, null);
        assertTrue(done.getBoolean("done"));
        assertNotNull(InitProvider.sdk);
        // The map is keyed by class. PreferenceStore must hold a ResourceLoader instance, SdkHost
        // an SdkHost instance, and RemoteConfigLoader an m6 provider rather than an instance.
        Map<Class<?>, b_2.b_3> services = b_2.a().b_4;
        assertTrue(services.get(PreferenceStore.class).instance instanceof ResourceLoader);
        assertTrue(services.get(SdkHost.class).instance instanceof SdkHost);
        assertTrue(services.get(RemoteConfigLoader.class).provider instanceof m6);
    }

    @Test
    public void ipLookupKeepsFamilyOfReportedAddress() throws Exception {
        String ip = InetAddress.getLoopbackAddress().getHostAddress();
        IpLookup lookup = new IpLookup(replying(new JSONObject().put("ip", ip).toString()));
        Task<IpLookup.IpInfo> task = lookup.fetchIp();
        task.waitForCompletion();
        assertEquals(ip.contains(":") ? 6 : 4, task.getResult().family);
        // The lookup keeps the same object it returns.
        assertSame(task.getResult(), lookup.ipInfo);
    }

    @Test
    public void ipLookupKeepsNoInfoWhenReplyHoldsNoAddress() throws Exception {
        // A reply whose ip field is not an address leaves both the task result and the kept info
        // null.
        IpLookup lookup = new IpLookup(replying("{\"ip\":\"not an address\"}"));
        Task<IpLookup.IpInfo> task = lookup.fetchIp();
        task.waitForCompletion();
        assertNull(task.getResult());
        assertNull(lookup.ipInfo);
    }

    @Test
    public void cachedConfigIsServedOnlyWhileYoungerThanMaxAge() {
        ResourceLoader store = new ResourceLoader(RuntimeEnvironment.getApplication());
        CarrierPrefs prefs = new CarrierPrefs(store);
        RemoteConfigRepository repository = new RemoteConfigRepository(prefs, "carrier");
        repository.config = new CarrierInfo();
        RemoteConfigLoader loader = new RemoteConfigLoader(repository, "carrier");
        // This is the key under which the carrier config's save time is kept, so the test can set
        // that time directly.
        String key = prefs.buildKey("carrier", "pref:config:remote:time:");
        SharedPreferences sp = store.preferences;

        // Saved 90 seconds ago against a 60 second maximum age, the config is too old, so call()
        // returns null.
        sp.edit().putLong(key, System.currentTimeMillis() - 90_000L).commit();
        assertNull(new CachedConfigLoader(loader, 60_000L).call());
        // Saved just now, the config is within the age, so call() returns the repository's own
        // config object.
        sp.edit().putLong(key, System.currentTimeMillis()).commit();
        assertSame(repository.config, new CachedConfigLoader(loader, 60_000L).call());
    }

    @Test
    public void probeIsForcedUnlessVpnIsKeptOnReconnect() {
        // The second SessionConfig argument decides the probe. true gives a runner with force
        // false, and false gives force true. With no session config at all, then returns null.
        Task<NetworkProbe> probe = Task.forResult(new NetworkProbe());
        ProbeRunner kept = (ProbeRunner) new StateTransitionTask(
                new ReconnectState(false, "network"), new SessionConfig("udp", true)).then(probe);
        ProbeRunner dropped = (ProbeRunner) new StateTransitionTask(
                new ReconnectState(false, "network"), new SessionConfig("udp", false)).then(probe);
        assertTrue(!kept.force && dropped.force);
        assertNull(new StateTransitionTask(new ReconnectState(false, "network"), null).then(probe));
    }
}
