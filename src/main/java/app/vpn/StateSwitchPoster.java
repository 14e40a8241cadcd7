/*
 * Given a list of ClientInfo and a separate manual-connect timestamp task, posts StateSwitchEvents
 * that pair a session state with client info. The first client whose carrier has a tracked state
 * gets that state and ends the scan. Each client before it gets CONNECTED when the timestamp is
 * nonzero.
 */
package app.vpn;

import android.util.Pair;

import com.anchorfree.partner.api.ClientInfo;

import java.util.List;

import vpn.transport.SessionConfigHolder;
import bolts.Task;
import bolts.Continuation;

public final class StateSwitchPoster implements Continuation {
    public final SessionManager manager;
    public final Task connectedTimestampTask;

    @Override
    public final Object then(Task task) {
        // getResult does not wait, so the timestamp task should already be finished; a null value
        // skips the manual-connect branch.
        Long manualConnectTs = (Long) connectedTimestampTask.getResult();
        List list = (List) task.getResult();
        if (list != null) {
            for (ClientInfo info : (List<ClientInfo>) list) {
                SessionConfigHolder state = manager.carrierTracker.stateFor(info.getCarrierId());
                if (state != null) {
                    SessionManager.log.info(null, "Post StateSwitchEvent for state: %s info: %s", state, info);
                    manager.eventBus.post(new StateSwitchEvent(Pair.create(state, info)));
                    // The scan stops here, so CONNECTED events may already have gone out for
                    // earlier clients. With clients [A without state, B with state] and a
                    // timestamp of 5, A gets CONNECTED, then B gets its tracked state.
                    return null;
                }
                // a recorded manual connect means the carrier is treated as connected
                if (manualConnectTs != null && manualConnectTs.longValue() != 0L) {
                    SessionConfigHolder connected = SessionConfigHolder.CONNECTED;
                    SessionManager.log.info(null, "Post StateSwitchEvent for state: %s info: %s for manualConnect: %d", connected, info, manualConnectTs);
                    manager.eventBus.post(new StateSwitchEvent(Pair.create(connected, info)));
                }
            }
            return null;
        }
        return null;
    }

    public StateSwitchPoster(SessionManager manager, Task connectedTimestampTask) {
        this.manager = manager;
        this.connectedTimestampTask = connectedTimestampTask;
    }
}
