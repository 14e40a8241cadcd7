// Stand-in for the VPN SDK (not served): its data executor setup. It holds what it is given.
package d.a.j.w;

import android.content.Context;

import java.util.concurrent.Executor;

public class u {
    public final Context context;
    public final Executor executor;
    public final Executor secondExecutor;
    public final boolean enabled;

    public u(Context context, Executor executor, Executor secondExecutor, boolean enabled) {
        this.context = context;
        this.executor = executor;
        this.secondExecutor = secondExecutor;
        this.enabled = enabled;
    }
}
