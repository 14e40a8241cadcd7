package app.vpn;

import java.util.List;
import java.util.concurrent.Executor;

import vpn.core.base.logging.AppLogger;
import vpn.core.base.probe.ProbeSession;
import vpn.transport.SessionConfigHolder;
import vpn.core.tasks.ExecutorHolder;

public class ProbeUploader {
    public static final AppLogger log = LogHolder.probe;
    public final ConnectionManager connection;

    public ProbeUploader(ConnectionManager connection) {
        this.connection = connection;
    }

    /**
     * Fetches the current IP, passes it through IpRequestTask, then uploads the probe results with
     * it. All steps run on ExecutorHolder.executor, and the method returns without waiting.
     */
    public void upload(SessionConfigHolder sessionConfigHolder, ProbeSession probeSession, ProbeResults probeResults, List<ProbeTestResult> list) {
        log.info(null, "ProbeTestResultsUpload in state %s", sessionConfigHolder);
        ConnectionManager connectionManager = this.connection;
        ExecutorHolder ipTask = connectionManager.fetchIp();
        IpRequestTask ipRequestTask = new IpRequestTask(connectionManager);
        Executor executor = ExecutorHolder.executor;
        ipTask.then(ipRequestTask, executor, null).then(new ProbeUploadTask(list, probeSession, probeResults, sessionConfigHolder), executor, null);
    }
}
