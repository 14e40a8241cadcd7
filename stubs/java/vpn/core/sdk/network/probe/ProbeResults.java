// Stand-in for the VPN SDK (not served): the results of network probes. summary gives their count, details a copy of the list.
package vpn.core.sdk.network.probe;

import java.util.ArrayList;
import java.util.List;

public class ProbeResults {
    public static int summary(List results) {
        return results.size();
    }

    public static List details(List results) {
        return new ArrayList(results);
    }
}
