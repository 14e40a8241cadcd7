// Stand-in for the VPN SDK (not served): the session state source. Its provider answers a request
// with the state it holds.
package app.vpn;

public class SessionStateSource {
    public final Provider provider = new Provider();

    public static class Provider {
        public Object state;

        public void request(TaskCallback callback) {
            callback.completion.trySetResult(state);
        }
    }
}
