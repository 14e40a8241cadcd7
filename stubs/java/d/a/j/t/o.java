// Stand-in for the VPN SDK (not served): hands out the SDK's Gson instance.
package d.a.j.t;

import com.google.gson.Gson;

public class o {
    public static Gson b() {
        return new Gson();
    }
}
