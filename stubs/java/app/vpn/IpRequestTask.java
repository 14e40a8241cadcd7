// Stand-in for the VPN SDK (not served): the step after an IP lookup; it passes the IP info on.
package app.vpn;

import bolts.Continuation;
import bolts.Task;

public class IpRequestTask implements Continuation<Object, Object> {
    public final IpLookup lookup;

    public IpRequestTask(IpLookup lookup) {
        this.lookup = lookup;
    }

    @Override
    public Object then(Task<Object> task) {
        return task.getResult();
    }
}
