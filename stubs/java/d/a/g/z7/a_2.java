// Stand-in for the VPN SDK (not served): the dependency overrides read from JSON (all optional).
package d.a.g.z7;

import app.vpn.PreferenceStore;
import vpn.core.plugins.factory.ClassSpec;

public class a_2 {
    public ClassSpec<d.a.d.b_2> b;
    public ClassSpec<PreferenceStore> c;
    public ClassSpec<d.a.d.c.h.f_2.d_2> d;
}
