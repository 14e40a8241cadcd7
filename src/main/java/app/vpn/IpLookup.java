/*
 * Finds the device's public IP address through the ipify JSON endpoint and reports its address
 * family. fetchIp sends a GET through the stored client and completes a Bolts task from the
 * response listener. It then chains a SelectionSaver continuation, and callers get that
 * continuation's task instead of the raw lookup.
 */
package app.vpn;

import java.util.HashMap;

import org.json.JSONObject;

import okhttp3.Request;
import okhttp3.HttpUrl;
import inet.ipaddr.IPAddressString;
import inet.ipaddr.IPAddress;
import vpn.core.api.errors.EmptyFailure;
import vpn.core.api.errors.NetworkFailure;
import vpn.core.api.http.ApiCall;
import vpn.core.api.http.callback.ResponseListener;
import vpn.core.api.http.client.StoredSettings;
import vpn.core.api.http.response.HttpResponse;
import bolts.TaskCompletionSource;
import bolts.Task;

public class IpLookup {

    public final StoredSettings client;
    public IpInfo ipInfo = null;

    public IpLookup(StoredSettings client) {
        this.client = client;
    }

    public Task<IpInfo> fetchIp() {
        TaskCompletionSource holder = new TaskCompletionSource<>();
        final ResponseListener listener = new ResponseListener() {
            @Override
            public void onSuccess(ApiCall call, Object o) {
                HttpResponse response = (HttpResponse) o;

                try {
                    String remoteIp = new JSONObject(response.body).getString("ip");
                    IPAddressString ip = new IPAddressString(remoteIp, IPAddressString.DEFAULT_VALIDATION_OPTIONS);
                    ip.validate();

                    IPAddress address = ip.getAddress();

                    if (address.isIPv4()) {
                        holder.setResult(new IpInfo(remoteIp, 4));
                    } else if (address.isIPv6()) {
                        holder.setResult(new IpInfo(remoteIp, 6));
                    } else {
                        // Family 0 marks an address that parsed but is neither IPv4 nor IPv6.
                        holder.setResult(new IpInfo(remoteIp, 0));
                    }
                } catch (Throwable e) {
                    holder.setError(new IllegalArgumentException(e));
                }
            }

            @Override
            public void onFailure(NetworkFailure throwable) {
                holder.setError(throwable);
            }
        };

        HashMap<String, String> headers = new HashMap<>();

        // A null URL from buildUrl fails the task at once with EmptyFailure, through the same
        // listener path that network errors take.
        HttpUrl url = client.buildUrl("https://api64.ipify.org/?format=json", "", headers);
        if (url != null) {
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            builder.method("GET", null);
            client.enqueue(builder.build(), listener);
        } else {
            listener.onFailure(new EmptyFailure());
        }

        // SelectionSaver runs whether the lookup succeeded or failed.
        return holder.getTask().continueWith(new SelectionSaver(this), Task.BACKGROUND_EXECUTOR, null);
    }

    public static class IpInfo {

        /**
         * 4 for IPv4, 6 for IPv6, 0 otherwise; the address string passed to the constructor is not
         * kept.
         */
        public final int family;

        public IpInfo(String ipAddress, int family) {
            this.family = family;
        }

    }
}
