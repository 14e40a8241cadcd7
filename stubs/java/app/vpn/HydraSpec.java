// Stand-in for the VPN SDK (not served): a transport spec, naming its factory and credentials
// classes.
package app.vpn;

import vpn.core.plugins.factory.ClassSpec;

public class HydraSpec {
    public final String name;
    public final ClassSpec factory;
    public final ClassSpec credentials;

    public HydraSpec(String name, ClassSpec factory, ClassSpec credentials) {
        this.name = name;
        this.factory = factory;
        this.credentials = credentials;
    }

    public String getName() {
        return name;
    }

    public ClassSpec getFactory() {
        return factory;
    }
}
