package app.vpn;

import java.util.List;
import java.util.concurrent.Executor;

import vpn.core.sdk.logging.AppLogger;
import vpn.core.base.probe.ProbeSession;
import vpn.core.sdk.network.probe.ProbeResults;
import vpn.transport.SessionConfigHolder;
import bolts.Task;

public class ProbeUploader {
    public static final AppLogger log = LogHolder.probe;
    public final IpLookup connection;

    public ProbeUploader(IpLookup connection) {
        this.connection = connection;
    }

    /**
     * Fetches the current IP, passes it through IpRequestTask, then uploads the probe results with
     * it. All steps run on Task.BACKGROUND_EXECUTOR, and the method returns without waiting.
     */
    public void upload(SessionConfigHolder sessionConfigHolder, ProbeSession probeSession, ProbeResults probeResults, List<ProbeTestResult> list) {
        log.info(null, "ProbeTestResultsUpload in state %s", sessionConfigHolder);
        Task ipTask = connection.fetchIp();
        IpRequestTask ipRequestTask = new IpRequestTask(connection);
        Executor executor = Task.BACKGROUND_EXECUTOR;
        ipTask.continueWith(ipRequestTask, executor, null).continueWith(new ProbeUploadTask(list, probeSession, probeResults, sessionConfigHolder), executor, null);
    }
}
