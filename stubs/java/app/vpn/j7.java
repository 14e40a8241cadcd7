// Stand-in for the VPN SDK (not served): its session manager. It holds the Gson instance.
package app.vpn;

import com.google.gson.Gson;

public class j7 {
    public final Gson gson;

    public j7(Gson gson) {
        this.gson = gson;
    }
}
