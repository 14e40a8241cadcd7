// Stand-in for the VPN SDK (not served): an HTTP reply, holding its body.
package vpn.core.api.http.response;

public class HttpResponse {
    public final String body;

    public HttpResponse(String body) {
        this.body = body;
    }
}
