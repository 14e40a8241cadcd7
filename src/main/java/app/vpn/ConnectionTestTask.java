/*
 * Builds a connection test report after a connect attempt. It times the attempt from its start,
 * marks success when the start task's result has no error, and records the session's first server
 * as the selected one. It also attaches server probe data from the incoming task when that data is
 * present.
 */
package app.vpn;

import java.util.List;
import java.util.Objects;

import vpn.core.sdk.network.probe.ProbeResults;
import bolts.Continuation;
import bolts.Task;
import vpn.transport.ServerEntry;
import vpn.transport.SessionState;

public final class ConnectionTestTask implements Continuation {
    public final SessionState session;
    public final int attempt;
    public final Task startTask;
    public final long startTime;

    @Override
    public final Object then(Task task) {
        ConnectionTester.LOGGER.debug(null, "Test performed for state: %s attempt: %d", session.state, attempt);
        AttemptResult result = (AttemptResult) startTask.getResult();
        // startTask must already have finished with a non-null result, or this throws
        // NullPointerException.
        Objects.requireNonNull(result, (String) null);

        // Elapsed wall-clock milliseconds: an attempt started at 1000 and tested at 3500 gives
        // 2500.
        long totalTime = System.currentTimeMillis() - startTime;
        ConnectionTestResult testingResult = new ConnectionTestResult(result.error == null, totalTime, attempt, startTime, result.error, session.state);
        List<ServerEntry> servers = session.servers;

        if (servers.size() > 0) {
            testingResult.selectedServer = servers.get(0).getAddress();
        }

        List fetchedServers = (List) task.getResult();
        if (fetchedServers != null) {
            testingResult.serversA = ProbeResults.summary(fetchedServers);
            testingResult.serversB = ProbeResults.details(fetchedServers);
            testingResult.servers = fetchedServers;
        }

        return testingResult;
    }

    public ConnectionTestTask(SessionState session, int attempt, Task startTask, long startTime) {
        this.session = session;
        this.attempt = attempt;
        this.startTask = startTask;
        this.startTime = startTime;
    }
}
