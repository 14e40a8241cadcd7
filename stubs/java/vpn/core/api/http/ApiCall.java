// Stand-in for the VPN SDK (not served): one HTTP call, holding the OkHttp call.
package vpn.core.api.http;

import okhttp3.Call;

public class ApiCall {
    public final Call call;

    public ApiCall(Call call) {
        this.call = call;
    }
}
