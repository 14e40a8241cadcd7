package vpn.transport;

import com.anchorfree.vpnsdk.vpnservice.AFVpnService;

import java.io.File;
import java.util.concurrent.Callable;

import vpn.core.sdk.logging.AppLogger;

/**
 * Saves the log into the service cache directory and yields the absolute path of the saved file.
 */
public final class ServiceContextCallable implements Callable<String> {

    public final ServiceContext context;

    public ServiceContextCallable(ServiceContext context) {
        this.context = context;
    }

    @Override
    public final String call() {
        AFVpnService service = context.service;
        File cacheDir = service.getCacheDir();
        // path of the log file saved into the cache directory, or empty if none was written
        File file = AppLogger.delegate.saveToFile(cacheDir);
        // Yields an empty string, not null, when saveToFile returns no file.
        return file != null ? file.getAbsolutePath() : "";
    }
}
