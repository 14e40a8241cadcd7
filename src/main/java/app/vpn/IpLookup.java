package app.vpn;

import java.util.HashMap;

import org.json.JSONObject;

import http.Request;
import http.Url;
import net.address.AddressString;
import net.address.IpAddress;
import vpn.core.api.errors.EmptyFailure;
import vpn.core.api.errors.NetworkFailure;
import vpn.core.api.http.ApiCall;
import vpn.core.api.http.callback.ResponseListener;
import vpn.core.api.http.client.StoredSettings;
import vpn.core.api.http.response.HttpResponse;
import vpn.core.tasks.CompletableHolder;
import vpn.core.tasks.ExecutorHolder;

/**
 * Looks up this device's public address through the ipify JSON endpoint and reports its IP family.
 */
public class IpLookup {

    public final StoredSettings client;
    public IpInfo ipInfo = null;

    public IpLookup(StoredSettings client) {
        this.client = client;
    }

    public ExecutorHolder<IpInfo> fetchIp() {
        CompletableHolder holder = new CompletableHolder<>();
        final ResponseListener listener = new ResponseListener() {
            @Override
            public void onSuccess(ApiCall call, Object o) {
                HttpResponse response = (HttpResponse) o;

                try {
                    // Failures while parsing the body, reading "ip" or validating the address all
                    // become an IllegalArgumentException wrapping the cause.
                    String remoteIp = new JSONObject(response.body).getString("ip");
                    AddressString ip = new AddressString(remoteIp, AddressString.DEFAULT_OPTIONS);
                    ip.validate();

                    IpAddress address = ip.provider.getAddress();

                    // The family is 4 or 6, and 0 for an address that validates as neither.
                    if (address.isIPv4()) {
                        holder.setResult(new IpInfo(remoteIp, 4));
                    } else if (address.isIPv6()) {
                        holder.setResult(new IpInfo(remoteIp, 6));
                    } else {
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

        Url url = client.buildUrl("https://api64.ipify.org/?format=json", "", headers);
        // A null URL is reported through the same listener as an EmptyFailure, so the returned
        // task fails instead of staying pending.
        if (url != null) {
            Request.Builder builder = new Request.Builder();
            builder.url = url;
            builder.method("GET", null);
            client.enqueue(builder.build(), listener);
        } else {
            listener.onFailure(new EmptyFailure());
        }

        // StoreIpInfoStep runs whether the lookup succeeded or failed.
        return holder.task.continueWith(new StoreIpInfoStep(this), ExecutorHolder.DEFAULT_EXECUTOR, null);
    }

    public static class IpInfo {

        public final int family;

        /**
         * Only the family is kept; the address text is not stored.
         */
        public IpInfo(String ipAddress, int family) {
            this.family = family;
        }

    }
}
