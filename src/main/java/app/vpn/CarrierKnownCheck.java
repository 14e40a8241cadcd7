/*
 * Takes a list of ClientInfo from the previous task and reports whether any client's carrier
 * already has entries in the session manager's carrier tracker.
 */
package app.vpn;

import com.anchorfree.partner.api.ClientInfo;

import java.util.Iterator;
import java.util.List;

import bolts.Task;
import bolts.Continuation;

public final class CarrierKnownCheck implements Continuation {
    public final SessionManager manager;

    @Override
    public final Object then(Task task) {
        // A null result yields FALSE, and an empty list also falls through to FALSE.
        List list = (List) task.getResult();
        if (list != null) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                ClientInfo info = (ClientInfo) iterator.next();
                CarrierTracker tracker = manager.carrierTracker;
                String carrierId = info.getCarrierId();
                // true as soon as one client's carrier already has entries
                if (tracker.sessions.forCarrier(carrierId).size() > 0) {
                    return Boolean.TRUE;
                }
            }
            return Boolean.FALSE;
        }
        return Boolean.FALSE;
    }

    public CarrierKnownCheck(SessionManager manager) {
        this.manager = manager;
    }
}
