/*
 * Sets or clears a TrackerHost's delegate from the ClassSpec produced by the previous task,
 * holding the host's monitor throughout. A non-null spec is inflated, with a reflective fallback;
 * a null spec clears the delegate.
 */
package app.vpn;

import android.content.Context;

import vpn.core.base.tracking.delegate.TrackerDelegate;
import vpn.core.plugins.factory.ClassInflator;
import vpn.core.plugins.factory.ClassSpec;
import bolts.Task;
import bolts.Continuation;

public final class TrackerDelegateInitializer implements Continuation {
    public final TrackerHost host;

    @Override
    public final Object then(Task task) {
        synchronized (host) {
            try {
                // The cast and every creation path sit inside the outer catch, so a failure in
                // both ways of creating the delegate is logged and the previous delegate stays.
                ClassSpec spec = (ClassSpec) task.getResult();
                if (spec != null) {
                    try {
                        // ClassInflator is tried first, and any Throwable from it, including a
                        // failed cast, moves on to the reflective path.
                        host.delegate = (TrackerDelegate) ClassInflator.INSTANCE.inflate(spec);
                        TrackerHost.log.info(null, "Created tracker delegate");
                    } catch (Throwable e) {
                        // fall back to the class's Context constructor
                        host.delegate = (TrackerDelegate) Class.forName(spec.getClassName()).getConstructor(Context.class).newInstance(host.context);
                        TrackerHost.log.info(null, "Created tracker delegate");
                    }
                } else {
                    TrackerHost.log.info(null, "Set tracker delegate to null");
                    host.delegate = null;
                }
            } catch (Throwable e) {
                TrackerHost.log.error(null, "Failed to create delegate", e);
            }
            // Returns null on every path, so a failure to create the delegate never faults the
            // task.
            return null;
        }
    }

    public TrackerDelegateInitializer(TrackerHost host) {
        this.host = host;
    }
}
