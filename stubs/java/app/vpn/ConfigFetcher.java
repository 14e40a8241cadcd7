// Stand-in for the VPN SDK (not served): fetches the transport specs; the host holds none here.
package app.vpn;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class ConfigFetcher implements Callable<List<HydraSpec>> {
    public final SdkHost host;

    public ConfigFetcher(SdkHost host) {
        this.host = host;
    }

    @Override
    public List<HydraSpec> call() {
        return new ArrayList<>();
    }
}
