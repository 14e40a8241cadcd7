// Stand-in for the VPN SDK (not served): hands tracking jobs on; with no tracker here, the last job is held.
package vpn.core.base.tracking.delegate;

public class TrackerDispatcher {
    public static volatile Object lastJob;

    public static void dispatch(Object job) {
        lastJob = job;
    }
}
