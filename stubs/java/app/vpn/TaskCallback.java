// Stand-in for the VPN SDK (not served): a callback completed through its task source.
package app.vpn;

import bolts.TaskCompletionSource;

public class TaskCallback<T> {
    public final TaskCompletionSource<T> completion = new TaskCompletionSource<>();
}
