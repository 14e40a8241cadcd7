// Stand-in for the VPN SDK (not served): the SDK's HTTP client. buildUrl adds the query to the URL; enqueue runs the request with
// OkHttp and tells the listener the body or the failure.
package vpn.core.api.http.client;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import vpn.core.api.errors.NetworkFailure;
import vpn.core.api.http.ApiCall;
import vpn.core.api.http.callback.ResponseListener;
import vpn.core.api.http.response.HttpResponse;

public class StoredSettings {
    public final OkHttpClient client;

    public StoredSettings(OkHttpClient client) {
        this.client = client;
    }

    public HttpUrl buildUrl(String url, String path, Map<String, String> query) {
        HttpUrl base = HttpUrl.parse(url + path);
        if (base == null) {
            return null;
        }
        HttpUrl.Builder builder = base.newBuilder();
        for (Map.Entry<String, String> entry : query.entrySet()) {
            builder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }

    public void enqueue(Request request, final ResponseListener listener) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onFailure(new NetworkFailure(e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                listener.onSuccess(new ApiCall(call), new HttpResponse(response.body().string()));
            }
        });
    }
}
